/*
 * Holds the state for one group's contacts screen. The constructor checks its arguments, creates
 * the LiveData holders and a job with no parent, and builds a scope on the main dispatcher from
 * that job. It then launches GetContactsDataCoroutine in that scope. Cancelling the job in
 * onCleared cancels everything launched in the scope.
 */
package app.contacts.detail;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import app.util.coroutines.CoroutineHelper;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactData;

import java.util.List;

/**
 * Holds the contacts of the single group identified by groupId.
 */
public final class ContactViewModel extends AndroidViewModel {
  public MutableLiveData<List<ContactData>> contactArray;
  public CompletableJob job;
  public MutableLiveData<Boolean> isDeleted;
  public MutableLiveData<Boolean> isLoading;
  public List<ContactData> contactList;
  public final int groupId;
  public final ContactDao database;
  public final CoroutineScope scope;

  public ContactViewModel(int i, ContactDao contactDao, Application application) {
    super(application);
    
    // d_2.e throws a NullPointerException naming the argument when it is null, before any field is
    // set.
    g.l.b.d_2.e(contactDao, "database");
    g.l.b.d_2.e(application, "application");
    groupId = i;
    database = contactDao;
    // Both flags start as false, so observers first receive false.
    isLoading = new MutableLiveData<>(Boolean.FALSE);
    isDeleted = new MutableLiveData<>(Boolean.FALSE);
    contactArray = new MutableLiveData<>();
    // Mask 1 marks the parent as left out, so newJob makes a root job that no outer job can
    // cancel.
    CompletableJob j = CoroutineHelper.newJob(null, 1, null);
    job = j;
    // Joining the job to the main dispatcher's context makes it the parent of every coroutine
    // launched in this scope, which is what onCleared relies on.
    CoroutineScope ScopeFor = CoroutineHelper.createScope(Dispatchers.getMain().plus(j));
    scope = ScopeFor;
    // GetContactsDataCoroutine is handed over inside the constructor, before any observer can be
    // attached.
    CoroutineHelper.launch(ScopeFor, null, null, new GetContactsDataCoroutine(this, null), 3, null);
  }

  /**
   * Mask 1 passes no cause. If GetContactsDataCoroutine is still running when the view model is
   * cleared, it is cancelled along with the job.
   */
  @Override
  public void onCleared() {
    CoroutineHelper.cancel(job, null, 1, null);
  }
}
