// Stands in for the ad SDK's page-tracker slot.
package e.a;

import app.util.Executor;

public class u0 {
    public static Executor<String> d_4;
}
