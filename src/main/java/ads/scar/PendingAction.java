/*
 * Mutable holder pairing a task with a delay in milliseconds, zero by default.
 */
package ads.scar;

public final class PendingAction {
    public Runnable task;
    public int delayMillis = 0;

    public PendingAction() {
    }
}
