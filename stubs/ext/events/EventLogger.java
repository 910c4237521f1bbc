// Stands in for the ad SDK's event logger.
package ext.events;

public interface EventLogger {
    static EventLogger get() {
        return new NullEventLogger();
    }

    void logValue(String event, int value);
}
