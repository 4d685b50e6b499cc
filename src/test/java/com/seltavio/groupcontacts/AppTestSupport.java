/*
 * Gives the Robolectric tests shared steps. They can reset the process-wide database, insert rows
 * on a worker thread, launch MainActivity and open the first group, and run the main looper until
 * a condition holds. Tests call resetDatabase before getInstance, then storeGroup, then
 * openFirstGroup, whose waits rest on idle and waitUntil. top and current read the navigation
 * host's child fragments, so tests can tell a sheet from the screen under it.
 */
package com.seltavio.groupcontacts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.dao.ContactData;
import app.contacts.dao.GroupData;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

import com.seltavio.groupcontacts.ui.database.ContactDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a person would and waits for its background work. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** A fresh database for each test: the app keeps one per process. */
    public static void resetDatabase() {
        if (ContactDatabase.INSTANCE != null) {
            // Closes the old database before clearing the field, so no closed instance is left in
            // INSTANCE for the next test to reach.
            ContactDatabase.INSTANCE.close();
        }
        ContactDatabase.INSTANCE = null;
    }

    /** Room refuses the main thread, so test data goes in on a worker, as the app's IO does. */
    public static <T> T io(Callable<T> work) throws Exception {
        // get blocks the test thread until the work ends and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Stores the group "Work" with the given contacts (name, number and e-mail each) and gives its number. */
    public static int storeGroup(ContactDatabase database, String... contacts) throws Exception {
        return io(() -> {
            database.groupDao().insertGroup(new GroupData(0, "Work", "0", new byte[] {1}));
            // The number is read back from the first group listed, so the group table must hold no
            // other group when this runs.
            int number = database.groupDao().getAllGroups().get(0).groupNumber;
            // Reads contacts three at a time, so its length must be a multiple of three.
            // storeGroup(db, "Ann", "111", "") stores one contact, while one or two leftover
            // strings throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < contacts.length; i += 3) {
                database.contactDao().insert(new ContactData(0, number, contacts[i], contacts[i + 1], contacts[i + 2]));
            }
            return number;
        });
    }

    /** Starts the app and opens the one stored group from the groups screen. */
    public static MainActivity openFirstGroup(int contacts) {
        MainActivity activity = start();
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        // Waits for the single group row to be laid out before clicking it.
        waitUntil(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).performClick();
        // Waits until the contacts screen is shown and both its list and its laid-out rows number
        // contacts, so tests can read any row at once.
        waitUntil(() -> current(activity) instanceof ContactsFragment && ((ContactsFragment) current(activity)).contacts.size() == contacts
                && ((RecyclerView) current(activity).requireView().findViewById(R.id.recyclerView)).getChildCount() == contacts);
        return activity;
    }

    public static MainActivity start() {
        // setup takes the activity through create, start and resume, and idle then runs whatever
        // that posted to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds, letting IO coroutines finish meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        // Makes up to 200 tries with 20 ms sleeps between them, so it gives up after about four
        // seconds plus idle time.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives worker threads time to finish and post their results for the
                // next idle to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sheet or screen added last to the navigation host. */
    public static Fragment top(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // Takes the last fragment added as the one on top; an empty list throws
        // IndexOutOfBoundsException.
        return shown.get(shown.size() - 1);
    }

    /** The screen the navigation host shows now. */
    public static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The host marks the screen it shows as primary, so a sheet added above that screen is not
        // returned here.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
