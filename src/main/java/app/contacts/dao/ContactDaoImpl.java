package app.contacts.dao;

import android.database.Cursor;

import d.r.e0.a;
import d.v.e_2;
import d.v.i_2;
import d.v.k;
import d.v.m;
import d.v.o.b;
import d.x.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write binds its statement, then runs it between __db.c() and a __db.f() in finally.
 * __db.p() is reached only when the statement did not throw.
 */
@SuppressWarnings("unchecked")
public final class ContactDaoImpl implements ContactDao {
  public final i_2 __db;

  public final e_2<ContactData> __insertionAdapterOfContactData;

  public final m __preparedStmtOfUpdateContact;

  public final m __preparedStmtOfDeleteByDayNumber;

  public final m __preparedStmtOfDeleteByGroupNumber;

  public ContactDaoImpl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactData = new e_2<ContactData>(__db) {
      @Override
      public String c() {
        // dayNumber 0 becomes NULL so the database assigns a new row id
        return "INSERT OR ABORT INTO `contact_table` (`dayNumber`,`groupNumber`,`name`,`number`,`mailId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, ContactData value) {
        // Positions 1 to 5 follow the column list in c(): dayNumber, groupNumber, name, number,
        // mailId. Reordering either one shifts every value.
        statement.L(1, value.dayNumber);
        statement.L(2, value.groupNumber);
        // Each string column has its own null branch, so l is only ever called with a non-null
        // value.
        if (value.name == null) {
          statement.s(3);
        } else {
          statement.l(3, value.name);
        }
        if (value.number == null) {
          statement.s(4);
        } else {
          statement.l(4, value.number);
        }
        if (value.mailId == null) {
          statement.s(5);
        } else {
          statement.l(5, value.mailId);
        }
      }
    };
    this.__preparedStmtOfUpdateContact = new m(__db) {
      @Override
      public String c() {
        // Matches at most the one row with this dayNumber. If none matches, nothing changes and
        // nothing throws.
        return "UPDATE contact_table SET name = ?, number = ?, mailId = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByDayNumber = new m(__db) {
      @Override
      public String c() {
        return "DELETE FROM contact_table WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupNumber = new m(__db) {
      @Override
      public String c() {
        // Removes every contact of the group. The group_table row is left as is.
        return "DELETE FROM contact_table WHERE groupNumber = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final ContactData contactData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfContactData.f(contactData);
      __db.p();
    } finally {
      __db.f();
    }
  }

  @Override
  public void deleteByGroupNumber(final int groupNumber) {
    __db.b();
    // Binding happens before __db.c(), so a failure while binding skips both c and f.
    final f_2 _stmt = __preparedStmtOfDeleteByGroupNumber.a();
    _stmt.L(1, groupNumber);
    __db.c();
    try {
      _stmt.o();
      __db.p();
    } finally {
      __db.f();
      // release the cached statement for reuse
      final m _preparedStmt = __preparedStmtOfDeleteByGroupNumber;
      if (_stmt == _preparedStmt.c) {
        _preparedStmt.a_4.set(false);
      }
    }
  }

  @Override
  public void updateContact(final String contactName, final String contactNumber, final String contactMailId,
      final int dayNumber) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateContact.a();
    if (contactName == null) {
      _stmt.s(1);
    } else {
      _stmt.l(1, contactName);
    }
    if (contactNumber == null) {
      _stmt.s(2);
    } else {
      _stmt.l(2, contactNumber);
    }
    if (contactMailId == null) {
      _stmt.s(3);
    } else {
      _stmt.l(3, contactMailId);
    }
    _stmt.L(4, dayNumber);
    __db.c();
    try {
      _stmt.o();
      __db.p();
    } finally {
      __db.f();
      // release the cached statement for reuse
      final m _preparedStmt = __preparedStmtOfUpdateContact;
      if (_stmt == _preparedStmt.c) {
        _preparedStmt.a_4.set(false);
      }
    }
  }

  @Override
  public void deleteByDayNumber(final int dayNumber) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteByDayNumber.a();
    _stmt.L(1, dayNumber);
    __db.c();
    try {
      _stmt.o();
      __db.p();
    } finally {
      __db.f();
      // release the cached statement for reuse
      final m _preparedStmt = __preparedStmtOfDeleteByDayNumber;
      if (_stmt == _preparedStmt.c) {
        _preparedStmt.a_4.set(false);
      }
    }
  }

  @Override
  public List<ContactData> getContactsByGroup(final int groupNumber) {
    // Rows come back sorted by name ascending. SQLite orders NULL names first.
    final k _statement = k.j("SELECT * FROM contact_table WHERE groupNumber = ? ORDER BY name ASC", 1);
    int _argIndex = 1;
    _statement.L(_argIndex, groupNumber);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter.
      final int _cursorIndexOfDayNumber = a.h(_cursor, "dayNumber");
      final int _cursorIndexOfGroupNumber = a.h(_cursor, "groupNumber");
      final int _cursorIndexOfName = a.h(_cursor, "name");
      final int _cursorIndexOfNumber = a.h(_cursor, "number");
      final int _cursorIndexOfMailId = a.h(_cursor, "mailId");
      // getCount only sizes the list. An empty group yields an empty list, never null.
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
        _item = new ContactData(_tmpDayNumber,_tmpGroupNumber,_tmpName,_tmpNumber,_tmpMailId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }
}
