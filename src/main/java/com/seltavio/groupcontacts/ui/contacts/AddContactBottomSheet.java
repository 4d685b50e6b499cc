/*
 * A bottom-sheet dialog for entering or editing a contact in one group. onCreateView reads the
 * group number, group name, a ContactDetails array and a ContactName array from the fragment
 * arguments. It builds an AddContactViewModel backed by the shared ContactDao, fills the three
 * inputs from the first details entry and gives the whole array to the view model. Results come
 * back through three LiveData flags that are observed on the view lifecycle. The close and
 * from-contacts buttons delegate to listener objects that receive this fragment.
 */
package com.seltavio.groupcontacts.ui.contacts;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.binding.ActivityAddContactBinding;
import app.contacts.dao.ContactDao;
import app.contacts.detail.AddContactBottomSheetArgs;
import app.contacts.detail.AddContactViewModel;
import app.contacts.detail.AddContactViewModelFactory;
import app.contacts.detail.ContactCountObserver;
import app.contacts.detail.ContactPermissionClickListener;
import app.contacts.detail.DismissClickListener;
import app.contacts.detail.InterstitialAdCallback;
import app.contacts.detail.SaveGroupObserver;
import app.contacts.detail.UpdateGroupObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;


public final class AddContactBottomSheet extends BottomSheetDialogFragment {
    /**
     * Index of the details entry used to fill the form. Because index 0 is read, the argument
     * array must hold at least one entry, or onCreateView throws ArrayIndexOutOfBoundsException.
     */
    public static final int INITIAL_INDEX = 0;
    public AddContactViewModel viewModel;
    /**
     * Never assigned within this class, so it stays null until code outside the class sets it.
     */
    public InterstitialAd interstitialAd;

  /**
   * Runs each time the sheet's view is created or recreated, so each run starts a new ad load and
   * registers new observers on the new view lifecycle.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.l.b.d_2.e(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root, and the framework attaches
        // it to container.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, com.seltavio.groupcontacts.R.layout.add_contact_bottom_sheet_fragment, container, false);
        g.l.b.d_2.d(inflatedBinding, "inflate(inflater,R.layout.add_contact_bottom_sheet_fragment, container, false)");
        ActivityAddContactBinding binding = (ActivityAddContactBinding) inflatedBinding;
        // The load is asynchronous: the callback gets this fragment, and the view is returned
        // without waiting for the ad.
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdCallback(this));
        Application activity = requireActivity().getApplication();
        g.l.b.d_2.d(activity, "this.requireActivity().application");
        // Every sheet gets the same database singleton, so all of them share one ContactDao.
        ContactDao contactDao = ContactDatabase.Companion.getDatabase(activity).contactDao();
        AddContactBottomSheetArgs argument = AddContactBottomSheetArgs.fromBundle(requireArguments());
        g.l.b.d_2.d(argument, "fromBundle(requireArguments())");
        int groupNumber = argument.getGroupNumber();
        String groupName = argument.getGroupName();
        g.l.b.d_2.d(groupName, "argument.groupName");
        ContactDetails[] contactList = argument.getExerciseDetail();
        g.l.b.d_2.d(contactList, "argument.exerciseDetail");
        ContactName[] contactNameList = argument.getContactNameList();
        g.l.b.d_2.d(contactNameList, "argument.contactNameList");
        // The view model is scoped to this fragment and survives configuration changes. The
        // factory, and with it groupNumber, is used only when no instance exists yet.
        this.viewModel = ViewModelProviders.of(this, new AddContactViewModelFactory(groupNumber, contactDao, activity)).get(AddContactViewModel.class);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Only the first entry fills the form. With two entries, for example, the second one's
        // values are not shown, although the whole array is passed on below.
        viewModel.nameInput.setValue(contactList[INITIAL_INDEX].name);
        viewModel.numberInput.setValue(contactList[INITIAL_INDEX].number);
        viewModel.emailInput.setValue(contactList[INITIAL_INDEX].email);
        g.l.b.d_2.e(contactList, "arr");
        g.l.b.d_2.e(contactList, "<set-?>");
        // The view model holds this same array reference, so changes through either side are
        // visible to both.
        viewModel.contacts = contactList;
        // Observers are tied to the view lifecycle. They are removed when the view is destroyed,
        // so a recreated view does not collect duplicate observers.
        viewModel.updatedFlag.observe(getViewLifecycleOwner(), new SaveGroupObserver(this, groupNumber, groupName));
        viewModel.savedFlag.observe(getViewLifecycleOwner(), new UpdateGroupObserver(this, groupNumber, groupName));
        viewModel.loadingFlag.observe(getViewLifecycleOwner(), new ContactCountObserver(this));
        binding.closeButton.setOnClickListener(new DismissClickListener(this));
        // From-contacts carries the group number, group name and name list so the listener works on the
        // same group the sheet was opened for.
        binding.fromContactsButton.setOnClickListener(new ContactPermissionClickListener(this, contactNameList, groupNumber, groupName));
        View root = binding.getRoot();
        g.l.b.d_2.d(root, "binding.root");
        return root;
    }
}
