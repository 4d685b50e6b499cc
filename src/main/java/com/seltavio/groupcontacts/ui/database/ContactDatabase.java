/*
 * The Room database for contacts and groups, exposing one DAO per table and a single instance for
 * the whole process. Companion.getDatabase and both getInstance methods return the same object.
 * The first call builds the database file group_contact_database, and later calls return the
 * cached INSTANCE.
 */
package com.seltavio.groupcontacts.ui.database;

import android.content.Context;

import app.contacts.dao.ContactDao;
import app.contacts.dao.GroupDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import g.l.b.d_2;

public abstract class ContactDatabase extends RoomDatabase {

    public abstract ContactDao contactDao();
    public abstract GroupDao groupDao();

    /**
     * Volatile so that a reference written under the lock is seen by every thread. It is set only
     * inside getDatabase.
     */
    public static volatile ContactDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);

    /**
     * A static shortcut to the same singleton as Companion.getDatabase.
     */
    public static ContactDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final ContactDatabase getDatabase(Context context) {
            d_2.e(context, "context");
            ContactDatabase contactDatabase;
            // The lock is taken on every call, not only the first, so two threads starting
            // together cannot build two databases.
            synchronized (this) {
                contactDatabase = INSTANCE;
                // The application context is used so the cached instance does not keep an Activity
                // alive.
                if (contactDatabase == null) {
                    // Create database here
                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            ContactDatabase.class,
                            "group_contact_database"
                    );
                    // If the stored schema version differs and no migration is defined, Room drops
                    // and recreates the tables. Existing contacts and groups are then lost, but
                    // the open does not fail.
                    builder.fallbackToDestructiveMigration();
                    contactDatabase = builder.build();
                    INSTANCE = contactDatabase;
                }
            }
            return contactDatabase;

        }

        public final ContactDatabase getInstance(Context context) {
            return getDatabase(context);
        }
    }

}
