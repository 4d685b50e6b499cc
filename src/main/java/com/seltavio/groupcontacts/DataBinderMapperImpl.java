/*
 * Maps this app's layout resource ids to data binding classes. The static table turns a layout id
 * into a case number. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. collectDependencies adds the
 * mapper from the androidx base adapters library. A layout missing from the table gives null
 * rather than an exception, which marks it as not handled here.
 */
package com.seltavio.groupcontacts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.ToolbarBindingImpl;
import app.binding.ActivityAddContactBindingImpl;
import app.binding.ContactsFragmentBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.GroupListBinding;
import app.binding.GroupNameBinding;
import app.binding.OtpBinding;
import app.binding.LockBinding;
import app.binding.SearchBarBinding;
import app.binding.AddContactBinding;
import app.binding.SettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids, values the case numbers 1..11 of getDataBinder. get() returns
     * 0 for an unknown key, so the checks treat any value not above 0 as a layout this mapper
     * doesn't handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        // A new layout needs a key here and a case of that number in getDataBinder. The capacity of
        // 11 only sizes the array and does not limit it.
        LAYOUT_IDS.put(R.layout.about_fragment, 1);
        LAYOUT_IDS.put(R.layout.add_contact_bottom_sheet_fragment, 2);
        LAYOUT_IDS.put(R.layout.contact_picker_fragment, 3);
        LAYOUT_IDS.put(R.layout.fragment_contacts, 4);
        LAYOUT_IDS.put(R.layout.fragment_group, 5);
        LAYOUT_IDS.put(R.layout.group_bottom_sheet, 6);
        LAYOUT_IDS.put(R.layout.pin_lock_fragment, 7);
        LAYOUT_IDS.put(R.layout.screen_lock_fragment, 8);
        LAYOUT_IDS.put(R.layout.search_bar, 9);
        LAYOUT_IDS.put(R.layout.send_message_fragment, 10);
        LAYOUT_IDS.put(R.layout.settings_fragment, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added, and a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId) {
        // Example: R.layout.search_bar maps to 9, so only a view tagged "layout/search_bar_0"
        // yields a SearchBarBinding; an id not in the table gives 0 and falls through to the null
        // return at the end.
        int layoutId = LAYOUT_IDS.get(localizedLayoutId);
        if(layoutId > 0) {
            Object tag = view.getTag();
            // Without a tag the view can't be matched to a layout variant, so a known layout whose
            // view has no tag fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only the _0 tag; any other tag throws IllegalArgumentException
                // naming the layout and the tag received. The binding class for each case is set
                // here, for example fragment_contacts builds ActivityMainBindingImpl, so an edit
                // must keep the case numbers, tags and classes in step.
                switch(layoutId) {
                    case 1:
                        if("layout/about_fragment_0".equals(tag)) {
                            return new ToolbarBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
                    case 2:
                        if("layout/add_contact_bottom_sheet_fragment_0".equals(tag)) {
                            return new ActivityAddContactBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for add_contact_bottom_sheet_fragment is invalid. Received: " + tag);
                    case 3:
                        if("layout/contact_picker_fragment_0".equals(tag)) {
                            return new ContactsFragmentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for contact_picker_fragment is invalid. Received: " + tag);
                    case 4:
                        if("layout/fragment_contacts_0".equals(tag)) {
                            return new ActivityMainBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
                    case 5:
                        if("layout/fragment_group_0".equals(tag)) {
                            return new GroupListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
                    case 6:
                        if("layout/group_bottom_sheet_0".equals(tag)) {
                            return new GroupNameBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for group_bottom_sheet is invalid. Received: " + tag);
                    case 7:
                        if("layout/pin_lock_fragment_0".equals(tag)) {
                            return new OtpBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for pin_lock_fragment is invalid. Received: " + tag);
                    case 8:
                        if("layout/screen_lock_fragment_0".equals(tag)) {
                            return new LockBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for screen_lock_fragment is invalid. Received: " + tag);
                    case 9:
                        if("layout/search_bar_0".equals(tag)) {
                            return new SearchBarBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
                    case 10:
                        if("layout/send_message_fragment_0".equals(tag)) {
                            return new AddContactBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for send_message_fragment is invalid. Received: " + tag);
                    case 11:
                        if("layout/settings_fragment_0".equals(tag)) {
                            return new SettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                    // Reached only if the table holds a number that has no case here.
                    default:
                        return null;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int localizedLayoutId) {
        // The array form never builds a binding. It returns null for a null or empty array, an
        // unknown layout or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if(view == null || view.length == 0 || LAYOUT_IDS.get(localizedLayoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Bindings here are always looked up by layout id, never by tag.
        return 0;
    }

    /**
     * Every id converts to null, since this mapper keeps no id-to-name table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
