// Stands in for the ad SDK's logger that drops events.
package ext.events;

public class NullEventLogger implements EventLogger {
    @Override
    public void logValue(String event, int value) {
    }
}
