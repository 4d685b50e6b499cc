/*
 * Robolectric tests of the send-message sheet that opens from a contact row's whatsapp_icon.
 * @Before stores a group holding Ann, opens that group and taps the icon on her row. It then takes
 * the sheet's data binding from the top fragment's view. Each test drives the sheet's edits and
 * buttons and checks the started intent's URI, the buttons' visibility and the return to
 * ContactsFragment.
 */
package com.seltavio.groupcontacts;

import static com.seltavio.groupcontacts.AppTestSupport.current;
import static com.seltavio.groupcontacts.AppTestSupport.idle;
import static com.seltavio.groupcontacts.AppTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddContactBaseBinding;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
    MainActivity activity;
    AddContactBaseBinding sheet;

    @Before
    public void openTheSheetFromAContact() throws Exception {
        AppTestSupport.resetDatabase();
        AppTestSupport.storeGroup(ContactDatabase.getInstance(RuntimeEnvironment.getApplication()), "Ann", "5551234", "");
        activity = AppTestSupport.openFirstGroup(1);
        ((RecyclerView) current(activity).requireView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.whatsapp_icon).performClick();
        idle();
        // findBinding gives null when the view has no data binding, and every test would then fail
        // on sheet.
        sheet = DataBindingUtil.findBinding(top(activity).requireView());
    }

    @Test
    public void sendStartsTheMessageWithCountryCodeNumberAndText() {
        // The number field starts out holding the contact's stored number.
        assertEquals("5551234", sheet.numberEdit.getText().toString());
        sheet.messageEdit.setText("Hi & bye");
        sheet.sendButton.performClick();
        Uri sent = shadowOf(activity).getNextStartedActivity().getData();
        // The phone parameter is the country code followed directly by the number, with no plus or
        // space; a code of 1 would give 15551234.
        assertEquals(sheet.countryCodePicker.getSelectedCountryCode() + "5551234", sent.getQueryParameter("phone"));
        // getQueryParameter decodes its value, so this passes only if the '&' was encoded when the
        // URI was built; unencoded, the text would end at "Hi ".
        assertEquals("Hi & bye", sent.getQueryParameter("text"));
    }

    @Test
    public void watchersShowTheirButtonsOnlyWithText() {
        sheet.messageEdit.setText("x");
        // backButton follows the message text: visible with "x", gone once the text is emptied.
        assertEquals(View.VISIBLE, sheet.backButton.getVisibility());
        sheet.messageEdit.setText("");
        assertEquals(View.GONE, sheet.backButton.getVisibility());
        sheet.clearNumberButton.performClick();
        assertEquals("", sheet.numberEdit.getText().toString());
        // Clearing the number also hides the clear button, since the field is now empty.
        assertEquals(View.GONE, sheet.clearNumberButton.getVisibility());
    }

    @Test
    public void clearMessageEmptiesItAndBackClosesTheSheet() {
        sheet.messageEdit.setText("Hello");
        sheet.clearMessageButton.performClick();
        assertEquals("", sheet.messageEdit.getText().toString());
        // After the clear, backButton is gone with an empty message (see the watcher test), so the
        // test shows it by hand before clicking it.
        sheet.backButton.setVisibility(View.VISIBLE);
        sheet.backButton.performClick();
        idle();
        assertTrue(top(activity) instanceof ContactsFragment);
    }
}
