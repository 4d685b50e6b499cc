/*
 * The concrete Room database behind ContactDatabase: it creates, validates and tracks
 * contact_table and group_table, and hands out lazily created DAOs. createOpenHelper sets up a
 * RoomOpenHelper delegate, which creates the tables in a new file and checks on open that the
 * on-disk columns match the expected ones. It then starts the invalidation tracker, which watches
 * both tables so that observable queries rerun after writes. The DAO getters and clearAllTables
 * all work through this same database instance.
 */
package com.seltavio.groupcontacts.ui.database;

import android.content.Context;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactDaoImpl;
import app.contacts.dao.GroupDao;
import app.contacts.dao.GroupDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDatabase_Impl extends ContactDatabase {
  // Built on the first call to contactDao and reused after that. Volatile lets the unlocked read
  // in contactDao see a fully published instance.
  public volatile ContactDao _contactDao;

  public volatile GroupDao _groupDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version. If the file holds a different version and no migration exists, the
    // destructive fallback set in ContactDatabase applies.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // contact_table keys rows by the autoincrementing dayNumber and links each row to a group
        // only through its groupNumber column. There is no foreign key, so the database does not
        // cascade deletes from group_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`dayNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `mailId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_table` (`groupNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT NOT NULL, `groupDateAndTime` TEXT NOT NULL, `image` BLOB NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, which Room compares with its expected hash on later
        // opens to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e03efd602d64e8a2064c959854688ef')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when tables are recreated destructively. It drops both tables, then checks each
        // registered callback.
        _db.execSQL("DROP TABLE IF EXISTS `contact_table`");
        _db.execSQL("DROP TABLE IF EXISTS `group_table`");
        // registered callbacks are only null-checked here
        if (ContactDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ContactDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // registered callbacks are only null-checked here
        if (ContactDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ContactDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database, then starts the invalidation tracker on it, before any
        // registered callback's onOpen runs.
        ContactDatabase_Impl.this.mDatabase = _db;
        ContactDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ContactDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ContactDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, SQL type, a not-null flag, its primary-key position
        // (1 for the key, 0 otherwise) and no default value.
        final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContactTable.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", true, 1, null, 1));
        _columnsContactTable.put("groupNumber", new TableInfo.Column("groupNumber", "INTEGER", true, 0, null, 1));
        _columnsContactTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("mailId", new TableInfo.Column("mailId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        final TableInfo _existingContactTable = TableInfo.read(_db, "contact_table");
        // Any difference in columns, foreign keys or indices fails validation. Opening then fails
        // with a message showing both the expected and the found layout.
        if (! _infoContactTable.equals(_existingContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_table(com.seltavio.groupcontacts.ui.database.ContactData).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupTable.put("groupNumber", new TableInfo.Column("groupNumber", "INTEGER", true, 1, null, 1));
        _columnsGroupTable.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsGroupTable.put("groupDateAndTime", new TableInfo.Column("groupDateAndTime", "TEXT", true, 0, null, 1));
        _columnsGroupTable.put("image", new TableInfo.Column("image", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTable = new TableInfo("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(_db, "group_table");
        // Same check for group_table, whose key is groupNumber and whose image column is a
        // non-null BLOB.
        if (! _infoGroupTable.equals(_existingGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "group_table(com.seltavio.groupcontacts.ui.database.GroupDataClass).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // Both tables match, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e03efd602d64e8a2064c959854688ef", "e8fa27455b202b569998fe082f3522cb");
    final Context _context = config.context;
    final String _name = config.name;
    // The SQLite helper configuration below is built from this context, so a null context is
    // rejected here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the Room configuration decides which concrete helper handles the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws unless main-thread queries were allowed, because the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either one throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally block rolls both back.
      super.beginTransaction();
      // DELETE removes the rows, but SQLite keeps the AUTOINCREMENT counters. If groups up to
      // groupNumber 7 existed, for example, the next insert still gets 8.
      _db.execSQL("DELETE FROM `contact_table`");
      _db.execSQL("DELETE FROM `group_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables, so a write to either one notifies observers of queries that read it. The
    // empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_table","group_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO requires a type converter.
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, and the method below returns no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ContactDao contactDao() {
    // Double-checked lazy creation. The unlocked read returns a DAO that already exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    // Same pattern as contactDao, also locking on this database instance.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDaoImpl(this);
        }
        return _groupDao;
      }
    }
  }
}
