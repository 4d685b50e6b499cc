package app.group.edit;

import android.app.Application;

import java.util.List;

import app.contacts.dao.ContactDao;
import app.contacts.dao.GroupData;
import app.contacts.dao.GroupDao;

/**
 * The three flags start as false. groups starts with no value until the load fills it.
 */
public final class GroupViewModel extends d.r.a {

    public GroupViewModel(GroupDao database, ContactDao databaseContacts, Application application) {
        super(application);
        this.database = database;
        this.databaseContacts = databaseContacts;
        Boolean initialValue = Boolean.FALSE;
        this.updated = new d.r.s<>(initialValue);
        this.nameEmpty = new d.r.s<>(initialValue);
        this.imagePicked = new d.r.s<>(initialValue);
        this.groups = new d.r.s<>();
        this.job = e.g.a.a.b(null, 1, null);
        h.a.b0 dispatchers = h.a.b0.a;
        this.scope = e.g.a.a.a(h.a.k1.l.c.plus(this.job));
        // Loading begins as soon as the view model is built, on the scope that carries job.
        e.g.a.a.A(this.scope, null, null, new GroupsLoadCoroutine(this, null), 3, null);
    }

    public d.r.s<Boolean> imagePicked;
    public h.a.l job;
    public d.r.s<Boolean> nameEmpty;
    public final h.a.v scope;
    public d.r.s<List<GroupData>> groups;
    public final GroupDao database;
    public final ContactDao databaseContacts;
    public List<GroupData> groupList;
    public d.r.s<Boolean> updated;
    @Override
    public void a() {
        // Cancelling job, which scope was built on, ends the load coroutine if it is still
        // running.
        e.g.a.a.f(this.job, null, 1, null);
    }
}
