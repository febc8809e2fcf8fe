package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.session.SessionResult;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Binder side of a session that its controllers call into (media3 MediaSessionStub role): keeps
 * the session weakly, the registry of connected controllers and the controllers whose connection
 * request is still being handled, and sends request results back to controllers.
 */
public final class ChunkSource2 {
    private static final String TAG = "MediaSessionStub";

    /** First transaction code of the session binder interface. */
    public static final int TRANSACTION_BASE = IBinder.FIRST_CALL_TRANSACTION;

    public final WeakReference<ArticleRepository> sessionRef;
    public final ControllerRegistry registry;
    /** Controllers that asked to connect and are not connected yet. */
    public final Set<ControllerInfo> pending;

    public ChunkSource2(ArticleRepository session) {
        this.sessionRef = new WeakReference<>(session);
        this.registry = new ControllerRegistry();
        this.pending = Collections.synchronizedSet(new HashSet<>());
    }

    /** Sends the result of request sequence to the controller; a dead controller is only logged. */
    public static void sendResult(ArticleRepository session, ControllerInfo controller, int sequence, SessionResult result) {
        try {
            BrowserCallback callback = androidx.media3.common.util.Assertions.checkStateNotNull(controller.binder);
            callback.sendStatus(sequence, result);
        } catch (RemoteException e) {
            Log.w(TAG, "Failed to send result to controller " + controller, e);
        }
    }

    /**
     * A controller that may read the current item but not the timeline sends indices relative to
     * the current item; they are turned into playlist indices here.
     */
    public int correctIndex(ControllerInfo controller, Player player, int index) {
        if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
                && !this.registry.isPlayerCommandAvailable(controller, Player.COMMAND_GET_TIMELINE)
                && this.registry.isPlayerCommandAvailable(controller, Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            return player.getCurrentMediaItemIndex() + index;
        }
        return index;
    }
}
