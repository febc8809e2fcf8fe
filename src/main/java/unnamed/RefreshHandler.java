/*
 * Coalesces refresh requests into a single message 1 on the given looper. When that message is
 * handled, it rebuilds the repository state from the player and filters it through the session. It
 * then sends the result to each registered controller that has no last state, resets both flags to
 * true, and rejects any other message code.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class RefreshHandler extends Handler {

    public final ArticleRepository owner;

    /**
     * Merged with AND across pending requests and reset to true after each round, so a single
     * false request makes the whole round false.
     */
    public boolean refreshAll = true;

    public boolean refreshVisible = true;

    public RefreshHandler(ArticleRepository mediaSessionServiceStub, Looper looper) {
        super(looper);
        this.owner = mediaSessionServiceStub;
    }

    /** Merges the flags into the pending refresh and schedules it once. */
    public final void requestRefresh(boolean all, boolean visible) {
        // For example, requestRefresh(true, false) followed by requestRefresh(true, true) before
        // handling leaves refreshAll true and refreshVisible false.
        this.refreshAll = this.refreshAll && all;
        this.refreshVisible = this.refreshVisible && visible;
        // Only one message 1 is queued at a time; later requests only adjust the flags.
        if (!hasMessages(1)) {
            sendEmptyMessage(1);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        ArticleRepository repository = this.owner;
        ChunkSource2 session = repository.stub;
        if (msg.what == 1) {
            // The new state is stored on the repository before any controller is notified.
            MediaMetadataHolder state = repository.state = repository.state.update(repository.player.getMainState(), repository.player.getExtraState(), repository.state.config);
            boolean all = this.refreshAll;
            boolean visible = this.refreshVisible;
            MediaMetadataHolder filtered = session.applyState(state);
            ControllerRegistry registry = session.registry;
            List controllers = registry.getControllers();
            for (int i = 0; i < controllers.size(); i++) {
                ControllerHandle controller = (ControllerHandle) controllers.get(i);
                try {
                    ControllerRecord record = registry.getRecord(controller);
                    int sequence;
                    if (record != null) {
                        // A controller with a record uses its sequence; an unrecorded but
                        // connected controller gets 0.
                        sequence = record.getSequence();
                    } else {
                        if (!repository.isConnected(controller)) {
                            // A controller with no record that is not connected is skipped.
                            // Controllers after it are still notified this round.
                            continue;
                        }
                        sequence = 0;
                    }
                    MediaMetadataHolder lastState = registry.getLastState(controller);
                    // Only controllers whose last state is null are notified here. They are marked
                    // sent first, and they receive the filtered state.
                    if (lastState == null) {
                        registry.markSent(controller);
                        CommandSet commands = CommandUtil.combine(registry.getCommands(controller), repository.player.getAvailableCommands());
                        ControllerListener callback = controller.callback;
                        // Each notified controller must have a callback; a null one fails here.
                        NullChecks.checkNotNull(callback);
                        callback.onStateChanged(sequence, lastState == null ? filtered : lastState, commands, all, visible);
                    }
                } catch (DeadObjectException e) {
                    session.registry.removeController(controller);
                } catch (RemoteException e) {
                    LogUtil.warn("Exception in " + controller, e);
                }
            }
            // Restores the defaults so the next round's requests start their AND-merge from true.
            this.refreshAll = true;
            this.refreshVisible = true;
            return;
        }
        Failures.fail(msg.what, "Invalid message what=");
    }
}
