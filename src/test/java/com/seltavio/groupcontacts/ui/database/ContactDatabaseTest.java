/*
 * Room DAO tests through the shared ContactDatabase instance. Groups are inserted, listed, updated
 * and deleted, and contacts are filed by group number, listed, changed and removed. Each test
 * starts from a reset database and reads rows back through the DAO after each batch of writes. The
 * checks cover sort order, generated keys, and updates or deletes aimed at a missing key, which
 * change nothing.
 */
package com.seltavio.groupcontacts.ui.database;

import static com.seltavio.groupcontacts.AppTestSupport.io;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactData;
import app.contacts.dao.GroupDao;
import app.contacts.dao.GroupData;

import com.seltavio.groupcontacts.AppTestSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactDatabaseTest {

    @Before
    public void freshDatabase() {
        AppTestSupport.resetDatabase();
    }

    static ContactDatabase database() {
        return ContactDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void groupsAreStoredListedByNameUpdatedAndDeleted() throws Exception {
        // getInstance and Companion.getDatabase return the same object, so both entry points share
        // one database.
        assertSame(database(), ContactDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        GroupDao groups = database().groupDao();
        List<GroupData> stored = io(() -> {
            // Both groups are inserted with number 0, yet they come back with different numbers
            // (checked below), so the key is assigned on insert.
            groups.insertGroup(new GroupData(0, "Work", "01/02/2024", new byte[] {1}));
            groups.insertGroup(new GroupData(0, "Family", "01/03/2024", new byte[] {2}));
            return groups.getAllGroups();
        });
        // The list is sorted by name. Sorting by the date strings would put Work first
        // ("01/02/2024" < "01/03/2024"), so the date is not the order.
        assertEquals("Family", stored.get(0).groupName);
        assertEquals("Work", stored.get(1).groupName);
        assertNotEquals(stored.get(0).groupNumber, stored.get(1).groupNumber);

        int work = stored.get(1).groupNumber;
        List<GroupData> updated = io(() -> {
            // updateGroup takes name, key, image, date, an order unlike the GroupData
            // constructor's.
            groups.updateGroup("Office", work, new byte[] {9, 9}, "02/02/2024");
            // No group has number 999, so this call changes nothing and two groups remain.
            groups.updateGroup("Nobody", 999, new byte[] {0}, "02/02/2024");
            return groups.getAllGroups();
        });
        assertEquals(2, updated.size());
        // The renamed group stays at index 1 because "Office" still sorts after "Family".
        assertEquals("Office", updated.get(1).groupName);
        assertArrayEquals(new byte[] {9, 9}, updated.get(1).image);
        assertEquals("02/02/2024", updated.get(1).groupDateAndTime);

        List<GroupData> left = io(() -> {
            groups.deleteByGroupNumber(work);
            return groups.getAllGroups();
        });
        assertEquals(1, left.size());
        assertEquals("Family", left.get(0).groupName);
    }

    @Test
    public void contactsBelongToTheirGroupAndAreUpdatedAndDeleted() throws Exception {
        ContactDao contacts = database().contactDao();
        List<ContactData> first = io(() -> {
            // ContactData takes its key (dayNumber) first, then the group number, name, number and
            // e-mail.
            contacts.insert(new ContactData(0, 1, "Zoe", "111", ""));
            contacts.insert(new ContactData(0, 1, "Adam", "222", "adam@example.com"));
            contacts.insert(new ContactData(0, 2, "Bea", "333", ""));
            return contacts.getContactsByGroup(1);
        });
        assertEquals(2, first.size());
        // Adam is listed before Zoe although he was inserted after her, and Bea is left out
        // because she is in group 2.
        assertEquals("Adam", first.get(0).name);
        assertEquals("Zoe", first.get(1).name);
        assertNotEquals(0, first.get(0).dayNumber);

        int adam = first.get(0).dayNumber;
        List<ContactData> changed = io(() -> {
            // updateContact takes name, number, e-mail and then the key.
            contacts.updateContact("Adam B", "999", "b@example.com", adam);
            // Key 12345 matches no contact, so this changes nothing.
            contacts.updateContact("Ghost", "0", "", 12345);
            contacts.deleteByDayNumber(first.get(1).dayNumber);
            return contacts.getContactsByGroup(1);
        });
        assertEquals(1, changed.size());
        // This passes against a newly built object, so ContactData equality compares every field.
        assertEquals(new ContactData(adam, 1, "Adam B", "999", "b@example.com"), changed.get(0));
        // Equal fields give equal hash codes, even with a null e-mail.
        assertEquals(new ContactData(0, 1, "Cy", "1", null).hashCode(), new ContactData(0, 1, "Cy", "1", null).hashCode());

        List<ContactData> other = io(() -> {
            // Only group 1's contacts are deleted; Bea in group 2 stays.
            contacts.deleteByGroupNumber(1);
            return contacts.getContactsByGroup(2);
        });
        assertEquals(1, other.size());
        assertEquals(0, io(() -> contacts.getContactsByGroup(1)).size());
    }
}
