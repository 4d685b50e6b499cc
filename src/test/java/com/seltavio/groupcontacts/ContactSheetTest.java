/*
 * Drives the add-contact bottom sheet inside a running MainActivity under Robolectric and checks
 * what each of its buttons does to the contacts stored for one group. Before each test the
 * database is reset, one group is stored and the first group is opened, so every test starts on
 * the contacts screen with one stored contact, as the size assertions show. Helpers find the
 * current list, open the sheet through the floating button, and read the group's rows through
 * io(). Saves run asynchronously, so tests follow UI clicks with idle() or waitUntil() before
 * checking toasts, navigation or rows.
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.idle;
import static com.seltavio.groupcontacts.AppTestSupport.io;
import static com.seltavio.groupcontacts.AppTestSupport.top;
import static com.seltavio.groupcontacts.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityAddContactBinding;
import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;
import app.contacts.detail.AddContactBottomSheetArgs;
import app.contacts.detail.ContactAdapter;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;
import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactSheetTest {
    /**
     * openTheGroup reassigns all three fields before every test, so no state carries over between
     * tests.
     */
    ContactDatabase database;
    int group;
    MainActivity activity;

    @Before
    public void openTheGroup() throws Exception {
        AppTestSupport.resetDatabase();
        database = ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
        group = AppTestSupport.storeGroup(database, "Ann", "111", "");
        activity = AppTestSupport.openFirstGroup(1);
    }

    /**
     * Looks the list up again on each call because the current fragment, and so its view, changes
     * as the sheet opens and closes.
     */
    RecyclerView list() {
        return current(activity).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Clicks the floating button on the contacts screen, drains the main looper so the navigation
     * completes, then returns the binding of the sheet now on top; it must be called while the
     * contacts screen is current.
     */
    ActivityAddContactBinding openNewContactSheet() {
        ((ActivityMainBinding) DataBindingUtil.findBinding(current(activity).requireView())).fabContact.performClick();
        idle();
        return DataBindingUtil.findBinding(top(activity).requireView());
    }

    /**
     * Runs the query through io() so Room is not queried on the main thread; index 0 is the
     * contact stored in setup and later inserts follow it, as the get(1) checks rely on.
     */
    List<ContactData> stored() throws Exception {
        return io(() -> database.contactDao().getContactsByGroup(group));
    }

    @Test
    public void newContactIsSavedToTheGroupAndListed() throws Exception {
        ActivityAddContactBinding sheet = openNewContactSheet();
        sheet.nameEditText.setText("Bob");
        sheet.numberEditText.setText("222");
        sheet.emailEditText.setText("bob@example.com");
        sheet.saveButton.performClick();
        // Saving is asynchronous, so the test polls first for the toast and then for the return to
        // the contacts list showing both rows.
        waitUntil(() -> "Saved Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> current(activity) instanceof ContactsFragment && list().getChildCount() == 2);
        // dayNumber is taken from the stored row because it is not known before the save;
        // comparing whole objects then checks group, name, number and email together.
        assertEquals(new ContactData(stored().get(1).dayNumber, group, "Bob", "222", "bob@example.com"), stored().get(1));
    }

    @Test
    public void blankNameOrNumberIsRefused() throws Exception {
        ActivityAddContactBinding sheet = openNewContactSheet();
        // Number filled and name empty: the name check runs first, so its toast is the one
        // expected.
        sheet.numberEditText.setText("222");
        sheet.saveButton.performClick();
        idle();
        assertEquals("Please Enter Name...", ShadowToast.getTextOfLatestToast());
        sheet.nameEditText.setText("Bob");
        // A single space counts as blank, so the number is treated as empty and refused.
        sheet.numberEditText.setText(" ");
        sheet.saveButton.performClick();
        idle();
        assertEquals("Please Enter Number...", ShadowToast.getTextOfLatestToast());
        // Neither refused save added a row, so only the setup contact remains.
        assertEquals(1, stored().size());
    }

    @Test
    public void updateOpensTheSheetFilledInAndSavesThatRow() throws Exception {
        // The long click on the first row starts the adapter's action mode, which the next lines
        // reach through getMode().
        list().getChildAt(0).findViewById(R.id.contact_item).performLongClick();
        ContactAdapter adapter = ((ContactsFragment) current(activity)).adapter;
        adapter.onActionItemClicked(adapter.getMode(), adapter.getMode().getMenu().findItem(R.id.update));
        idle();
        ActivityAddContactBinding sheet = DataBindingUtil.findBinding(top(activity).requireView());
        assertEquals("Ann", sheet.nameEditText.getText().toString());
        // The sheet receives the selected contacts as navigation arguments; the first entry must
        // be the row that was long-clicked.
        assertEquals("Ann", AddContactBottomSheetArgs.fromBundle(top(activity).requireArguments()).getContactNameList()[0].name);
        sheet.numberEditText.setText("999");
        sheet.saveButton.performClick();
        waitUntil(() -> "Updated Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // Still one row, now with the new number, so the update rewrote the existing contact
        // instead of inserting another.
        assertEquals(1, stored().size());
        assertEquals("999", stored().get(0).number);
    }

    @Test
    public void fromContactsAsksForThePermissionThenOpensThePicker() throws Exception {
        ActivityAddContactBinding sheet = openNewContactSheet();
        sheet.fromContactsButton.performClick();
        idle();
        // Without the permission the click only requests READ_CONTACTS and the sheet stays on top.
        assertArrayEquals(new String[] {"android.permission.READ_CONTACTS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(top(activity) instanceof AddContactBottomSheet);

        // Once granted, the same button navigates to the contact picker.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        sheet.fromContactsButton.performClick();
        idle();
        assertTrue(current(activity) instanceof ContactPicker);
    }

    @Test
    public void closeDismissesWithoutSaving() throws Exception {
        ActivityAddContactBinding sheet = openNewContactSheet();
        sheet.nameEditText.setText("Bob");
        // Close dismisses the sheet even with a name typed, and the stored count stays at one.
        sheet.closeButton.performClick();
        idle();
        assertTrue(top(activity) instanceof ContactsFragment);
        assertEquals(1, stored().size());
    }
}
