/*
 * Declares the contact-table operations: list one group's contacts, insert a contact, update or
 * delete one by dayNumber, and delete every contact of a group.
 */
package app.contacts.dao;

import java.util.List;

public interface ContactDao {

    public List<ContactData> getContactsByGroup(int groupNumber);

    public void insert(ContactData contactData);

    public void deleteByGroupNumber(int groupNumber);

    public void updateContact(String contactName, String contactNumber, String contactMailId, int dayNumber);

    public void deleteByDayNumber(int dayNumber);
}
