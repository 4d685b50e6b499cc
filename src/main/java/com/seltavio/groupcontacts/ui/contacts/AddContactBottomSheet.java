package com.seltavio.groupcontacts.ui.contacts;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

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

import com.seltavio.groupcontacts.ui.database.ContactDatabase;

import e.e.b.a.a.w.a;

/**
 * Bottom sheet that edits a contact of one group; its inputs are filled from navigation arguments
 * and saved through AddContactViewModel.
 */
public final class AddContactBottomSheet extends e.e.b.b.g.e_2 {
    public static final int INITIAL_INDEX = 0;
    public AddContactViewModel viewModel;
    public a interstitialAd;

  @Override
  public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.l.b.d_2.e(inflater, "inflater");
        ViewDataBinding inflatedBinding = d.l.e_2.b(inflater, com.seltavio.groupcontacts.R.layout.add_contact_bottom_sheet_fragment, container, false);
        g.l.b.d_2.d(inflatedBinding, "inflate(inflater,R.layout.add_contact_bottom_sheet_fragment, container, false)");
        ActivityAddContactBinding binding = (ActivityAddContactBinding) inflatedBinding;
        // The interstitial ad load starts before any view setup, and InterstitialAdCallback
        // receives its result for this fragment.
        a.a(m0(), "ca-app-pub-0000000000000000/0000000000", new e.e.b.a.a.e_2(new e.e.b.a.a.e_2.a()), new InterstitialAdCallback(this));
        Application activity = k0().getApplication();
        g.l.b.d_2.d(activity, "this.requireActivity().application");
        // Every opening of the sheet gets its DAO from the one process-wide ContactDatabase.
        ContactDao contactDao = ContactDatabase.Companion.getDatabase(activity).contactDao();
        AddContactBottomSheetArgs argument = AddContactBottomSheetArgs.fromBundle(l0());
        g.l.b.d_2.d(argument, "fromBundle(requireArguments())");
        int groupNumber = argument.getGroupNumber();
        String groupName = argument.getGroupName();
        g.l.b.d_2.d(groupName, "argument.groupName");
        ContactDetails[] contactList = argument.getExerciseDetail();
        g.l.b.d_2.d(contactList, "argument.exerciseDetail");
        ContactName[] contactNameList = argument.getContactNameList();
        g.l.b.d_2.d(contactNameList, "argument.contactNameList");
        this.viewModel = d.i.b.e_2.P(this, new AddContactViewModelFactory(groupNumber, contactDao, activity)).a(AddContactViewModel.class);
        binding.o(D());
        binding.setViewModel(viewModel);
        // contactList must hold at least one entry: index 0 seeds all three inputs, and an empty
        // array throws ArrayIndexOutOfBoundsException here.
        viewModel.nameInput.i(contactList[INITIAL_INDEX].name);
        viewModel.numberInput.i(contactList[INITIAL_INDEX].number);
        viewModel.emailInput.i(contactList[INITIAL_INDEX].email);
        g.l.b.d_2.e(contactList, "arr");
        g.l.b.d_2.e(contactList, "<set-?>");
        // The view model gets the whole array, not only the first entry shown in the inputs.
        viewModel.contacts = contactList;
        viewModel.updatedFlag.e(D(), new SaveGroupObserver(this, groupNumber, groupName));
        viewModel.savedFlag.e(D(), new UpdateGroupObserver(this, groupNumber, groupName));
        viewModel.loadingFlag.e(D(), new ContactCountObserver(this));
        binding.dismissButton.setOnClickListener(new DismissClickListener(this));
        // Save carries the group number, group name and name list so the listener works on the
        // same group the sheet was opened for.
        binding.saveButton.setOnClickListener(new ContactPermissionClickListener(this, contactNameList, groupNumber, groupName));
        View root = binding.k;
        g.l.b.d_2.d(root, "binding.root");
        return root;
    }
}
