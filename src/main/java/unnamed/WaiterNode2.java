package unnamed;

public final class WaiterNode2 {
    /**
     * Shared marker node, built with the int constructor so no thread is recorded.
     */
    public static final WaiterNode2 sentinel = new WaiterNode2(0);
    public volatile WaiterNode2 next;
    public volatile Thread waiterThread;

    public WaiterNode2() {
        this.waiterThread = Thread.currentThread();
    }

    // Creates a node without registering the current thread.
    public WaiterNode2(int i) {
    }
}
