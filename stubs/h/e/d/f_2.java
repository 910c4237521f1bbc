// Stand-in for protobuf's ByteString: an immutable run of bytes.
package h.e.d;

public final class f_2 {
	public static final f_2 EMPTY = new f_2(new byte[0]);

	final byte[] bytes;

	f_2(byte[] bytes) {
		this.bytes = bytes;
	}
}
