// Stand-in for Play Games' SnapshotContents: the bytes of one opened snapshot.
package h.e.b.c.h.t;

public class c_2 implements b {
	byte[] bytes;

	c_2(byte[] bytes) {
		this.bytes = bytes;
	}

	// readFully
	public byte[] E1() {
		return bytes.clone();
	}

	// writeBytes
	public boolean F1(byte[] content) {
		bytes = content.clone();
		return true;
	}
}
