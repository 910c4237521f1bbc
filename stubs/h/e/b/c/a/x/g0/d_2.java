// Stands in for AdMob's custom interstitial listener.
package h.e.b.c.a.x.g0;

public interface d_2 {
}
