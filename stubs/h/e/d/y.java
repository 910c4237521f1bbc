// Stand-in for protobuf-lite's Parser: reads a message of type T from the wire format.
package h.e.d;

import java.io.IOException;
import java.io.InputStream;

public interface y<T> {
	T b(f_2 bytes) throws p;

	T c(InputStream in) throws IOException;
}
