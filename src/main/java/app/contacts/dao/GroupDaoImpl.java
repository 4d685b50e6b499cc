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
 * Same write pattern as ContactDaoImpl: bind, then __db.c(), and __db.p() only on success, with
 * __db.f() in finally.
 */
@SuppressWarnings("unchecked")
public final class GroupDaoImpl implements GroupDao {
  public final i_2 __db;

  public final e_2<GroupData> __insertionAdapterOfGroupData;

  public final m __preparedStmtOfUpdateGroup;

  public final m __preparedStmtOfDeleteByGroupNumber;

  public GroupDaoImpl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupData = new e_2<GroupData>(__db) {
      @Override
      public String c() {
        // groupNumber 0 becomes NULL so the database assigns a new row id
        return "INSERT OR ABORT INTO `group_table` (`groupNumber`,`groupName`,`groupDateAndTime`,`image`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void e(f_2 statement, GroupData value) {
        // Positions follow the insert column list: groupNumber, groupName, groupDateAndTime,
        // image.
        statement.L(1, value.groupNumber);
        if (value.groupName == null) {
          statement.s(2);
        } else {
          statement.l(2, value.groupName);
        }
        if (value.groupDateAndTime == null) {
          statement.s(3);
        } else {
          statement.l(3, value.groupDateAndTime);
        }
        // image is bound as bytes with S, unlike the string columns.
        if (value.image == null) {
          statement.s(4);
        } else {
          statement.S(4, value.image);
        }
      }
    };
    this.__preparedStmtOfUpdateGroup = new m(__db) {
      @Override
      public String c() {
        // Placeholders run name, image, date, number, unlike the insert's order. updateGroup binds
        // in exactly this order.
        return "UPDATE group_table SET groupName = ?, image = ?, groupDateAndTime = ? WHERE groupNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupNumber = new m(__db) {
      @Override
      public String c() {
        // Only the group row is removed. Its contacts stay in contact_table unless
        // ContactDao.deleteByGroupNumber is also called.
        return "DELETE FROM group_table WHERE groupNumber = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insertGroup(final GroupData groupData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfGroupData.f(groupData);
      __db.p();
    } finally {
      __db.f();
    }
  }

  @Override
  public void updateGroup(final String groupName, final int groupNumber, final byte[] image,
      final String groupDateAndTime) {
    __db.b();
    // Binding happens before __db.c(), so a failure here skips both c and f.
    final f_2 _stmt = __preparedStmtOfUpdateGroup.a();
    if (groupName == null) {
      _stmt.s(1);
    } else {
      _stmt.l(1, groupName);
    }
    if (image == null) {
      _stmt.s(2);
    } else {
      _stmt.S(2, image);
    }
    if (groupDateAndTime == null) {
      _stmt.s(3);
    } else {
      _stmt.l(3, groupDateAndTime);
    }
    _stmt.L(4, groupNumber);
    __db.c();
    try {
      _stmt.o();
      __db.p();
    } finally {
      __db.f();
      // release the cached statement for reuse
      final m _preparedStmt = __preparedStmtOfUpdateGroup;
      if (_stmt == _preparedStmt.c) {
        _preparedStmt.a_4.set(false);
      }
    }
  }

  @Override
  public void deleteByGroupNumber(final int groupNumber) {
    __db.b();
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
  public List<GroupData> getAllGroups() {
    // There are no arguments, so 0 placeholders. Rows are sorted by groupName, with NULL names
    // first.
    final k _statement = k.j("SELECT * FROM group_table ORDER BY groupName ASC", 0);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupNumber = a.h(_cursor, "groupNumber");
      final int _cursorIndexOfGroupName = a.h(_cursor, "groupName");
      final int _cursorIndexOfGroupDateAndTime = a.h(_cursor, "groupDateAndTime");
      final int _cursorIndexOfImage = a.h(_cursor, "image");
      final List<GroupData> _result = new ArrayList<GroupData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupData _item;
        final int _tmpGroupNumber;
        _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpGroupDateAndTime;
        if (_cursor.isNull(_cursorIndexOfGroupDateAndTime)) {
          _tmpGroupDateAndTime = null;
        } else {
          _tmpGroupDateAndTime = _cursor.getString(_cursorIndexOfGroupDateAndTime);
        }
        final byte[] _tmpImage;
        // A NULL image stays null, and otherwise the whole blob is read into a new array.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _item = new GroupData(_tmpGroupNumber,_tmpGroupName,_tmpGroupDateAndTime,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when reading a row throws, and _statement.u() runs after it.
      _cursor.close();
      _statement.u();
    }
  }
}
