/*
 * Holds the state of a contact form for one group: three text inputs and a selection as LiveData,
 * three Boolean flags used as one-shot signals, and a coroutine scope for database work. The scope
 * runs on the main dispatcher and is bound to one Job, so cancelling that Job in onCleared stops
 * every coroutine still running in the scope once the view model is discarded.
 */
package app.contacts.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.contacts.dao.ContactDao;

import com.seltavio.groupcontacts.ui.contacts.ContactDetails;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class AddContactViewModel extends AndroidViewModel {
    public ContactDetails[] contacts;
    public final int groupId;
    public final ContactDao database;

    /**
     * Each flag starts FALSE, and the observers that act on a true value set it back to FALSE
     * afterwards, so the next observer attached to it does not see a stale true.
     */
    public MutableLiveData<Boolean> updatedFlag;
    public MutableLiveData<Boolean> loadingFlag;
    public MutableLiveData<Boolean> savedFlag;

    public final MutableLiveData<String> nameInput;
    public final MutableLiveData<String> numberInput;
    public final MutableLiveData<String> emailInput;
    public final MutableLiveData<String> selection;
    public CompletableJob job;
    public final CoroutineScope scope;

    public AddContactViewModel(int groupId, ContactDao database, Application application) {
        super(application);
        this.groupId = groupId;
        this.database = database;
        updatedFlag = new MutableLiveData<>(Boolean.FALSE);
        loadingFlag = new MutableLiveData<>(Boolean.FALSE);
        savedFlag = new MutableLiveData<>(Boolean.FALSE);
        nameInput = new MutableLiveData<>("");
        numberInput = new MutableLiveData<>("");
        emailInput = new MutableLiveData<>("");
        // Unlike the text inputs, selection starts with no value, so getValue() returns null until
        // something sets it.
        selection = new MutableLiveData<>();
        job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    }

    @Override
    public void onCleared() {
        job.cancel((CancellationException) null);
    }
}
