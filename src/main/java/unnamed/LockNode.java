package unnamed;

public final class LockNode {
    /**
     * Built with the int constructor, so it records no waiter thread.
     */
    public static final LockNode SENTINEL = new LockNode(0);
    public volatile LockNode next;
    public volatile Thread waiter;

    // Records the current thread as this node's waiter.
    public LockNode() {
        this.waiter = Thread.currentThread();
    }

    public LockNode(int i) {
    }
}
