package unnamed;

/** Applies the session controller's active state on the main thread (kind 1). */
public final class VisibilityRunnable implements Runnable {
    public final VideoPlayerController controller;
    public final boolean active;
    public final int kind;

    public VisibilityRunnable(VideoPlayerController controller, boolean active, int kind) {
        this.controller = controller;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.controller.setActive(this.active);
    }
}
