// Stand-in for protobuf-lite's MessageLite: a message that writes itself in the wire format.
package h.e.d;

import java.io.IOException;
import java.io.OutputStream;

public interface w {
	// toByteString
	f_2 e();

	// writeTo
	void c(OutputStream out) throws IOException;

	byte[] toByteArray();
}
