package unnamed;

public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public static final WaiterNode sharedNode = new WaiterNode(0);

    // Stores the current thread through the shared atomic helper.
    public WaiterNode() {
        Thread current = Thread.currentThread();
        this.thread = current;
    }

    public WaiterNode(int ignored) {
    }
}
