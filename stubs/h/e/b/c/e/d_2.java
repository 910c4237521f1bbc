// Stands in for Play services' Drive entry points: its app-folder scope and API.
package h.e.b.c.e;

import com.google.android.gms.common.api.Scope;

public class d_2 {
    public static final Scope e = new Scope("https://www.googleapis.com/auth/drive.appdata");
    public static final h.e.b.c.d.j.a f = new h.e.b.c.d.j.a();
}
