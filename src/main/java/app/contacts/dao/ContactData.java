/*
 * Holds one contact row as mutable public fields: ContactDaoImpl binds them on insert and builds
 * new instances from cursor rows on read. Equality and hashing cover all five fields and compare
 * strings null-tolerantly, so two rows read separately are equal when all their values match.
 */
package app.contacts.dao;

import java.util.Objects;

public final class ContactData {

    // Row id; 0 lets the database assign one on insert.
    public int dayNumber;

    /**
     * Group the contact belongs to; contact lookups and bulk deletes filter on this value.
     */
    public int groupNumber;

    public String name;

    public String number;

    public String mailId;

    public ContactData(int dayNumber, int groupNumber, String name, String number, String mailId) {
        this.dayNumber = dayNumber;
        this.groupNumber = groupNumber;
        this.name = name;
        this.number = number;
        this.mailId = mailId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactData)) {
            return false;
        }
        ContactData that = (ContactData) object;
        if (dayNumber != that.dayNumber) {
            return false;
        }
        if (groupNumber != that.groupNumber) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(number, that.number)) {
            return false;
        }
        if (!Objects.equals(mailId, that.mailId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order. For example, dayNumber 1, groupNumber 2 and all
        // strings null give (1*31+2)*31 = 1023, then 1023*31 = 31713, then 31713*31 = 983103, plus
        // 0 for mailId, so the result is 983103.
        int result = (dayNumber * 31 + groupNumber) * 31;
        result = (Objects.hashCode(name) + result) * 31;
        result = (Objects.hashCode(number) + result) * 31;
        return Objects.hashCode(mailId) + result;
    }

    @Override
    public String toString() {
        return "ContactData(dayNumber=" + dayNumber
                + ", groupNumber=" + groupNumber
                + ", name=" + name
                + ", number=" + number
                + ", mailId=" + mailId
                + ')';
    }

}
