package h.d.a.j;

/** Describes an asset by its file name, type and parameters. */
public class a<T> {
	public final String a;
	public final Class<T> b;
	public final c_2 c;
	public h.d.a.m.a d;

	/** Constructs a new descriptor for the given file name and type.
	 * @param fileName the file name
	 * @param assetType the type */
	public a (String fileName, Class<T> assetType) {
		// Backslashes become forward slashes, e.g. "ui\\skin.json" gives "ui/skin.json", so both
		// spellings name the same asset.
		this.a = fileName.replaceAll("\\\\", "/");
		this.b = assetType;
		// Null means no loading parameters.
		this.c = null;
	}

	public a (h.d.a.m.a file, Class<T> assetType, c_2<T> params) {
		this.a = file.h().replaceAll("\\\\", "/");
		// Only this constructor keeps the file handle; the others leave d null.
		this.d = file;
		this.b = assetType;
		this.c = params;
	}

	/** Constructs a new descriptor with the given file name, type and parameters.
	 * @param fileName the file name
	 * @param assetType the type
	 * @param params the parameters */
	public a (String fileName, Class<T> assetType, c_2<T> params) {
		this.a = fileName.replaceAll("\\\\", "/");
		this.b = assetType;
		this.c = params;
	}

	public String toString () {
		// Gives the normalised file name, then the type's class name.
		return a + ", " + b.getName();
	}
}
