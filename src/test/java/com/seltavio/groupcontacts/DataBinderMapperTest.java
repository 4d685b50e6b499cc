/*
 * Checks the data-binding mapper: every layout it maps must inflate to the expected binding class
 * with all its views present, and bad input to getDataBinder must be rejected or yield null. The
 * first test walks a table of layout to binding class, compares its length with
 * DataBinderMapperImpl.LAYOUT_IDS so a mapped layout with no row fails, then inspects each binding
 * by reflection. The second test calls the mapper directly with a wrong tag, no tag and an
 * unmapped layout.
 */
package com.seltavio.groupcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Inflation goes through the app theme so theme attributes used by the layouts can resolve.
     */
    final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutGetsItsBindingWithEveryMappedView() throws Exception {
        // Each row pairs a layout id with the simple name of its binding class under app.binding;
        // the class names do not follow the layout names, so each one is listed.
        Object[][] expected = {
                {R.layout.about_fragment, "ToolbarBindingImpl"},
                {R.layout.add_contact_bottom_sheet_fragment, "ActivityAddContactBindingImpl"},
                {R.layout.contact_picker_fragment, "ContactsFragmentBindingImpl"},
                {R.layout.fragment_contacts, "ActivityMainBindingImpl"},
                {R.layout.fragment_group, "GroupListBinding"},
                {R.layout.group_bottom_sheet, "GroupNameBinding"},
                {R.layout.pin_lock_fragment, "OtpBinding"},
                {R.layout.screen_lock_fragment, "LockBinding"},
                {R.layout.search_bar, "SearchBarBinding"},
                {R.layout.send_message_fragment, "AddContactBinding"},
                {R.layout.settings_fragment, "SettingsBinding"}};
        assertEquals(expected.length, DataBinderMapperImpl.LAYOUT_IDS.size());
        for (Object[] layout : expected) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals("app.binding." + layout[1], binding.getClass().getName());
            // Runs pending bindings once so binding expressions have executed before the views are
            // checked.
            binding.executePendingBindings();
            // sViewsWithIds is read as a public static field; its keys are view ids that must all
            // be found under the root, and the loop guard allows it to be null.
            SparseIntArray ids = (SparseIntArray) binding.getClass().getField("sViewsWithIds").get(null);
            for (int i = 0; ids != null && i < ids.size(); i++) {
                assertNotNull(layout[1] + " view " + ids.valueAt(i), binding.getRoot().findViewById(ids.keyAt(i)));
            }
            // Every public instance field of View or nested binding type must have been set during
            // inflation.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layout[1] + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void aWrongOrMissingTagIsRefusedAndAnUnknownLayoutHasNoBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.fragment_group, null, false);
        // A tag naming another layout must make the mapper throw IllegalArgumentException whose
        // message starts with this layout's name.
        view.setTag("layout/other_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_group));
        assertTrue(wrong.getMessage().startsWith("The tag for fragment_group is invalid."));
        view.setTag(null);
        // With no tag at all a RuntimeException is expected instead.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_group));
        // For a layout the mapper does not map, both the single-view and the view-array overloads
        // return null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_group));
        assertNull(mapper.getDataBinder(null, new View[] {(ViewGroup) view}, R.layout.item_group));
    }
}
