/*
 * Creates ContactViewModel instances for a ViewModelProvider from the group id, DAO and
 * Application captured at construction; ContactAdapter uses it with the activity's provider.
 */
package app.contacts.detail;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contacts.dao.ContactDao;

public final class ContactListViewModelFactory implements ViewModelProvider.Factory {
    public final int groupId;
    public final ContactDao dataSource;
    public final Application application;

    public ContactListViewModelFactory(int groupId, ContactDao dataSource, Application application) {
        this.groupId = groupId;
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any supertype passes this check: ViewModel.class is accepted, while
        // AddContactViewModel.class throws.
        if (!modelClass.isAssignableFrom(ContactViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ContactViewModel(groupId, dataSource, application);
    }
}
