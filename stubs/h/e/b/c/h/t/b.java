// Stand-in for Play Games' SnapshotContents interface (c_2 implements it).
package h.e.b.c.h.t;

public interface b {
}
