// Stands in for the ad SDK's event-logging settings: logging stays off.
package ext.events;

import android.content.Context;

public class EventSettings {
    public static EventSettings current = new EventSettings();

    public boolean enabled;

    public void init(Context context) {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
