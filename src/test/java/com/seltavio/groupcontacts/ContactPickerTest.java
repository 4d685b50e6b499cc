/*
 * Tests the picker that copies phone contacts into a group. PhoneContacts is registered as the
 * contacts provider, so the picker reads only the people each test adds. Before each test the
 * database is reset, the provider is created with READ_CONTACTS granted, and a group already
 * holding Ann with number 111 is stored. openPicker and startPicker follow the path a person
 * takes: open the group, tap the add button, then tap the from-contacts button on the sheet.
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.idle;
import static com.seltavio.groupcontacts.AppTestSupport.io;
import static com.seltavio.groupcontacts.AppTestSupport.top;
import static com.seltavio.groupcontacts.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.binding.ActivityAddContactBinding;
import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {
    ContactDatabase database;
    int group;
    MainActivity activity;

    @Before
    public void phoneAndGroup() throws Exception {
        AppTestSupport.resetDatabase();
        // PEOPLE is static, so clearing it keeps one test's people out of the next.
        PhoneContacts.PEOPLE.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // Creating the provider under the contacts authority sends the app's ContactsContract
        // queries to PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(info);
        // Granted before the app starts, so the picker's reads of the provider are permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        database = ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Ann with 111 already in the group is what lets the exclusion tests expect her to be left
        // out.
        group = AppTestSupport.storeGroup(database, "Ann", "111", "");
    }

    /** Opens the group, its contact sheet and the picker, and waits until the phone's contacts are read. */
    ContactPicker openPicker() {
        ContactPicker picker = startPicker();
        idle();
        // Waits until getContactsLoaded is true, and waitUntil fails with an AssertionError if the
        // load never ends.
        waitUntil(picker::getContactsLoaded);
        return picker;
    }

    /** Opens the group, its contact sheet and the picker, whose load has not started yet. */
    ContactPicker startPicker() {
        activity = AppTestSupport.openFirstGroup(1);
        ((ActivityMainBinding) DataBindingUtil.findBinding(current(activity).requireView())).fabContact.performClick();
        idle();
        ((ActivityAddContactBinding) DataBindingUtil.findBinding(top(activity).requireView())).fromContactsButton.performClick();
        // Runs the pending navigation at once, so the picker is the current screen when it is
        // returned.
        top(activity).getParentFragmentManager().executePendingTransactions();
        return (ContactPicker) current(activity);
    }

    static String name(ContactPicker picker, int position) {
        // Reads the name shown in the laid-out row at that position.
        return ((TextView) picker.getBinding().recyclerView.getChildAt(position).findViewById(R.id.name_text)).getText().toString();
    }

    @Test
    public void pickedContactsAreSavedIntoTheGroup() throws Exception {
        PhoneContacts.add("Bob", "+44 (0)20-79", "bob@example.com");
        PhoneContacts.add("Cid", "555", null);
        ContactPicker picker = openPicker();
        // Once loaded, the loading layout is hidden and the save button shown.
        assertEquals(View.GONE, picker.getBinding().loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, picker.getBinding().saveContactsButton.getVisibility());
        picker.getBinding().recyclerView.getChildAt(0).findViewById(R.id.addItem).performClick();
        picker.getBinding().recyclerView.getChildAt(1).findViewById(R.id.addItem).performClick();
        picker.getBinding().saveContactsButton.performClick();
        // Saving returns to the contacts screen, which must then list three contacts: Ann and the
        // two picked.
        waitUntil(() -> current(activity) instanceof ContactsFragment && ((ContactsFragment) current(activity)).contacts.size() == 3);
        List<ContactData> stored = io(() -> database.contactDao().getContactsByGroup(group));
        // The stored number is the phone's number with every non-digit removed: "+44 (0)20-79"
        // becomes "4402079". The id is copied from the stored row, so it does not affect the
        // comparison.
        assertEquals(new ContactData(stored.get(1).dayNumber, group, "Bob", "44020 79".replace(" ", ""), "bob@example.com"), stored.get(1));
        assertEquals("Cid", stored.get(2).name);
        // Cid had no e-mail and is stored with an empty string.
        assertEquals("", stored.get(2).mailId);
    }

    @Test
    public void namesInTheGroupAndPeopleWithoutANumberAreLeftOut() {
        PhoneContacts.add("Ann", "111", null);
        // Dee has no number and Ann is already in the group, so Eve alone is offered.
        PhoneContacts.add("Dee", null, "dee@example.com");
        PhoneContacts.add("Eve", "0007", null);
        ContactPicker picker = openPicker();
        assertEquals(1, picker.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("Eve", name(picker, 0));
        // Leading zeros are dropped, so "0007" shows as "7", while the zero inside Bob's number is
        // kept.
        assertEquals("7", ((TextView) picker.getBinding().recyclerView.getChildAt(0).findViewById(R.id.number_text)).getText().toString());
    }

    @Test
    public void nothingLeftToPickAndAnEmptySelectionAreToldSo() {
        PhoneContacts.add("Ann", "111", null);
        ContactPicker picker = openPicker();
        // Only Ann is on the phone and she is in the group already, so nothing is left to pick and
        // a toast says so.
        assertEquals("No Contacts Available...", ShadowToast.getTextOfLatestToast());
        // Saving with nothing picked shows a toast instead of leaving the picker.
        picker.getBinding().saveContactsButton.performClick();
        assertEquals("Please Select contact...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewViewLoadsAgainAndALeftViewStopsLoading() throws Exception {
        PhoneContacts.add("Bob", "1", null);
        ContactPicker picker = openPicker();
        FragmentManager screens = picker.getParentFragmentManager();
        // Detaching and attaching destroys the view and builds a new one, which must load again
        // and end with the list shown.
        screens.beginTransaction().detach(picker).commitNow();
        screens.beginTransaction().attach(picker).commitNow();
        waitUntil(() -> picker.getBinding().loadingLayout.getVisibility() == View.GONE);
        assertEquals(1, picker.getBinding().recyclerView.getAdapter().getItemCount());

        // A picker detached right after it opens must never finish loading: after a 300 ms sleep
        // and two idles, getContactsLoaded is still false.
        ContactPicker leaving = startPicker();
        leaving.getParentFragmentManager().beginTransaction().detach(leaving).commitNow();
        idle();
        Thread.sleep(300);
        idle();
        assertFalse(leaving.getContactsLoaded());
    }

    @Test
    public void searchMatchesWholeNamesAndBackAsksBeforeLeaving() {
        PhoneContacts.add("Bob", "1", null);
        PhoneContacts.add("Bobby", "2", null);
        ContactPicker picker = openPicker();
        // "BOB" keeps Bob but not Bobby, so the search matches whole names and ignores case.
        picker.getBinding().searchBar.searchText.setText("BOB");
        idle();
        assertEquals(1, picker.getBinding().recyclerView.getAdapter().getItemCount());
        // Clearing the search brings both people back.
        picker.getBinding().searchBar.removeSearchButton.performClick();
        idle();
        assertEquals(2, picker.getBinding().recyclerView.getAdapter().getItemCount());

        // Back on the picker asks first, and No keeps the picker on screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(current(activity) instanceof ContactPicker);
        // A second back answered with Yes leaves the picker for the contacts screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(current(activity) instanceof ContactsFragment);
    }
}
