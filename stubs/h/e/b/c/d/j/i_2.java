// Stand-in for Play services' Result: anything that carries a Status.
package h.e.b.c.d.j;

import com.google.android.gms.common.api.Status;

public interface i_2 {
	Status getStatus();
}
