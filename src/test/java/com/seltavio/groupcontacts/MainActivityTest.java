/*
 * Robolectric tests of MainActivity's first screen: the permission overlay on first launch, the
 * group list read from the Room database, and the empty-list text. Each test starts from the
 * database reset in @Before and inserts rows through the DAO where it needs them. It then starts
 * the activity and waits for the RecyclerView to lay out its rows before reading them. The
 * permission test starts the activity twice, and the second launch must find the overlay already
 * dismissed.
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.io;
import static com.seltavio.groupcontacts.AppTestSupport.start;
import static com.seltavio.groupcontacts.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.dao.GroupData;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshDatabase() {
        // The empty-list test depends on this reset, because a group left over from another test
        // would hide the empty text.
        AppTestSupport.resetDatabase();
    }

    @Test
    public void startShowsGroupsAndThePermissionOverlayOnlyOnFirstLaunch() {
        MainActivity activity = start();
        assertTrue(current(activity) instanceof GroupFragment);
        View overlay = activity.findViewById(R.id.permission);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The PopupMenu only supplies an empty Menu to hand to onCreateOptionsMenu, because Menu
        // is an interface.
        Menu menu = new PopupMenu(activity, overlay).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_feedback));

        activity.findViewById(R.id.allowPermission).performClick();
        // assertArrayEquals also checks order, so the request must list storage, call and contacts
        // in exactly this sequence.
        assertArrayEquals(new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE",
                "android.permission.READ_CONTACTS"}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The result denies the permission (-1 is PERMISSION_DENIED), yet the overlay still hides,
        // so dismissing it does not depend on the grant.
        activity.onRequestPermissionsResult(0, new String[] {"android.permission.READ_CONTACTS"}, new int[] {-1});
        assertEquals(View.GONE, overlay.getVisibility());

        // A new activity from start() keeps the overlay hidden, so the first-launch choice
        // outlives one activity instance.
        assertEquals(View.GONE, start().findViewById(R.id.permission).getVisibility());
    }

    @Test
    public void groupsListShowsStoredGroupsAndATapOpensItsContacts() throws Exception {
        ContactDatabase database = ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
        io(() -> {
            database.groupDao().insertGroup(new GroupData(0, "Work", "1700000000", new byte[0]));
            database.groupDao().insertGroup(new GroupData(0, "Family", "86400", new byte[0]));
            return null;
        });
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildCount counts only laid-out rows, so the test waits for both rows before it reads
        // the first child.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // Family is inserted second but listed first, so the list does not keep insertion order.
        assertEquals("Family", ((TextView) first.findViewById(R.id.name_text)).getText().toString());
        // The stored date "86400" is read as seconds: 86400 s after the epoch is 2 January 1970,
        // shown month first as 01/02/1970.
        assertEquals("01/02/1970", ((TextView) first.findViewById(R.id.date_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.noGRoupText).getVisibility());

        first.performClick();
        AppTestSupport.idle();
        // The fragment is checked only after AppTestSupport.idle(), because the tap alone does not
        // finish the switch.
        assertTrue(current(activity) instanceof ContactsFragment);
    }

    @Test
    public void noGroupsShowsTheEmptyText() {
        MainActivity activity = start();
        // With no rows stored the empty text becomes visible and the list has no children.
        waitUntil(() -> activity.findViewById(R.id.noGRoupText).getVisibility() == View.VISIBLE);
        assertFalse(((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() > 0);
    }
}
