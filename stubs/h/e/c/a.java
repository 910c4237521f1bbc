// Stands in for Play Games' GameHelper sign-in helper: connects as the device's games account (h.e.b.c.h.Players.account); signed out, sign-in fails.
package h.e.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

public class a {
    /** Request code of the sign-in resolution and the games screens. */
    public static int s = 9001;

    public interface a_2 {
        /** Signed in. */
        void m();

        /** Sign-in failed. */
        void v();
    }

    /** Why sign-in was given up. */
    public static class b {
        public final int serviceError;
        public final int activityResult;

        public b(int serviceError, int activityResult) {
            this.serviceError = serviceError;
            this.activityResult = activityResult;
        }
    }

    /** connect on start */
    public boolean o = true;
    /** set up */
    public boolean a_4;
    public a_2 q;
    public h.e.b.c.d.j.e_2.a g_4;
    public Activity e;
    public Context f;
    /** client flags */
    public int j;
    public h.e.b.c.h.f_2.a h_4 = new h.e.b.c.h.f_2.a();
    public h.e.b.c.d.j.e_2 i;
    /** expecting a resolution */
    public boolean c;
    /** connecting */
    public boolean b_3;
    /** sign-in cancelled */
    public boolean d;
    /** user-initiated sign-in */
    public boolean k;
    /** failure reason */
    public Object m;
    public ConnectionResult l;

    public a(Activity activity, int clients) {
        e = activity;
        f = activity.getApplicationContext();
        j = clients;
    }

    /** getApiClient */
    public h.e.b.c.d.j.e_2 e() {
        if (i == null) {
            throw new IllegalStateException("No GoogleApiClient. Did you call setup()?");
        }
        return i;
    }

    /** beginUserInitiatedSignIn */
    public void a() {
        if (i.l()) {
            i(true);
            return;
        }
        // Unlike GameHelper, o is not set back to true here and the stored cancellation count is
        // not reset.
        d = false;
        k = true;
        l = null;
        b();
    }

    /**
     * connect: a signed-in account connects at once. Signed out, a user's attempt first opens the sign-in
     * screen, whose result (request code s) comes back through onActivityResult; any other attempt fails.
     */
    public void b() {
        b_3 = true;
        if (h.e.b.c.h.f_2.k.account != null) {
            i.connect();
            b_3 = false;
            k = false;
            i(true);
        } else if (k && l == null) {
            l = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
            c = true;
            e.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), s);
        } else {
            l = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
            g(new b(l.b, -100));
        }
    }

    /** reconnectClient */
    public void c() {
        i.e();
        b();
    }

    /** getSignInCancellations */
    public int f() {
        return f.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    /** giveUp */
    public void g(b reason) {
        // Here no failure dialog is shown and the client is not disconnected, unlike GameHelper's
        // giveUp.
        o = false;
        m = reason;
        b_3 = false;
        k = false;
        i(false);
    }

    /** notifyListener */
    public void i(boolean success) {
        if (q == null) {
            return;
        }
        if (success) {
            q.m();
        } else {
            q.v();
        }
    }
}
