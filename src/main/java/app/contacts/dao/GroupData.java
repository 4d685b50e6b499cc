/*
 * Holds one group row as mutable public fields: the id, a name, a date-and-time string and the
 * image bytes. GroupDaoImpl inserts instances of it and its read returns them. toString prints the
 * image byte by byte through Arrays.toString.
 */
package app.contacts.dao;

import java.util.Arrays;
import java.util.Objects;

public final class GroupData {

    // Row id; 0 lets the database assign one on insert.
    public int groupNumber;

    /**
     * Group list reads are sorted by this value.
     */
    public String groupName;

    /**
     * Kept as plain text; this code never parses it.
     */
    public String groupDateAndTime;

    /**
     * Raw bytes of the image BLOB column; null when the column is NULL.
     */
    public byte[] image;

    public GroupData(int groupNumber, String groupName, String groupDateAndTime, byte[] image) {
        this.groupNumber = groupNumber;
        this.groupName = groupName;
        this.groupDateAndTime = groupDateAndTime;
        this.image = image;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GroupData)) {
            return false;
        }
        GroupData that = (GroupData) object;
        if (groupNumber != that.groupNumber) {
            return false;
        }
        if (!Objects.equals(groupName, that.groupName)) {
            return false;
        }
        if (!Objects.equals(groupDateAndTime, that.groupDateAndTime)) {
            return false;
        }
        if (!Objects.equals(image, that.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: groupNumber 1, groupName "a" (hash 97), groupDateAndTime "b" (hash 98) and a
        // null image give 31, then (97+31)*31 = 3968, then (98+3968)*31 = 126046, plus 0 from
        // Arrays.hashCode(null), so the result is 126046.
        int result = groupNumber * 31;
        result = (groupName.hashCode() + result) * 31;
        result = (groupDateAndTime.hashCode() + result) * 31;
        return Arrays.hashCode(image) + result;
    }

    @Override
    public String toString() {
        return "GroupDataClass(groupNumber=" + groupNumber
                + ", groupName=" + groupName
                + ", groupDateAndTime=" + groupDateAndTime
                + ", image=" + Arrays.toString(image)
                + ')';
    }

}
