package com.seltavio.groupcontacts.ui.database;

import android.content.Context;

import app.contacts.dao.ContactDao;
import app.contacts.dao.GroupDao;

import d.v.i_2;

import g.l.b.d_2;

/**
 * Keeps one database for the whole process, built on the first getDatabase call.
 */
public abstract class ContactDatabase extends i_2 {

    public abstract ContactDao contactDao();
    public abstract GroupDao groupDao();

    public static volatile ContactDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(g.l.b.b marker) {
        }

        public final ContactDatabase getDatabase(Context context) {
            d_2.e(context, "context");
            ContactDatabase contactDatabase;
            // The lock on Companion plus the volatile INSTANCE make concurrent first calls build
            // just one database.
            synchronized (this) {
                contactDatabase = INSTANCE;
                // The application context is passed so the database holds no reference to the
                // caller's activity.
                if (contactDatabase == null) {
                    // Create database here
                    i_2.a builder = d.r.e0.a.e(
                            context.getApplicationContext(),
                            ContactDatabase.class,
                            "group_contact_database"
                    );
                    builder.j = false;
                    builder.k = true;
                    contactDatabase = (ContactDatabase) builder.b();
                    INSTANCE = contactDatabase;
                }
            }
            return contactDatabase;

        }
    }

}
