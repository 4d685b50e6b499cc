/*
 * Runs the contacts screen of one group end to end under Robolectric. Each test stores contacts,
 * launches the app and opens the group from the groups screen. It then checks rows, search, row
 * actions, selection mode, deletion, the toolbar menu and the add button. freshDatabase runs
 * before every test, so each starts with a new database holding one group whose number is kept in
 * group. The helpers list, screen, row, select and menu all look up the screen shown now, so they
 * only work after openGroup has waited for it.
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.idle;
import static com.seltavio.groupcontacts.AppTestSupport.io;
import static com.seltavio.groupcontacts.AppTestSupport.top;
import static com.seltavio.groupcontacts.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;
import app.contacts.detail.ContactAdapter;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;
import com.seltavio.groupcontacts.ui.whtasapp.SendMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric supplies the Android framework on the JVM, and the main looper runs only when idle
 * is called.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    ContactDatabase database;
    int group;

    @Before
    public void freshDatabase() throws Exception {
        AppTestSupport.resetDatabase();
        database = ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
        group = AppTestSupport.storeGroup(database);
    }

    /** Stores the contacts, starts the app and opens the group from the groups screen. */
    MainActivity openGroup(ContactData... contacts) throws Exception {
        // Contacts are inserted before the app starts, so the first load already sees them and
        // openFirstGroup can wait for exactly that many rows.
        io(() -> {
            for (ContactData contact : contacts) {
                database.contactDao().insert(contact);
            }
            return null;
        });
        return AppTestSupport.openFirstGroup(contacts.length);
    }

    ContactData contact(String name, String number, String mail) {
        // Ties the contact to the group stored in freshDatabase, so openGroup shows it.
        return new ContactData(0, group, name, number, mail);
    }

    static RecyclerView list(MainActivity activity) {
        // Reads the list of the screen shown now, so it follows the screen as navigation changes.
        return current(activity).requireView().findViewById(R.id.recyclerView);
    }

    static ActivityMainBinding screen(MainActivity activity) {
        return DataBindingUtil.findBinding(current(activity).requireView());
    }

    static View row(MainActivity activity, int position, int view) {
        // getChildAt counts laid-out rows, so position is the row's place on screen, and
        // openGroup's wait makes sure every row exists.
        return list(activity).getChildAt(position).findViewById(view);
    }

    /**
     * The long click on the first position starts selection mode and the rest only join it by
     * plain click: select(activity, 0, 1) long-clicks row 0 and clicks row 1.
     */
    static ContactAdapter select(MainActivity activity, int... positions) {
        row(activity, positions[0], R.id.contact_item).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            row(activity, positions[i], R.id.contact_item).performClick();
        }
        // Returns the screen's adapter, whose getMode is the action mode the long click started.
        return ((ContactsFragment) current(activity)).adapter;
    }

    static void menu(ContactAdapter adapter, int item) {
        // Calls the action-mode handler directly instead of tapping the menu, then idles so any
        // dialog or posted work appears.
        adapter.onActionItemClicked(adapter.getMode(), adapter.getMode().getMenu().findItem(item));
        idle();
    }

    @Test
    public void contactsAreListedWithTheirDetails() throws Exception {
        // Bob is stored before Ann, yet Ann is expected in row 0, so the order shown is not the
        // order of insertion.
        MainActivity activity = openGroup(contact("Bob", "222", ""), contact("Ann", "111", "ann@example.com"));
        assertEquals("Ann", ((TextView) row(activity, 0, R.id.name_text)).getText().toString());
        assertEquals("111", ((TextView) row(activity, 0, R.id.number_text)).getText().toString());
        assertEquals("ann@example.com", ((TextView) row(activity, 0, R.id.email_text)).getText().toString());
        // Bob's empty e-mail hides the field as INVISIBLE, which keeps its space in the row,
        // rather than GONE.
        assertEquals(View.INVISIBLE, row(activity, 1, R.id.email_text).getVisibility());
        assertEquals(View.GONE, screen(activity).noContactText.getVisibility());
    }

    @Test
    public void anEmptyGroupShowsTheNoContactsTextAndNoSearch() throws Exception {
        MainActivity activity = openGroup();
        // The no-contact text appears only after the empty load, so the test waits for it instead
        // of checking at once.
        waitUntil(() -> screen(activity).noContactText.getVisibility() == View.VISIBLE);
        // With no contacts, choosing search from the toolbar must leave the search card hidden.
        screen(activity).toolbar.getMenu().performIdentifierAction(R.id.search_bar, 0);
        assertEquals(View.GONE, screen(activity).searchBar.cardView.getVisibility());
    }

    @Test
    public void searchFiltersAndBackClosesItBeforeLeaving() throws Exception {
        MainActivity activity = openGroup(contact("Ann", "111", ""), contact("Bob", "222", ""));
        ActivityMainBinding binding = screen(activity);
        binding.toolbar.getMenu().performIdentifierAction(R.id.search_bar, 0);
        assertEquals(View.VISIBLE, binding.searchBar.cardView.getVisibility());
        // "bob" leaves one row, Bob, so the search ignores case.
        binding.searchBar.searchText.setText("bob");
        idle();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        // Clearing the text brings both rows back.
        binding.searchBar.removeSearchButton.performClick();
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // Text is typed and back pressed before any idle, so closing the search must hide the
        // card, show the toolbar again and restore both rows even though "ann" was typed.
        binding.searchBar.searchText.setText("ann");
        binding.searchBar.searchBackButton.performClick();
        idle();
        assertEquals(View.GONE, binding.searchBar.cardView.getVisibility());
        assertEquals(View.VISIBLE, binding.toolbar.getVisibility());
        assertEquals(2, list(activity).getAdapter().getItemCount());

        binding.toolbar.getMenu().performIdentifierAction(R.id.search_bar, 0);
        // The first back, with search open, only closes the search and stays on the contacts
        // screen; the second back leaves for the groups screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.GONE, binding.searchBar.cardView.getVisibility());
        assertTrue(current(activity) instanceof ContactsFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof GroupFragment);
    }

    @Test
    public void rowActionsStartSmsEmailCallAndWhatsapp() throws Exception {
        // A number with a plus, spaces and a dash shows that every action passes it on as stored.
        MainActivity activity = openGroup(contact("Ann", "+44 020-7946", "ann@example.com"));
        row(activity, 0, R.id.message_icon).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+44 020-7946", sms.getDataString());

        row(activity, 0, R.id.email_icon).performClick();
        // The started intent carries the e-mail intent inside EXTRA_INTENT, as a chooser does, so
        // the type and address are read from the inner one.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"ann@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        row(activity, 0, R.id.call_icon).performClick();
        // Without CALL_PHONE the first tap only requests the permission, which Robolectric records
        // as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertArrayEquals(new String[] {"android.permission.CALL_PHONE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Once the permission is granted, the same tap starts ACTION_CALL with the number
        // unchanged in the tel: URI.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        row(activity, 0, R.id.call_icon).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+44 020-7946", call.getDataString());

        // The fourth row action opens the SendMessage sheet above the screen, so top finds it,
        // with the row's number filled in as stored.
        row(activity, 0, R.id.whatsapp_icon).performClick();
        idle();
        SendMessage sheet = (SendMessage) top(activity);
        assertEquals("+44 020-7946", ((TextView) sheet.requireView().findViewById(R.id.enterNumber)).getText().toString());
    }

    @Test
    public void selectionCountsRowsAndOffersUpdateForOneOnly() throws Exception {
        MainActivity activity = openGroup(contact("Ann", "1", ""), contact("Bob", "2", ""));
        // With one row selected, the update item is visible.
        ContactAdapter adapter = select(activity, 0);
        assertTrue(adapter.getMode().getMenu().findItem(R.id.update).isVisible());
        // A second selected row sets the title to "Selected 2" and hides update.
        row(activity, 1, R.id.contact_item).performClick();
        assertEquals("Selected 2", adapter.getMode().getTitle().toString());
        assertFalse(adapter.getMode().getMenu().findItem(R.id.update).isVisible());
    }

    @Test
    public void deleteAfterYesRemovesTheSelectedContacts() throws Exception {
        MainActivity activity = openGroup(contact("Ann", "1", ""), contact("Bob", "2", ""));
        // Delete asks first, and the dialog's positive button confirms it.
        menu(select(activity, 0), R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast marks the end of the background delete, so waiting on it keeps the database
        // read from running too early.
        waitUntil(() -> "Deleted Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // Only Ann was selected, so Bob alone is left, both in the database and on screen.
        List<ContactData> left = io(() -> database.contactDao().getContactsByGroup(group));
        assertEquals(1, left.size());
        assertEquals("Bob", left.get(0).name);
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void deleteAfterNoAndSelectAllTwiceKeepEverything() throws Exception {
        MainActivity activity = openGroup(contact("Ann", "1", ""), contact("Bob", "2", ""));
        ContactAdapter adapter = select(activity, 0);
        menu(adapter, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // select_all toggles: the first press selects both rows and the second clears the
        // selection.
        menu(adapter, R.id.select_all);
        assertEquals(2, adapter.selectedIds.size());
        menu(adapter, R.id.select_all);
        assertTrue(adapter.selectedIds.isEmpty());
        // Both contacts are still stored after the answer No.
        assertEquals(2, io(() -> database.contactDao().getContactsByGroup(group)).size());

        // Select all, leave the mode, and select all again in a new one.
        menu(select(activity, 0), R.id.select_all);
        adapter.getMode().finish();
        idle();
        menu(select(activity, 0), R.id.select_all);
        assertEquals(2, adapter.selectedIds.size());
    }

    @Test
    public void toolbarMenuAndAddButton() throws Exception {
        MainActivity activity = openGroup(contact("Ann", "1", ""));
        // Share and feedback each start an outer intent whose inner intent is read from
        // EXTRA_INTENT, while rate starts the store link directly.
        screen(activity).toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        screen(activity).toolbar.getMenu().performIdentifierAction(R.id.action_feedback, 0);
        Intent feedback = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.feedback_email), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        screen(activity).toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals("market://details?id=com.seltavio.groupcontacts", shadowOf(activity).getNextStartedActivity().getDataString());

        // The add button opens AddContactBottomSheet above the contacts screen, so top finds it
        // where current would not.
        screen(activity).fabContact.performClick();
        idle();
        assertTrue(top(activity) instanceof AddContactBottomSheet);
    }
}
