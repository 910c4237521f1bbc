/*
 * Declares a platform interface whose type comes from the nested enum, with string-pair methods,
 * one variant taking a Throwable, and listener methods.
 */
package h.d.a;

public interface a {
	a_2 getType();

	void d(String tag, String message);
	void h(String tag, String message);
	void j(String tag, String message);

	void k(String tag, String message, Throwable cause);

	f_2 f();

	b l();
	void p(Runnable runnable);

	void r(i_2 listener);
	void s(i_2 listener);

	enum a_2 {
		Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
	}
}
