package com.seltavio.groupcontacts.ui.database;

import android.content.Context;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactDaoImpl;
import app.contacts.dao.GroupDao;
import app.contacts.dao.GroupDaoImpl;

import d.v.h_2;
import d.v.j_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database wiring both tables, their DAOs and the layout checks run when the file is
 * opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDatabase_Impl extends ContactDatabase {
  public volatile ContactDao _contactDao;

  public volatile GroupDao _groupDao;

  @Override
  public d.x.a.c_2 e(d.v.c_2 config) {
    final j_2 _openCallback = new j_2(config, new j_2.a(1) {
      @Override
      public void a(d.x.a.b _db) {
        // These CREATE statements and the column expectations in g must stay in step; any change
        // of name, type, NOT NULL or key makes that check fail.
        _db.k("CREATE TABLE IF NOT EXISTS `contact_table` (`dayNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `mailId` TEXT NOT NULL)");
        _db.k("CREATE TABLE IF NOT EXISTS `group_table` (`groupNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT NOT NULL, `groupDateAndTime` TEXT NOT NULL, `image` BLOB NOT NULL)");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here is repeated as the first hash argument at the end of this
        // callback; the two must change together.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e03efd602d64e8a2064c959854688ef')");
      }

      @Override
      public void b(d.x.a.b _db) {
        // Drops both tables with all their rows; nothing is copied out first.
        _db.k("DROP TABLE IF EXISTS `contact_table`");
        _db.k("DROP TABLE IF EXISTS `group_table`");
        // registered callbacks are only null-checked here
        if (ContactDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(ContactDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(d.x.a.b _db) {
        // registered callbacks are only null-checked here
        if (ContactDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(ContactDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(d.x.a.b _db) {
        // The opened handle is stored before the registered callbacks run, so they see the
        // database already in place.
        ContactDatabase_Impl.this.a_4 = _db;
        ContactDatabase_Impl.this.m(_db);
        if (ContactDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = ContactDatabase_Impl.this.f.size(); _i < _size; _i++) {
            ContactDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(d.x.a.b _db) {
        d.v.o.b.a(_db);
      }

      @Override
      public void e(d.x.a.b _db) {
      }

      @Override
      public j_2.b g(d.x.a.b _db) {
        final HashMap<String, d.v.o.c_2.a> _columnsContactTable = new HashMap<String, d.v.o.c_2.a>(5);
        // dayNumber is the only contact_table column with 1 in the fourth argument, matching its
        // PRIMARY KEY; every column is given true, matching NOT NULL.
        _columnsContactTable.put("dayNumber", new d.v.o.c_2.a("dayNumber", "INTEGER", true, 1, null, 1));
        _columnsContactTable.put("groupNumber", new d.v.o.c_2.a("groupNumber", "INTEGER", true, 0, null, 1));
        _columnsContactTable.put("name", new d.v.o.c_2.a("name", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("number", new d.v.o.c_2.a("number", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("mailId", new d.v.o.c_2.a("mailId", "TEXT", true, 0, null, 1));
        final HashSet<d.v.o.c_2.b> _foreignKeysContactTable = new HashSet<d.v.o.c_2.b>(0);
        final HashSet<d.v.o.c_2.d_2> _indicesContactTable = new HashSet<d.v.o.c_2.d_2>(0);
        final d.v.o.c_2 _infoContactTable = new d.v.o.c_2("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        final d.v.o.c_2 _existingContactTable = d.v.o.c_2.a(_db, "contact_table");
        // A mismatch returns a failed result that lists the expected and found layouts instead of
        // throwing, and group_table is then not checked.
        if (! _infoContactTable.equals(_existingContactTable)) {
          return new j_2.b(false, "contact_table(com.seltavio.groupcontacts.ui.database.ContactData).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        final HashMap<String, d.v.o.c_2.a> _columnsGroupTable = new HashMap<String, d.v.o.c_2.a>(4);
        // Same pattern for group_table, where groupNumber is the key column.
        _columnsGroupTable.put("groupNumber", new d.v.o.c_2.a("groupNumber", "INTEGER", true, 1, null, 1));
        _columnsGroupTable.put("groupName", new d.v.o.c_2.a("groupName", "TEXT", true, 0, null, 1));
        _columnsGroupTable.put("groupDateAndTime", new d.v.o.c_2.a("groupDateAndTime", "TEXT", true, 0, null, 1));
        _columnsGroupTable.put("image", new d.v.o.c_2.a("image", "BLOB", true, 0, null, 1));
        final HashSet<d.v.o.c_2.b> _foreignKeysGroupTable = new HashSet<d.v.o.c_2.b>(0);
        final HashSet<d.v.o.c_2.d_2> _indicesGroupTable = new HashSet<d.v.o.c_2.d_2>(0);
        final d.v.o.c_2 _infoGroupTable = new d.v.o.c_2("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final d.v.o.c_2 _existingGroupTable = d.v.o.c_2.a(_db, "group_table");
        if (! _infoGroupTable.equals(_existingGroupTable)) {
          return new j_2.b(false, "group_table(com.seltavio.groupcontacts.ui.database.GroupDataClass).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // Reached only when both tables match their expected layouts.
        return new j_2.b(true, null);
      }
    }, "5e03efd602d64e8a2064c959854688ef", "e8fa27455b202b569998fe082f3522cb");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final d.x.a.c_2.b _sqliteConfig = new d.x.a.c_2.b(_context, _name, _openCallback, false);
    final d.x.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are listed here; a new table must be added here too.
    return new h_2(this, _shadowTablesMap, _viewTables, "contact_table","group_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d.v.n.a>> h() {
    final HashSet<Class<? extends d.v.n.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends d.v.n.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<d.v.n.b> g(
      Map<Class<? extends d.v.n.a>, d.v.n.a> autoMigrationSpecs) {
    return Arrays.asList(new d.v.n.b[0]);
  }

  @Override
  public ContactDao contactDao() {
    // The volatile read skips the lock once the DAO exists, and the second check under the lock
    // keeps one ContactDaoImpl per database.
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
    // Same lazy pattern, giving one GroupDaoImpl per database.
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
