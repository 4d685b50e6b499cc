/*
 * Builds GroupViewModel instances for ViewModelProvider, passing in the group DAO, contact DAO and
 * application held since construction. Any requested class that GroupViewModel cannot be assigned
 * to gets an IllegalArgumentException.
 */
package app.group.edit;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contacts.dao.ContactDao;
import app.contacts.dao.GroupDao;

public final class GroupViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final GroupDao database;
    public final ContactDao contactsDatabase;

    public GroupViewModelFactory(GroupDao database, ContactDao contactsDatabase, Application application) {
        g.l.b.d_2.e(database, "dataSource");
        g.l.b.d_2.e(contactsDatabase, "dataSourceContacts");
        g.l.b.d_2.e(application, "application");
        this.database = database;
        this.contactsDatabase = contactsDatabase;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        g.l.b.d_2.e(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and the unchecked
        // cast is sound in both cases because the new GroupViewModel is an instance of whatever T
        // was requested.
        if (modelClass.isAssignableFrom(GroupViewModel.class)) {
            Object newInstance = new GroupViewModel(database, contactsDatabase, application);
            return (T) newInstance;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
