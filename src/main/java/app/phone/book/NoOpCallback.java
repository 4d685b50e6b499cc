package app.phone.book;

import com.seltavio.groupcontacts.MainActivity;

import e.e.b.a.a.u.c_2;

/**
 * Shared stateless instance. a() ignores the status it receives.
 */
public final class NoOpCallback implements c_2 {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void a(e.e.b.a.a.u.b status) {
        int i = MainActivity.PERMISSION_REQUEST_CODE;
    }
}
