// Stand-in for protobuf's InvalidProtocolBufferException: bytes that do not parse.
package h.e.d;

import java.io.IOException;

public class p extends IOException {
	public p(String message) {
		super(message);
	}
}
