// Stands in for the ad SDK's activity callback interface.
package g;

public interface t0 {
    void u(Runnable r);
}
