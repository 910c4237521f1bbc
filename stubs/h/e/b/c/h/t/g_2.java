// Stand-in for Play Games' SnapshotMetadataChange: only the empty change is used.
package h.e.b.c.h.t;

public class g_2 {
	public static final g_2 Y = new g_2();
}
