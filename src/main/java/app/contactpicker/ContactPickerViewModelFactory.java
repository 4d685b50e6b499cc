/*
 * Builds ContactPickerViewModel instances for ViewModelProvider from the group number, DAO and
 * application it was given, because that view model has no no-argument constructor.
 */
package app.contactpicker;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contacts.dao.ContactDao;

public final class ContactPickerViewModelFactory implements ViewModelProvider.Factory{

    public final Application application;
    public final int groupNumber;
    public final ContactDao database;

    public ContactPickerViewModelFactory( int groupNumber,  ContactDao dataSource,  Application application) {
        this.groupNumber = groupNumber;
        this.database = dataSource;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for ContactPickerViewModel and any of its supertypes, such as
        // ViewModel; any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ContactPickerViewModel.class)) {
            return (T) new ContactPickerViewModel(this.groupNumber, this.database, this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
