/*
 * Handles the contacts screen's toolbar menu: feedback email, store rating, sharing and opening
 * the search bar. Each case either builds and starts an Intent or changes view visibility through
 * the binding. Unknown item ids go to the default branch and nothing happens. The method returns
 * true for every item, so each click counts as handled.
 */
package app.contacts.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

import app.binding.ActivityMainBinding;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
  public final ContactsFragment fragment;
  public final ActivityMainBinding binding;

  public ToolbarMenuListener(ContactsFragment contactsFragment, ActivityMainBinding activityMainBinding) {
    super();
    this.fragment = contactsFragment;
    this.binding = activityMainBinding;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ContactsFragment contactsFragment = fragment;
    ActivityMainBinding activityMainBinding = binding;
    
    g.l.b.d_2.e(contactsFragment, "this$0");
    g.l.b.d_2.e(activityMainBinding, "$binding");
    switch (item.getItemId()) {
        default:
            break;
        case R.id.action_feedback:
            // ACTION_SEND with an EMAIL extra holding a one-element array with the address from
            // resources. The subject, body, MIME type and chooser title also come from string
            // resources.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[] { contactsFragment.getString(R.string.email_id) });
            intent.putExtra("android.intent.extra.SUBJECT", contactsFragment.getString(R.string.feedback_email));
            intent.putExtra("android.intent.extra.TEXT", contactsFragment.getString(R.string.email_text));
            intent.setType(contactsFragment.getString(R.string.email_type));
            // If no app can handle the chooser intent, a short error toast is shown instead of
            // letting the exception escape.
            try {
                contactsFragment.startActivity(Intent.createChooser(intent, contactsFragment.getString(R.string.email_title)));
            }
            catch (ActivityNotFoundException exception) {
                Toast.makeText(contactsFragment.getContext(), contactsFragment.getString(R.string.email_error_toast), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.action_rate:
            try {
                // The market scheme opens the store app for this package name; if no activity
                // handles it, the catch below opens the web store page for the same package.
                contactsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(g.l.b.d_2.i("market://details?id=", contactsFragment.requireContext().getPackageName()))));
            }
            catch (ActivityNotFoundException exception) {
                contactsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(g.l.b.d_2.i("http://play.google.com/store/apps/details?id=", contactsFragment.requireContext().getPackageName()))));
            }
            break;
        case R.id.action_share:
            // Plain-text share; a null chooser title leaves the system's default title in place.
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SEND");
            intent2.putExtra("android.intent.extra.TEXT", contactsFragment.getString(R.string.share_text));
            intent2.setType("text/plain");
            contactsFragment.startActivity(Intent.createChooser(intent2, null));
            break;
        case R.id.search_bar:
            // Search opens only when contacts exist; with an empty list this item does nothing.
            if (!contactsFragment.contacts.isEmpty()) {
                // 8 is View.GONE and 0 is View.VISIBLE: the toolbar is hidden and the search card
                // is shown.
                activityMainBinding.toolbar.setVisibility(8);
                activityMainBinding.searchBar.cardView.setVisibility(0);
                // The cursor and focus are set before showSoftInput so the keyboard has a focused
                // field to attach to; flag 1 is SHOW_IMPLICIT.
                activityMainBinding.searchBar.searchText.setCursorVisible(true);
                activityMainBinding.searchBar.searchText.requestFocus();
                Activity activity = contactsFragment.getActivity();
                InputMethodManager value = (InputMethodManager) (activity == null ? null : activity.getSystemService("input_method"));
                g.l.b.d_2.c(value);
                value.showSoftInput(activityMainBinding.searchBar.searchText, 1);
            }
            break;
        }
    return true;
  }
}
