package unnamed;

/**
 * Posted by PlayerView2 when it is built again over a player left from a released view (kind 10):
 * the view takes the player back and attaches it as a fresh one would be.
 */
public final class TaskRunnable7 implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable7(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                PlayerView2 view = (PlayerView2) this.target;
                ImaSamplePlayer player = view.player;
                if (player == null) {
                    return;
                }
                view.released = false;
                player.overlay = view;
                player.attach(TrackingUtils.getApplicationContext(), new CallbackDispatcher5(view, 7));
                return;
            default:
                return;
        }
    }
}
