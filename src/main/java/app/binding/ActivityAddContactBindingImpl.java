/*
 * Ties the add-contact layout to AddContactViewModel in both directions. The email, name and
 * number LiveData fill the text fields, and text watchers write edits back into the same LiveData.
 * Changes are recorded as bits in mDirtyFlags by LiveData notifications, setViewModel and
 * invalidateAll. executeBindings reads and clears those bits under the lock and updates only the
 * views whose bits are set. The save button goes through onIndexClick, which validates the inputs
 * and then launches an add or an update coroutine on the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.contacts.detail.AddContactSheetCoroutine;
import app.contacts.detail.AddContactViewModel;
import app.contacts.detail.UpdateContactCoroutine;
import app.ui.listener.IndexClickListener;
import app.util.coroutines.CoroutineHelper;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.contacts.ContactDetails;

import kotlin.text.StringsKt;

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Maps the ids of views that carry no binding tag to slots 5 to 9 of the bindings array; slots
     * 0 to 4 hold the tagged root layout, the name, number and email fields, and the save button.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor, and attached to the save button only on a full rebind (bit
     * 16).
     */
    public final View.OnClickListener addContactClickListener;
    /**
     * Inverse half of the two-way email binding: it reads the field's current text and stores it
     * in emailInput, and does nothing while no view model or no emailInput is set.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailString = TextViewBindingAdapter.getTextString(ActivityAddContactBindingImpl.this.emailEditText);
            AddContactViewModel viewModel = ActivityAddContactBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailLiveData = viewModel.emailInput;
                if (emailLiveData != null) {
                    emailLiveData.setValue(emailString);
                }
            }
        }
    };
    /**
     * Same pattern as emailWatcher, writing the name field into nameInput.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameString = TextViewBindingAdapter.getTextString(ActivityAddContactBindingImpl.this.nameEditText);
            AddContactViewModel viewModel = ActivityAddContactBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameLiveData = viewModel.nameInput;
                if (nameLiveData != null) {
                    nameLiveData.setValue(nameString);
                }
            }
        }
    };
    /**
     * Same pattern again, writing the number field into numberInput.
     */
    public InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String numberString = TextViewBindingAdapter.getTextString(ActivityAddContactBindingImpl.this.numberEditText);
            AddContactViewModel viewModel = ActivityAddContactBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> numberLiveData = viewModel.numberInput;
                if (numberLiveData != null) {
                    numberLiveData.setValue(numberString);
                }
            }
        }
    };
    /**
     * Bits: 1 means emailInput changed, 2 nameInput changed, 4 numberInput changed, 8 the view
     * model was replaced, and 16 a full rebind. Starting at -1 sets every bit, so the binding
     * reports pending work until the constructor's invalidateAll narrows the flags to 16.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        String emailInputGet;
        String nameInputGet;
        String numberInputGet;
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change flagged during the rest
        // of this pass leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddContactViewModel model = this.viewModel;
        // 31 is the union of all five bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16|8|1, so the email value is refreshed on a full rebind, a new view model or
            // an emailInput change. For example, flags of 2 (name edited) give 2&25 = 0, leaving
            // the email field alone, while 2&26 = 2 rewrites the name field.
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> observer = model != null ? model.emailInput : null;
                // Slot 0 matches localFieldId 0 in onFieldChange. Registering again on each
                // refresh keeps the observed LiveData in step with whichever view model is
                // currently set.
                updateLiveDataRegistration(0, observer);
                if (observer != null) {
                    emailInputGet = observer.getValue();
                } else {
                    emailInputGet = null;
                }
            } else {
                emailInputGet = null;
            }
            // 26 is 16|8|2, the name counterpart of the email check, observed through slot 1.
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> observer2 = model != null ? model.nameInput : null;
                updateLiveDataRegistration(1, observer2);
                if (observer2 != null) {
                    nameInputGet = observer2.getValue();
                } else {
                    nameInputGet = null;
                }
            } else {
                nameInputGet = null;
            }
            // 28 is 16|8|4, for the number field, observed through slot 2.
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> observer3 = model != null ? model.numberInput : null;
                updateLiveDataRegistration(2, observer3);
                if (observer3 != null) {
                    numberInputGet = observer3.getValue();
                } else {
                    numberInputGet = null;
                }
            } else {
                numberInputGet = null;
            }
        } else {
            emailInputGet = null;
            nameInputGet = null;
            numberInputGet = null;
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, emailInputGet);
        }
        // Watchers and the click listener are installed only when bit 16 is set, which only
        // invalidateAll sets; ordinary value changes never reattach them.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.numberEditText, null, null, null, this.numberWatcher);
            this.saveButton.setOnClickListener(this.addContactClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameInputGet);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.numberEditText, numberInputGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 1 is the view model, the id setViewModel reports.
        if (variableId == 1) {
            setViewModel((AddContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_bar, 5);
        sparseIntArray.put(R.id.icon_add_contact, 6);
        sparseIntArray.put(R.id.TextView, 7);
        sparseIntArray.put(R.id.close_add_contact, 8);
        sparseIntArray.put(R.id.fromContacts, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single full-rebind bit,
            // which the masks 25, 26 and 28 all include.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for email, 1
        // for name, 2 for number. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailInput((MutableLiveData) observable, fieldId);
            case 1:
                return onChangeViewModelNameInput((MutableLiveData) observable, fieldId);
            case 2:
                return onChangeViewModelNumberInput((MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmailInput(MutableLiveData<String> input, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls only under mask 25 among the field masks, so the next pass rewrites the
            // email field but leaves name and number alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNameInput(MutableLiveData<String> input, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 26, the name field.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNumberInput(MutableLiveData<String> input, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 28, the number field.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(AddContactViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 8 is in all three field masks, so a new view model re-registers and rewrites
            // every text field but does not reinstall the watchers.
            this.mDirtyFlags |= 8;
        }
        // Property id 1 is the id setVariable accepts. Observers of this binding are told about
        // the model change, and then a rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 10 binding slots: 0 to 4 from tagged views and 5 to 9 from sViewsWithIds.
        // No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes the email field, slot 1 the name
        // field and slot 2 the number field. A localFieldCount of 3 reserves LiveData slots 0 to
        // 2.
        super(bindingComponent, root, 3, (TextView) bindings[7], (ImageView) bindings[8], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4], (CardView) bindings[5]);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.emailEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.numberEditText.setTag(null);
        ConstraintLayout strayLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = strayLayout;
        strayLayout.setTag(null);
        this.saveButton.setTag(null);
        // Storing the binding on the root lets the data-binding library find this instance from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first pass, with bit 16 set, has a listener to
        // attach to the save button; onIndexClick does not look at the id 1.
        this.addContactClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    // Save click: requires a name and a number, then adds a new contact or updates the edited one.
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // Does nothing when no view model is bound.
        AddContactViewModel model = this.viewModel;
        if (model != null) {
            String nameValue = model.nameInput.getValue();
            Boolean isTrue = Boolean.TRUE;
            MutableLiveData<String> message;
            String messageText;
            // Trimming makes whitespace count as empty: a name of "   " trims to length 0 and
            // produces the name prompt.
            if (nameValue == null || StringsKt.trim((CharSequence) nameValue).toString().length() == 0) {
                message = model.selection;
                messageText = "Please Enter Name...";
            } else {
                String numberValue = model.numberInput.getValue();
                // The number is checked only after the name passes, so a click yields at most one
                // prompt.
                if (numberValue != null && StringsKt.trim((CharSequence) numberValue).toString().length() != 0) {
                    // contacts must be set and hold at least one element, because element 0 alone
                    // decides between update and add.
                    ContactDetails[] contacts = model.contacts;
                    if (contacts == null) {
                        g.l.b.d_2.k("arr");
                        throw null;
                    }
                    // An update reads name, number and email again and passes them, with element
                    // 0's contactNumber, to UpdateContactCoroutine. The add path hands only the
                    // model to AddContactSheetCoroutine.
                    if (contacts[0].isUpdate) {
                        String name = model.nameInput.getValue();
                        g.l.b.d_2.c(name);
                        String number = model.numberInput.getValue();
                        g.l.b.d_2.c(number);
                        String mail = model.emailInput.getValue();
                        g.l.b.d_2.c(mail);
                        ContactDetails[] editedContacts = model.contacts;
                        if (editedContacts == null) {
                            g.l.b.d_2.k("arr");
                            throw null;
                        }
                        int contactId = editedContacts[0].contactNumber;
                        CoroutineHelper.launch(model.scope, null, null, new UpdateContactCoroutine(model, name, number, mail, contactId, null), 3, null);
                        // Returning here skips the prompt and loading-flag writes below, which
                        // only the two validation failures reach.
                        return;
                    }
                    CoroutineHelper.launch(model.scope, null, null, new AddContactSheetCoroutine(model, null), 3, null);
                    return;
                }
                message = model.selection;
                messageText = "Please Enter Number...";
            }
            // Both validation failures end here: the prompt text goes into model.selection and
            // loadingFlag is set to true.
            message.setValue(messageText);
            model.loadingFlag.setValue(isTrue);
        }
    }
}
