/*
 * Holds the floating text toolbar state for a layout owner: the owner, a RequestState set up with
 * a dispatcher, zero bounds and no copy, paste, cut or select-all actions, the current ActionMode
 * and a visibility state that starts Hidden.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import com.bumptech.glide.integration.compose.RequestState;

import android.view.ActionMode;

public final class ActionModeController implements FloatingToolbar {
    public final LayoutOwner host;
    public final RequestState config;
    public ActionMode actionMode;
    public VisibilityState state;

    public ActionModeController(LayoutOwner host) {
        this.host = host;
        // The dispatcher gets this controller, so the request state can call back into it.
        Dispatcher dispatcher = new Dispatcher(this, 4);
        RequestState requestState = new RequestState(0);
        requestState.dispatcher = dispatcher;
        // Zero bounds and null actions leave the request state empty until actions and a position
        // are supplied.
        requestState.bounds = Rect.Companion.getZero();
        requestState.copyAction = null;
        requestState.pasteAction = null;
        requestState.cutAction = null;
        requestState.selectAllAction = null;
        this.config = requestState;
        this.state = VisibilityState.Hidden;
    }
}
