/*
 * Abstract base for the group-name layout. It stores the name field, the add-image view and the
 * circular picture as public fields, and declares the view-model setter that its subclass
 * implements to trigger rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.group.edit.AddGroupViewModel;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GroupNameBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircularImageView circularImage;

    /**
     * Read by the subclass during rebinding and at click time; while it is null, clicks do
     * nothing.
     */
    public AddGroupViewModel mViewModel;

    /**
     * addImageLabel is stored as imageView; titleText is accepted but not kept.
     */
    public GroupNameBaseBinding(Object _bindingComponent
            , View _root, int _localFieldCount, EditText nameEdit, ImageView addImageLabel
            , CircularImageView circularImage, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.imageView = addImageLabel;
        this.circularImage = circularImage;
    }

    /**
     * Implementations must store the model and request a rebind so the name text and listeners
     * follow it.
     */
    public abstract void setViewModel(@Nullable AddGroupViewModel viewModel);
}
