/*
 * Implements the contact operations on a Room database. Inserts go through a reusable insertion
 * adapter. Updates and deletes each acquire a cached shared statement, bind the arguments, run it
 * inside a transaction and release it afterwards. The read runs a one-shot query and maps each
 * cursor row to a ContactData. All statements are built in the constructor from the same
 * RoomDatabase, so they share its connection and transactions. Null strings are bound as SQL NULL
 * and NULL columns read back as null, so string fields round-trip unchanged.
 */
package app.contacts.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write binds its statement, then runs it between __db.beginTransaction() and a __db.endTransaction() in finally.
 * __db.setTransactionSuccessful() is reached only when the statement did not throw.
 */
@SuppressWarnings("unchecked")
public final class ContactDaoImpl implements ContactDao {
  /**
   * Database that every statement here is compiled against and run on; it also owns the begin,
   * success and end transaction calls.
   */
  public final RoomDatabase __db;

  /**
   * Reused by every insert call: its statement text comes from createQuery() and its values from
   * bind().
   */
  public final EntityInsertionAdapter<ContactData> __insertionAdapterOfContactData;

  /**
   * A shared statement is acquired, bound and released on each call, so one compiled UPDATE serves
   * repeated updates.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  /**
   * Same acquire, bind and release cycle, keyed by the row's dayNumber.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByDayNumber;

  /**
   * Keyed by groupNumber, so one execution can remove many rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupNumber;

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactData = new EntityInsertionAdapter<ContactData>(__db) {
      @Override
      public String createQuery() {
        // dayNumber 0 becomes NULL so the database assigns a new row id
        return "INSERT OR ABORT INTO `contact_table` (`dayNumber`,`groupNumber`,`name`,`number`,`mailId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Parameter indexes follow the column list in createQuery(): 1 dayNumber, 2 groupNumber, 3
      // name, 4 number, 5 mailId. Changing the order on one side only would store values in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, ContactData value) {
        statement.bindLong(1, value.dayNumber);
        statement.bindLong(2, value.groupNumber);
        // A null string is bound explicitly as SQL NULL rather than being passed to bindString.
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.number == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.number);
        }
        if (value.mailId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.mailId);
        }
      }
    };
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites all three text fields of the row whose dayNumber matches; an id with no row
        // changes nothing and raises no error.
        return "UPDATE contact_table SET name = ?, number = ?, mailId = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByDayNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contact_table WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contact_table WHERE groupNumber = ?";
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * The adapter prepares, binds and executes the INSERT. If it throws, for example when OR ABORT
   * stops an insert whose dayNumber already exists, setTransactionSuccessful is skipped and
   * endTransaction rolls the transaction back.
   */
  @Override
  public void insert(final ContactData contactData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactData.insert(contactData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every contact whose groupNumber matches; a group with no contacts deletes nothing.
   */
  @Override
  public void deleteByGroupNumber(final int groupNumber) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before __db.beginTransaction(), so a failure while binding skips both c and f.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupNumber.acquire();
    _stmt.bindLong(1, groupNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the cached statement for reuse
      final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteByGroupNumber;
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * The values are bound in the order of the UPDATE's placeholders: the three SET values first,
   * then the WHERE id.
   */
  @Override
  public void updateContact(final String contactName, final String contactNumber, final String contactMailId,
      final int dayNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    if (contactName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contactName);
    }
    if (contactNumber == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, contactNumber);
    }
    if (contactMailId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, contactMailId);
    }
    // dayNumber goes last because its placeholder sits in the WHERE clause after the three SET
    // values.
    _stmt.bindLong(4, dayNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the cached statement for reuse
      final SharedSQLiteStatement _preparedStmt = __preparedStmtOfUpdateContact;
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose dayNumber matches; with no match nothing is removed.
   */
  @Override
  public void deleteByDayNumber(final int dayNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDayNumber.acquire();
    _stmt.bindLong(1, dayNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the cached statement for reuse
      final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteByDayNumber;
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Unlike the writes, this read opens no explicit transaction and uses a pooled RoomSQLiteQuery
   * rather than a shared statement.
   */
  @Override
  public List<ContactData> getContactsByGroup(final int groupNumber) {
    // The 1 is the number of bind arguments. ORDER BY name ASC returns rows sorted by name, and in
    // SQLite rows with a NULL name come first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE groupNumber = ? ORDER BY name ASC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupNumber);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil.query for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the mapping does not depend
      // on the column order of SELECT *; a missing column throws.
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
      // The list is sized from the row count. With no matching rows the loop never runs and an
      // empty list, not null, is returned.
      final List<ContactData> _result = new ArrayList<ContactData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactData _item;
        final int _tmpDayNumber;
        _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        final int _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpMailId;
        if (_cursor.isNull(_cursorIndexOfMailId)) {
          _tmpMailId = null;
        } else {
          _tmpMailId = _cursor.getString(_cursorIndexOfMailId);
        }
        // Arguments follow the constructor's order: dayNumber, groupNumber, name, number, mailId.
        _item = new ContactData(_tmpDayNumber,_tmpGroupNumber,_tmpName,_tmpNumber,_tmpMailId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
