// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder: one reflective codec of the protobuf wire format over each message's field table.
package h.e.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// A message is also its own parser, so a default instance serves as the PARSER.
public abstract class m_2<M extends m_2<M, B>, B extends m_2.b<M, B>> implements w, y<M>, Cloneable {
	/**
	 * The name of the presence bit field (null if none), then for field numbers 1, 2, ... the Java
	 * field's name and its presence bit; bit 0 marks a repeated field (a List of strings or messages).
	 */
	protected abstract Object[] table();

	protected abstract B builder();

	// toBuilder: the builder copies this message before its first write.
	@SuppressWarnings("unchecked")
	public B b() {
		B builder = builder();
		builder.b_3 = builder.instance = (M) this;
		return builder;
	}

	// parseFrom
	public static <T extends m_2<T, ?>> T y(T defaultInstance, byte[] bytes) throws p {
		return defaultInstance.parse(bytes);
	}

	// parseFrom a stream of data the app ships, so a read failure is unchecked.
	public static <T extends m_2<T, ?>> T x(T defaultInstance, InputStream in) {
		try {
			return defaultInstance.c(in);
		} catch (IOException e) {
			// A read failure becomes an unchecked IllegalStateException here, whereas
			// GeneratedMessageLite.parseFrom on a stream throws the IOException to its caller.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public M b(f_2 bytes) throws p {
		return parse(bytes.bytes);
	}

	@Override
	public M c(InputStream in) throws IOException {
		return parse(in.readAllBytes());
	}

	@Override
	public f_2 e() {
		return new f_2(toByteArray());
	}

	@Override
	public void c(OutputStream out) throws IOException {
		out.write(toByteArray());
	}

	// Writes, in field order, the fields whose presence bit is set and every element of the lists.
	@Override
	public byte[] toByteArray() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Object[] table = table();
		try {
			for (int i = 1; i < table.length; i += 2) {
				Object value = getClass().getField((String) table[i]).get(this);
				int bit = (Integer) table[i + 1];
				if (bit == 0) {
					for (Object element : (List<?>) value) {
						write(out, (i + 1) / 2, element);
					}
				} else if ((getClass().getField((String) table[0]).getInt(this) & bit) != 0) {
					write(out, (i + 1) / 2, value);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	@SuppressWarnings("unchecked")
	M copy() {
		try {
			return (M) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	M parse(byte[] data) throws p {
		return (M) parse(getClass(), data);
	}

	// Reads a new message of the given type; fields it does not know are skipped.
	@SuppressWarnings("unchecked")
	private static Object parse(Class<?> type, byte[] data) throws p {
		try {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			m_2<?, ?> message = (m_2<?, ?>) constructor.newInstance();
			Object[] table = message.table();
			ByteBuffer in = ByteBuffer.wrap(data);
			while (in.hasRemaining()) {
				long tag = varint(in);
				int wire = (int) tag & 7;
				int i = (int) (tag >>> 3) * 2 - 1;
				Object raw;
				if (wire == 0) {
					raw = varint(in);
				} else if (wire == 2) {
					byte[] bytes = new byte[(int) varint(in)];
					in.get(bytes);
					raw = bytes;
				} else if (wire == 1 || wire == 5) {
					// Fixed 64- and 32-bit values are skipped even for known field numbers, and
					// numbers outside the table are dropped below, whereas GeneratedMessageLite
					// parses the former and keeps unknown fields so that they are written back
					// out.
					in.position(in.position() + (wire == 1 ? 8 : 4));
					continue;
				} else {
					// Group wire types 3 and 4 fail here too, though protobuf reads or skips them.
					throw new p("invalid wire type " + wire);
				}
				if (i < 1 || i >= table.length) {
					continue;
				}
				Field field = type.getField((String) table[i]);
				int bit = (Integer) table[i + 1];
				if (bit == 0) {
					List<Object> list = (List<Object>) field.get(message);
					if (list.isEmpty()) {
						field.set(message, list = new ArrayList<>());
					}
					list.add(value((Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0], raw));
				} else {
					field.set(message, value(field.getType(), raw));
					Field bits = type.getField((String) table[0]);
					bits.setInt(message, bits.getInt(message) | bit);
				}
			}
			return message;
		} catch (BufferUnderflowException | IllegalArgumentException | ClassCastException | NegativeArraySizeException e) {
			throw new p("truncated or malformed message: " + e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object value(Class<?> type, Object raw) throws p {
		if (type == int.class) {
			return (int) (long) (Long) raw;
		} else if (type == long.class) {
			return (Long) raw;
		} else if (type == boolean.class) {
			return (Long) raw != 0;
		} else if (type == String.class) {
			return new String((byte[]) raw, StandardCharsets.UTF_8);
		} else if (type == f_2.class) {
			return new f_2((byte[]) raw);
		}
		return parse(type, (byte[]) raw);
	}

	private static void write(ByteArrayOutputStream out, int number, Object value) {
		if (value instanceof Number || value instanceof Boolean) {
			varint(out, number << 3);
			varint(out, value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
			return;
		}
		byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
				: value instanceof f_2 ? ((f_2) value).bytes : ((m_2<?, ?>) value).toByteArray();
		varint(out, number << 3 | 2);
		varint(out, bytes.length);
		out.write(bytes, 0, bytes.length);
	}

	private static void varint(ByteArrayOutputStream out, long value) {
		for (; (value & ~0x7FL) != 0; value >>>= 7) {
			out.write((int) value & 0x7F | 0x80);
		}
		out.write((int) value);
	}

	private static long varint(ByteBuffer in) {
		long value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = in.get();
			value |= (long) (b & 0x7F) << shift;
			if (b >= 0) {
				return value;
			}
		}
	}

	/**
	 * GeneratedMessageLite.Builder: b_3 (also named instance) is the message being built. After i()
	 * has handed it out, the next k() copies it, so what was built never changes.
	 */
	public abstract static class b<M extends m_2<M, B>, B extends b<M, B>> {
		public M b_3;
		public M instance;
		private boolean shared = true;

		// copyOnWrite
		public void k() {
			if (shared) {
				b_3 = instance = b_3.copy();
				shared = false;
			}
		}

		public void copyOnWrite() {
			k();
		}

		// build
		public M i() {
			shared = true;
			return b_3;
		}

		/**
		 * No required-field check is made, unlike GeneratedMessageLite.Builder.build(), which
		 * throws for an uninitialized message.
		 */
		public M build() {
			return i();
		}
	}
}
