package app.contacts.detail;

import android.app.Application;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactData;

import java.util.List;

/**
 * Holds the contacts of the single group identified by groupId.
 */
public final class ContactsViewModel extends d.r.a {
  public d.r.s<List<ContactData>> contactArray;
  public h.a.l job;
  public d.r.s<Boolean> isDeleted;
  public d.r.s<Boolean> isLoading;
  public List<ContactData> contactList;
  public final int groupId;
  public final ContactDao database;
  public final h.a.v scope;

  public ContactsViewModel(int i, ContactDao contactDao, Application application) {
    super(application);
    
    g.l.b.d_2.e(contactDao, "database");
    g.l.b.d_2.e(application, "application");
    groupId = i;
    database = contactDao;
    // Both flags start as false, so observers first receive false.
    isLoading = new d.r.s<>(Boolean.FALSE);
    isDeleted = new d.r.s<>(Boolean.FALSE);
    contactArray = new d.r.s<>();
    h.a.l j = e.g.a.a.b(null, 1, null);
    job = j;
    h.a.v ScopeFor = e.g.a.a.a(h.a.k1.l.c.plus(j));
    scope = ScopeFor;
    // GetContactsDataCoroutine is handed over inside the constructor, before any observer can be
    // attached.
    e.g.a.a.A(ScopeFor, null, null, new GetContactsDataCoroutine(this, null), 3, null);
  }

  @Override
  public void a() {
    e.g.a.a.f(job, null, 1, null);
  }
}
