/*
 * Two-way binding between the group-name layout and an AddGroupViewModel. executeBindings observes
 * viewModel.nameText as local field 0 and writes it into nameEdit, while the nameWatcher listener
 * copies every edit back into nameText. LiveData changes arrive through onFieldChange, which sets
 * dirty bit 1 so another rebind runs. Two IndexClickListener instances route taps to onIndexClick:
 * index 1 requests a picture, and index 2 validates the name and launches a coroutine to save an
 * existing group or add a new one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.group.edit.AddGroupViewModel;
import app.group.edit.GroupAddCoroutine;
import app.group.edit.GroupSaveCoroutine;
import app.ui.listener.IndexClickListener;
import app.util.coroutines.CoroutineHelper;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.groups.GroupDetails;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public class GroupNameBinding extends GroupNameBaseBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the title has an id entry; slots 1 to 3 are filled by mapBindings from the views
        // the constructor then untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 4);
    }

    /**
     * All bits set until invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener addClickListener;
    @NonNull
    public final View.OnClickListener imageClickListener;

    public GroupNameBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 5, null, sViewsWithIds));
    }

    private GroupNameBinding(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the nameText LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (EditText) bindings[2], (ImageView) bindings[3], (CircularImageView) bindings[1]
                , (MaterialTextView) bindings[4]);
        this.nameEdit.setTag(null);
        //noinspection RedundantCast
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.circularImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 2 is the add or save action and index 1 the picture, matching the branches in
        // onIndexClick.
        this.addClickListener = new IndexClickListener(this, 2);
        this.imageClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AddGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is treated as the view model.
        this.setViewModel((AddGroupViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is what makes executeBindings attach the text watcher and both click
            // listeners.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    private boolean onChangeViewModelNameText(MutableLiveData<String> object
            , int fieldId) {
        // Only field id 0 counts; it marks bit 1 so the next executeBindings rereads the text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelNameText((MutableLiveData<String>) object, fieldId);
    }

    @Override
    public final void onIndexClick(int index, View view) {
        if (index == 1) {
            AddGroupViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                // A tap on the picture sets addImage to true; with no view model it does nothing.
                viewModel.addImage.setValue(true);
            }
        } else if (index == 2) {
            AddGroupViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                // The name is kept in a Kotlin Ref so it can be handed to GroupSaveCoroutine as a
                // mutable holder.
                Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
                String nameText = viewModel.nameText.getValue();
                // A null LiveData value is treated as an empty name, which the trim check below
                // then rejects.
                if (nameText == null) {
                    nameText = "";
                }
                name.element = nameText;
                // Whitespace-only names count as empty: "  " trims to length 0 and sets nameEmpty
                // instead of saving.
                if (StringsKt.trim((CharSequence) nameText).toString().length() == 0) {
                    viewModel.nameEmpty.setValue(Boolean.TRUE);
                } else {
                    // groupDetails must be set before a save is requested, and only its first
                    // element is consulted.
                    GroupDetails[] arr = viewModel.groupDetails;
                    if (arr == null) {
                        g.l.b.d_2.k("arr");
                        throw null;
                    }
                    // an existing group is saved under its id, otherwise a new one is added
                    if (arr[0].isUpdate) {
                        // The name is reread from nameText for the save, and a null value becomes
                        // an empty string.
                        String currentName = viewModel.nameText.getValue();
                        name.element = currentName != null ? currentName : "";
                        GroupDetails[] details = viewModel.groupDetails;
                        if (details == null) {
                            g.l.b.d_2.k("arr");
                            throw null;
                        }
                        // The first entry's groupNumber picks the group to update, and the current
                        // imageBytes value, possibly null, goes with it.
                        int groupId = details[0].groupNumber;
                        byte[] image = viewModel.imageBytes.getValue();
                        CoroutineHelper.launch(viewModel.scope, null, null
                                , new GroupSaveCoroutine(viewModel, name, groupId, image, null), 3, null);
                    } else {
                        // Only the view model is passed; unlike a save, no name, id or image is
                        // handed over here.
                        CoroutineHelper.launch(viewModel.scope, null, null
                                , new GroupAddCoroutine(viewModel, null), 3, null);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddGroupViewModel viewModel = this.mViewModel;
        LiveData<String> viewModelNameText = null;
        String viewModelNameText$value = null;
        // Bits 1, 2 and 4 sum to 7, so any change rereads nameText. Example: after setViewModel
        // the flags are 2, and 2 & 7 is nonzero, so the new model's nameText is registered as
        // field 0 and its value is written to nameEdit.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelNameText = viewModel.nameText;
            }
            // Registration runs even when the model is null, passing null, which drops observation
            // of the previous model's LiveData.
            updateLiveDataRegistration(0, viewModelNameText);
            if (viewModelNameText != null) {
                viewModelNameText$value = viewModelNameText.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // On each keystroke, the watcher sets nameText and the LiveData change sets bit 1.
            // This call then writes the same text back, which the adapter skips when the text
            // already matches, so the cursor stays put and no loop forms.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameText$value);
        }
        // Attached only on full invalidation, so a new view model reuses the existing watcher and
        // listeners, which read mViewModel when they fire.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter
                    .setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null
                            , (TextViewBindingAdapter.OnTextChanged) null
                            , (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            imageView.setOnClickListener(this.addClickListener);
            circularImage.setOnClickListener(this.imageClickListener);
        }
    }

    /**
     * Pushes the current text into nameText; a null model or a null nameText leaves it unchanged.
     */
    protected void nameWatcher() {
        String textString = TextViewBindingAdapter.getTextString(this.nameEdit);
        AddGroupViewModel viewModel = mViewModel;
        boolean temp = viewModel != null;
        if (temp) {
            MutableLiveData<String> nameText = viewModel.nameText;
            if (nameText != null) {
                nameText.setValue(textString);
            }
        }
    }

    /**
     * Initialised right after the base constructor returns, before the rest of this class's
     * constructor body, so it exists before any executeBindings uses it.
     */
    public InverseBindingListener nameWatcher = () -> nameWatcher();

}
