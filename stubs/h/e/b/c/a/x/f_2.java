// Stands in for AdMob's MediationAdRequest.
package h.e.b.c.a.x;

public interface f_2 {
}
