/*
 * Dispatches the group screen's toolbar menu items: rating opens the store page, feedback and
 * share start chooser intents, and search opens the search bar. Each item id is matched against
 * its resource id, and every call returns true, so the menu treats even unmatched items as
 * handled.
 */
package app.group.edit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.binding.ContactListBinding;
import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final GroupFragment fragment;
    public final ContactListBinding binding;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GroupFragment fragment = this.fragment;
        ContactListBinding binding = this.binding;

        int id = item.getItemId();

        switch (id) {
            case R.id.action_rate:
                try {
                    // Tries the market: scheme first; if no app handles it, the same package id is
                    // opened as a web page instead.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                } catch (ActivityNotFoundException e1) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                }

                break;
            case R.id.action_feedback: {
                // Builds an ACTION_SEND email whose recipient, subject, body and MIME type all
                // come from string resources.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.fragment.getString(R.string.email_id)});
                intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(R.string.feedback_email));
                intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.email_text));
                intent.setType(this.fragment.getString(R.string.email_type));

                try {
                    this.fragment.startActivity(Intent.createChooser(intent, this.fragment.getString(R.string.email_title)));

                } catch (ActivityNotFoundException e1) {
                    // When no app can take the intent, starting the chooser throws and a toast is
                    // shown instead.
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.email_error_toast), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.action_share: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.share_text));
                sendIntent.setType("text/plain");
                // A null chooser title leaves the heading to the system.
                this.fragment.startActivity(Intent.createChooser(sendIntent, null));
                break;
            }
            case R.id.search_bar:
                // Search opens only when there is at least one group to filter; otherwise the tap
                // is ignored.
                if (!this.fragment.groupList.isEmpty()) {
                    // Sets the fragment's isSearching flag, then replaces the toolbar with the
                    // focused search bar.
                    this.fragment.isSearching = true;
                    binding.toolbar.setVisibility(View.GONE);
                    binding.searchBar.cardView.setVisibility(View.VISIBLE);
                    binding.searchBar.searchText.setCursorVisible(true);
                    binding.searchBar.searchText.requestFocus();
                    Activity activity = this.fragment.getActivity();
                    // The manager is looked up only while the fragment has an activity; the next
                    // line needs it non-null to show the keyboard for the focused field.
                    InputMethodManager imm = (InputMethodManager) (activity != null
                            ? activity.getSystemService(Context.INPUT_METHOD_SERVICE) : null);
                    imm.showSoftInput(binding.searchBar.searchText, 1);
                }
                break;
        }
        return true;
    }

    public ToolbarMenuListener(GroupFragment fragment, ContactListBinding contactListBinding) {
        this.fragment = fragment;
        this.binding = contactListBinding;
    }
}
