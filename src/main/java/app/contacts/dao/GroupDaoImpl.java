/*
 * Implements group storage on a Room database in the same way as ContactDaoImpl. Writes use a
 * reusable insertion adapter or a shared statement that is bound on each call and run inside a
 * transaction. The read maps every group_table row into a GroupData. The image is stored as a
 * BLOB: it is written with bindBlob and read with getBlob, and a NULL image is a null array in
 * both directions.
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
 * Same write pattern as ContactDaoImpl: bind, then __db.beginTransaction(), and __db.setTransactionSuccessful() only on success, with
 * __db.endTransaction() in finally.
 */
@SuppressWarnings("unchecked")
public final class GroupDaoImpl implements GroupDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GroupData> __insertionAdapterOfGroupData;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupNumber;

  public GroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupData = new EntityInsertionAdapter<GroupData>(__db) {
      @Override
      public String createQuery() {
        // groupNumber 0 becomes NULL so the database assigns a new row id
        return "INSERT OR ABORT INTO `group_table` (`groupNumber`,`groupName`,`groupDateAndTime`,`image`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Index order mirrors the INSERT column list: 1 groupNumber, 2 groupName, 3
      // groupDateAndTime, 4 image.
      @Override
      public void bind(SupportSQLiteStatement statement, GroupData value) {
        statement.bindLong(1, value.groupNumber);
        if (value.groupName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.groupName);
        }
        if (value.groupDateAndTime == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.groupDateAndTime);
        }
        if (value.image == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, value.image);
        }
      }
    };
    this.__preparedStmtOfUpdateGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET order here is groupName, image, groupDateAndTime, which differs from the
        // insert's column order, so updateGroup binds the image at index 2.
        return "UPDATE group_table SET groupName = ?, image = ?, groupDateAndTime = ? WHERE groupNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM group_table WHERE groupNumber = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insertGroup(final GroupData groupData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupData.insert(groupData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The signature's order (name, id, image, date) differs from the placeholder order in the
   * UPDATE, so each argument is bound to its slot in the SQL, not to its position in the parameter
   * list.
   */
  @Override
  public void updateGroup(final String groupName, final int groupNumber, final byte[] image,
      final String groupDateAndTime) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before __db.beginTransaction(), so a failure here skips both c and f.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroup.acquire();
    if (groupName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupName);
    }
    if (image == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindBlob(2, image);
    }
    if (groupDateAndTime == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, groupDateAndTime);
    }
    // groupNumber fills the WHERE slot; an id with no row updates nothing.
    _stmt.bindLong(4, groupNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the cached statement for reuse
      final SharedSQLiteStatement _preparedStmt = __preparedStmtOfUpdateGroup;
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * This statement touches only group_table; the group's contacts are removed by ContactDaoImpl's
   * deleteByGroupNumber.
   */
  @Override
  public void deleteByGroupNumber(final int groupNumber) {
    __db.assertNotSuspendingTransaction();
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
   * Reads every group sorted by groupName, with NULL names first. The 0 passed to acquire means
   * the query has no bind arguments.
   */
  @Override
  public List<GroupData> getAllGroups() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM group_table ORDER BY groupName ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so SELECT * column order does not matter; a
      // missing column throws.
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNumber");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateAndTime");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // With an empty table the loop never runs and an empty list is returned.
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          // A NULL image stays null rather than becoming an empty array.
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        // Arguments follow the constructor's order: groupNumber, groupName, groupDateAndTime,
        // image.
        _item = new GroupData(_tmpGroupNumber,_tmpGroupName,_tmpGroupDateAndTime,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when reading a row throws, and _statement.release() runs after it.
      _cursor.close();
      _statement.release();
    }
  }
}
