/*
 * Holds the picker's screen state and the coroutine scope its database work runs in. The
 * constructor builds that scope from the main dispatcher plus a dedicated job and at once launches
 * GetContactPickerDataCoroutine with this view model. onCleared hands the job to
 * CoroutineHelper.cancel. The LiveData fields carry the contacts, a loading flag and a reset flag
 * that the fragment's observers read and clear.
 */
package app.contactpicker;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.contacts.dao.ContactData;
import app.contacts.dao.ContactDao;
import app.util.coroutines.CoroutineHelper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class ContactPickerViewModel extends AndroidViewModel{

    public MutableLiveData<Boolean> resetSignal;
    public MutableLiveData<List<ContactData>> contactsLiveData;
    public MutableLiveData<Boolean> loadingState;
    /**
     * Replaced by SubmitSelectionClickListener with the fragment's list just before the add
     * coroutine is launched.
     */
    public ArrayList<ContactListItem> selectedContacts;
    public List<ContactData> contacts;
    public CompletableJob job;
    public final int groupNumber;
    public final ContactDao database;
    public final CoroutineScope scope;

    public ContactPickerViewModel(int groupNumber,  ContactDao database,  Application application) {
        super(application);
        this.groupNumber = groupNumber;
        this.database = database;
        resetSignal = new MutableLiveData<>(false);
        contactsLiveData = new MutableLiveData<>();
        CompletableJob job = CoroutineHelper.newJob(null, 1, null);
        this.job = job;
        // Adding the job to the context makes it the parent of coroutines launched in scope, so
        // cancelling it reaches all of them.
        CoroutineContext context = Dispatchers.getMain().plus(job);
        this.scope = CoroutineHelper.createScope(context);
        MutableLiveData<Boolean> state = new MutableLiveData<>(false);
        loadingState = state;
        new MutableLiveData<>(false);
        selectedContacts = new ArrayList<>();
        CoroutineHelper.launch(scope, null, null, new GetContactPickerDataCoroutine(this, null), 3, null);
    }

    @Override
    public void onCleared() {
        CoroutineHelper.cancel(job, null, 1, null);
    }
}
