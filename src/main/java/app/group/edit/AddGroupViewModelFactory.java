/*
 * Builds AddGroupViewModel instances from a DAO and Application handed in at construction, because
 * the view model's only constructor needs both.
 */
package app.group.edit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contacts.dao.GroupDao;

public final class AddGroupViewModelFactory implements ViewModelProvider.Factory {
    public final GroupDao database;
    public final Application application;

    public AddGroupViewModelFactory(GroupDao groupDao, Application application) {
        this.database = groupDao;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        // isAssignableFrom also lets a supertype such as ViewModel through; any other requested
        // class throws.
        if (clazz.isAssignableFrom(AddGroupViewModel.class)) {
            return (T) new AddGroupViewModel(this.database ,this. application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");

    }
}
