// Stand-in for libGDX AssetLoaderParameters.
package h.d.a.j;

public class c_2<T> {
}
