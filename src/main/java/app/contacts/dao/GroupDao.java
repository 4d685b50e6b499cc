/*
 * Declares the group-table operations: list all groups, insert one, update one by groupNumber, and
 * delete by groupNumber.
 */
package app.contacts.dao;

import java.util.List;

public interface GroupDao {

    public List<GroupData> getAllGroups();

    public void insertGroup(GroupData groupData);

    public void deleteByGroupNumber(int groupNumber);

    public void updateGroup(String groupName, int groupNumber, byte[] image, String groupDateAndTime);
}
