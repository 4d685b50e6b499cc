/*
 * Exercises the group screen end to end under Robolectric: creating, picturing, updating,
 * deleting, selecting and searching groups, plus the toolbar's feedback, rate and share actions.
 * Each test starts from a reset database; startWith inserts groups through io() before launching
 * MainActivity and waits until the list shows them, so every test begins with a known row count.
 * Small helpers reach the current screen's binding, the add-group sheet on top and the
 * GroupAdapter after a long click, and menu() fires action-mode items directly and then idles.
 * Writes run asynchronously, so outcomes are awaited with waitUntil and checked in the database
 * through io().
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.idle;
import static com.seltavio.groupcontacts.AppTestSupport.io;
import static com.seltavio.groupcontacts.AppTestSupport.start;
import static com.seltavio.groupcontacts.AppTestSupport.top;
import static com.seltavio.groupcontacts.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactListBinding;
import app.binding.GroupNameBaseBinding;
import app.contacts.dao.ContactData;
import app.contacts.dao.GroupData;
import app.group.edit.AddGroupViewModel;
import app.group.edit.GroupAdapter;

import com.seltavio.groupcontacts.ui.database.ContactDatabase;
import com.seltavio.groupcontacts.ui.groups.AddGroupBottomSheet;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    ContactDatabase database;

    @Before
    public void freshDatabase() {
        AppTestSupport.resetDatabase();
        database = ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    List<GroupData> groups() throws Exception {
        return io(() -> database.groupDao().getAllGroups());
    }

    MainActivity startWith(String... names) throws Exception {
        io(() -> {
            for (String name : names) {
                // Every field but the name is fixed, so the inserted rows differ only by name.
                database.groupDao().insertGroup(new GroupData(0, name, "0", new byte[] {1}));
            }
            return null;
        });
        MainActivity activity = start();
        // Waiting on the child count makes sure the list has shown the inserted rows before the
        // test acts on them.
        waitUntil(() -> list(activity).getChildCount() == names.length);
        return activity;
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static ContactListBinding screen(MainActivity activity) {
        return DataBindingUtil.findBinding(current(activity).requireView());
    }

    /**
     * Valid only while an AddGroupBottomSheet is on top; the cast fails otherwise.
     */
    static GroupNameBaseBinding sheet(MainActivity activity) {
        return ((AddGroupBottomSheet) top(activity)).getBinding();
    }

    static GroupAdapter selectFirst(MainActivity activity) {
        // The long click on the first row enters selection, after which the fragment's adapter is
        // returned so the caller can drive its action mode.
        list(activity).getChildAt(0).performLongClick();
        return ((GroupFragment) current(activity)).adapter;
    }

    static void menu(GroupAdapter adapter, int item) {
        // Items go straight to the adapter's action-mode handler, which needs an active action
        // mode, so selectFirst must run before this.
        adapter.onActionItemClicked(adapter.getActionMode(), adapter.getActionMode().getMenu().findItem(item));
        idle();
    }

    @Test
    public void newGroupIsSavedWithItsNameAndListed() throws Exception {
        MainActivity activity = start();
        screen(activity).addButton.performClick();
        idle();
        sheet(activity).nameEdit.setText("Friends");
        AddGroupViewModel model = ((AddGroupBottomSheet) top(activity)).addGroupViewModel;
        // In these tests clicking imageView is what saves the sheet, with the name currently
        // typed.
        sheet(activity).imageView.performClick();
        waitUntil(() -> current(activity) instanceof GroupFragment && list(activity).getChildCount() == 1);
        assertEquals("Saved successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("Friends", groups().get(0).groupName);
        // No picture was chosen here, yet a non-empty image is still stored.
        assertTrue(groups().get(0).image.length > 0);
        // The closed sheet leaves no observer behind.
        assertFalse(model.isLoading.hasObservers() || model.addImage.hasObservers());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        MainActivity activity = start();
        screen(activity).addButton.performClick();
        idle();
        // A name of spaces only is refused, and nothing is inserted.
        sheet(activity).nameEdit.setText("  ");
        sheet(activity).imageView.performClick();
        idle();
        assertEquals("Please enter group name...", ShadowToast.getTextOfLatestToast());
        assertTrue(groups().isEmpty());
    }

    @Test
    public void pickedPictureIsShownAndSaved() throws Exception {
        MainActivity activity = start();
        screen(activity).addButton.performClick();
        idle();
        // The first click, without the storage permission, only requests READ_EXTERNAL_STORAGE.
        sheet(activity).circularImage.performClick();
        idle();
        assertArrayEquals(new String[] {"android.permission.READ_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        sheet(activity).circularImage.performClick();
        idle();
        // The dialog's gallery option starts a GET_CONTENT request for a result, which is captured
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.lytGalleryPick).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The returned URI is made readable by registering the PNG stream on both the activity's
        // and the application's content resolver, since either may be used to open it.
        Uri picture = Uri.parse("content://picker.test/picked/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 ARGB bitmap compressed to PNG gives real image bytes that can be decoded.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, png);
        for (android.content.ContentResolver resolver : new android.content.ContentResolver[] {
                activity.getContentResolver(), activity.getApplication().getContentResolver()}) {
            shadowOf(resolver).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        idle();
        // The bytes the view model holds once the result is handled are the ones that must reach
        // the database.
        byte[] picked = ((AddGroupBottomSheet) top(activity)).addGroupViewModel.imageBytes.getValue();

        sheet(activity).nameEdit.setText("Pictured");
        sheet(activity).imageView.performClick();
        waitUntil(() -> current(activity) instanceof GroupFragment && list(activity).getChildCount() == 1);
        assertArrayEquals(picked, groups().get(0).image);
    }

    @Test
    public void updateOpensTheSheetFilledInAndSavesTheNewName() throws Exception {
        MainActivity activity = startWith("Work");
        // Update opens the sheet filled in with the selected group's name.
        menu(selectFirst(activity), R.id.update);
        assertEquals("Work", sheet(activity).nameEdit.getText().toString());
        sheet(activity).nameEdit.setText("Office");
        sheet(activity).imageView.performClick();
        waitUntil(() -> "Updated successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Office", groups().get(0).groupName);
    }

    @Test
    public void anUpdateThatFailsIsNotReportedAsSaved() throws Exception {
        MainActivity activity = startWith("Work");
        menu(selectFirst(activity), R.id.update);
        io(() -> {
            // A trigger that aborts every UPDATE on group_table makes the next save fail inside
            // the database.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "CREATE TRIGGER refuse BEFORE UPDATE ON group_table BEGIN SELECT RAISE(ABORT, 'refused'); END");
            return null;
        });
        AddGroupViewModel model = ((AddGroupBottomSheet) top(activity)).addGroupViewModel;
        sheet(activity).nameEdit.setText("Office");
        sheet(activity).imageView.performClick();
        // With no success toast to wait for, the test waits until the view model's job has no
        // running children.
        waitUntil(() -> !model.job.getChildren().iterator().hasNext());
        assertNotEquals("Updated successfully...", ShadowToast.getTextOfLatestToast());
        // After the failure the sheet stays open and the stored name is still the old one.
        assertTrue(top(activity) instanceof AddGroupBottomSheet);
        assertEquals("Work", groups().get(0).groupName);
    }

    @Test
    public void deleteAfterYesRemovesTheGroupAndItsContacts() throws Exception {
        MainActivity activity = startWith("Work");
        // Contacts are stored under the group's generated number so that removal of the group's
        // contacts can be checked.
        int number = groups().get(0).groupNumber;
        io(() -> {
            database.contactDao().insert(new ContactData(0, number, "Ann", "1", ""));
            database.contactDao().insert(new ContactData(0, number, "Bob", "2", ""));
            return null;
        });
        menu(selectFirst(activity), R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Deleted Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(groups().isEmpty());
        assertTrue(io(() -> database.contactDao().getContactsByGroup(number)).isEmpty());
    }

    @Test
    public void deleteAfterNoKeepsTheGroup() throws Exception {
        MainActivity activity = startWith("Work");
        menu(selectFirst(activity), R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, groups().size());
        assertEquals(1, list(activity).getChildCount());
    }

    @Test
    public void selectAllSelectsEveryGroupAndASecondTapEndsSelection() throws Exception {
        MainActivity activity = startWith("A", "B", "C");
        GroupAdapter adapter = selectFirst(activity);
        menu(adapter, R.id.select_all);
        // With three rows, select all puts every id in selectedIds.
        assertEquals(3, adapter.selectedIds.size());
        // A second select all, with everything already selected, clears the selection and leaves
        // selection mode.
        menu(adapter, R.id.select_all);
        assertTrue(adapter.selectedIds.isEmpty());
        assertTrue(!adapter.inSelection);

        // Select all, leave the mode, and select all again in a new one.
        menu(selectFirst(activity), R.id.select_all);
        // Finishing the mode directly must also reset the selection, or the next select all would
        // toggle to empty instead of selecting all three.
        adapter.getActionMode().finish();
        idle();
        menu(selectFirst(activity), R.id.select_all);
        assertEquals(3, adapter.selectedIds.size());
    }

    @Test
    public void searchFiltersByNameAndClearAndBackRestoreTheList() throws Exception {
        MainActivity activity = startWith("Family", "Work");
        ContactListBinding binding = screen(activity);
        // Opening search swaps the toolbar for the search card.
        binding.toolbar.getMenu().performIdentifierAction(R.id.search_bar, 0);
        assertEquals(View.VISIBLE, binding.searchBar.cardView.getVisibility());
        assertEquals(View.GONE, binding.toolbar.getVisibility());

        // Filtering ignores case: "work" matches the group Work, leaving one of two items.
        binding.searchBar.searchText.setText("work");
        idle();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        // Clearing the search text restores both items.
        binding.searchBar.removeSearchButton.performClick();
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount());

        binding.searchBar.searchText.setText("Family");
        // Back while searching hides the card, shows the toolbar again and drops the filter, even
        // though text is still entered.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.GONE, binding.searchBar.cardView.getVisibility());
        assertEquals(View.VISIBLE, binding.toolbar.getVisibility());
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void toolbarMenuStartsFeedbackRateAndShare() throws Exception {
        MainActivity activity = startWith("Work");
        ContactListBinding binding = screen(activity);
        binding.toolbar.getMenu().performIdentifierAction(R.id.action_feedback, 0);
        // Feedback and share start a chooser, so the intent to check is the EXTRA_INTENT inside
        // it.
        Intent feedback = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {activity.getString(R.string.email_id)}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));

        binding.toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        // Rate first opens the store's market address for this package.
        assertEquals("market://details?id=com.seltavio.groupcontacts", shadowOf(activity).getNextStartedActivity().getDataString());

        // With no store app the same page opens on the web.
        String web = "http://play.google.com/store/apps/details?id=com.seltavio.groupcontacts";
        // checkActivities(true) makes an intent with no matching activity fail to start; only a
        // browser is registered for the web address, so the market intent fails and the code falls
        // back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        binding.toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        // Turned off again so the share intent that follows is not checked against resolvers.
        shadowOf(activity.getApplication()).checkActivities(false);

        binding.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
