/*
 * DispatchTask2LibraryKinds: the kinds 1 and 2 (media3's load-event dispatch) of DispatchTask2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchTask2; not built (build/library-kinds.txt, README).
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.mdos.AdObject;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;


import android.os.RemoteException;
import android.util.Pair;

import com.et.reader.activities.R;

/**
 * Runnable that packs one of three call shapes into four Object slots and an int, with kind naming
 * the shape, and run casts the slots back to the types the constructor stored. Kind 1 checks a
 * session command and then runs it, and every other kind takes the default branch, which forwards
 * a load event.
 */
public final class DispatchTask2LibraryKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Used in two ways: in kind 1 it is the player command that is checked, and logged in place of
     * the custom action, when command is null; in the default branch it is passed unchanged as the
     * last argument of onLoadEvent.
     */
    public final int flags;

    /**
     * Kind 0 keeps the ad manager, the listener, the controller and the result in the four slots;
     * the config and cue arguments are not kept.
     */
    public DispatchTask2LibraryKinds(ImaAdManager imaAdManager, MediaConfig serverConfig, IMediaStatus listener, AdObject cue, AdsController controller, ResultCallback9 result, int flags) {
                kind = 0;
                this.first = imaAdManager;
                this.second = listener;
                this.third = controller;
                this.fourth = result;
                this.flags = flags;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            case 1: {
                final ReaderActivityState svcState = (ReaderActivityState) first;
                final ControlCommand command = (ControlCommand) second;
                final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId = (androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) third;
                final QueueItemCallback callback = (QueueItemCallback) fourth;
                // A released repository drops the command before any logging or permission check.
                if (svcState.repository.isReleased()) {
                    return;
                }
                // Before the session is active the command is logged and dropped, so a null
                // command with flags 7 logs "command=7, pid=" followed by the caller's pid.
                if (!svcState.session.isActive()) {
                    Object customAction = command == null ? (Object) Integer.valueOf(flags) : (Object) command.customAction;
                    StringBuilder sb = new StringBuilder("Ignore incoming session command before initialization. command=");
                    sb.append(customAction);
                    sb.append(", pid=");
                    sb.append(controllerId.getPid());
                    AppHelpers.log(sb.toString());
                    return;
                }
                ControllerRecord controllerInfo = svcState.resolveController(controllerId);
                // A non-null command is checked as a session command, and a null one falls back to
                // checking flags as a player command for the same controller.
                boolean requestConnect = command != null
                        ? svcState.commandPolicy.isSessionCommandAllowed(controllerInfo, command)
                        : svcState.commandPolicy.isPlayerCommandAllowed(controllerInfo, flags);
                if (requestConnect) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The callback runs only when the check passes; a refusal reaches the
                        // break, and nothing is reported.
                        callback.run(controllerInfo);
                        return;
                    } catch (RemoteException re) {
                        AppHelpers.logException("Exception in " + controllerInfo, re);
                        return;
                    }
                }
                break;
            }
            default: {
                // The pair's first element must be an Integer and its second an ItemKey, as the
                // kind 2 constructor's caller builds it.
                DispatchOwner logic = (DispatchOwner) first;
                Pair keyPair = (Pair) second;
                DataSpec2 specResult = (DataSpec2) third;
                MediaLoadData callback40 = (MediaLoadData) fourth;
                ((MediaEventRelay) logic.host.eventListener).onLoadEvent((Integer) keyPair.first, (ItemKey) keyPair.second, specResult, callback40, flags);
                break;
            }
        }

    }
    public DispatchTask2LibraryKinds(DispatchOwner logic, Pair keyPair, DataSpec2 specResult, MediaLoadData callback40,  int flags) {
        kind = 2;
        first = logic;
        second = keyPair;
        third = specResult;
        fourth = callback40;
        this.flags = flags;
    }

    /**
     * command may be null, which turns the task into a player-command request identified by flags.
     */
    public DispatchTask2LibraryKinds(ReaderActivityState svcState, final ControlCommand  command, final int flags , final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId , final QueueItemCallback callback) {
        kind = 1;
        first = svcState;
        second = command ;
        this.flags = flags ;
        third = controllerId;
        fourth =  callback;
    }
}
