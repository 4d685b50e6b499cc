/*
 * Holds the group screen's shared state. The Boolean flags updated, addClicked and deleted start
 * false, groups starts with no value, and the group and contact DAOs are kept for database work.
 * The constructor creates a job and a main-dispatcher scope bound to it, then hands a
 * GroupsLoadCoroutine for this model to CoroutineHelper.launch on that scope, so loading begins as
 * soon as the model is built. onCleared passes the same job to CoroutineHelper.cancel.
 */
package app.group.edit;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.contacts.dao.ContactDao;
import app.contacts.dao.GroupData;
import app.contacts.dao.GroupDao;
import app.util.coroutines.CoroutineHelper;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class GroupViewModel extends AndroidViewModel {

    public GroupViewModel(GroupDao database, ContactDao databaseContacts, Application application) {
        super(application);
        this.database = database;
        this.databaseContacts = databaseContacts;
        Boolean initialValue = Boolean.FALSE;
        this.updated = new MutableLiveData<>(initialValue);
        this.addClicked = new MutableLiveData<>(initialValue);
        this.deleted = new MutableLiveData<>(initialValue);
        this.groups = new MutableLiveData<>();
        this.job = CoroutineHelper.newJob(null, 1, null);
        // The main dispatcher plus the job puts the scope's work on the main thread and ties it to
        // the job's lifetime.
        this.scope = CoroutineHelper.createScope(Dispatchers.getMain().plus(this.job));
        CoroutineHelper.launch(this.scope, null, null, new GroupsLoadCoroutine(this, null), 3, null);
    }

    public MutableLiveData<Boolean> deleted;
    public CompletableJob job;
    public MutableLiveData<Boolean> addClicked;
    public final CoroutineScope scope;
    public MutableLiveData<List<GroupData>> groups;
    public final GroupDao database;
    public final ContactDao databaseContacts;
    /**
     * Not assigned in this class.
     */
    public List<GroupData> groupList;
    public MutableLiveData<Boolean> updated;
    @Override
    public void onCleared() {
        CoroutineHelper.cancel(this.job, null, 1, null);
    }
}
