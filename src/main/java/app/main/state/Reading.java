/*
 * Mutable float score holder; Slot requires its value type to extend this.
 */
package app.main.state;

public class Reading {
    public float score;
}
