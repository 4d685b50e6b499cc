package app.group.edit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.contacts.dao.GroupDao;
import app.util.coroutines.CoroutineHelper;
import com.seltavio.groupcontacts.ui.groups.GroupDetails;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/*
"ViewModel" is a class that is responsible for preparing
 and managing the data for an Activity or a Fragment.
  It also handles the communication of the Activity / Fragment with the rest of the application
 (e.g. calling the business logic classes).
*/

public final class AddGroupViewModel extends AndroidViewModel {
    public final GroupDao database;
    public final MutableLiveData<String> nameText;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> groupsLoaded;
    public MutableLiveData<Boolean> nameEmpty;
    public MutableLiveData<Boolean> addImage;
    public MutableLiveData<byte[]> imageBytes;
    public GroupDetails[] groupDetails;
    public CompletableJob job;
    public final CoroutineScope scope;

    /**
     * Boolean flags start at false and the name at an empty string, so observers get a defined
     * first value; imageBytes starts without a value and reports nothing until set.
     */
    public AddGroupViewModel(GroupDao group , Application application) {
        super(application);

        this.database = group;
        isLoading = new MutableLiveData<Boolean>(false);
        groupsLoaded = new MutableLiveData<Boolean>(false);
        nameEmpty = new MutableLiveData<Boolean>(false);
        addImage = new MutableLiveData<Boolean>(false);
        nameText = new MutableLiveData<String>("");
        new MutableLiveData<String>("");
        imageBytes = new MutableLiveData<byte[]>();

        job = CoroutineHelper.newJob(null, 1, null);
        // coroutines of this view model run on the main dispatcher and are bound to the job
        scope = CoroutineHelper.createScope(Dispatchers.getMain().plus(job));
    }


    @Override
    public void onCleared() {
        // Cancelling the parent job stops every coroutine still running in scope once the view
        // model is discarded.
        CoroutineHelper.cancel(job, null, 1, null);

    }

}
