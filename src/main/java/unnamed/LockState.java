/*
 * Process-wide flag for whether the lock is engaged, held in a single lazily created instance that
 * starts out locked.
 */
package unnamed;

public class LockState {

    private static LockState instance;
    private boolean locked = true;

    public static LockState getInstance() {
        if (instance == null) {
            instance = new LockState();
        }
        return instance;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
