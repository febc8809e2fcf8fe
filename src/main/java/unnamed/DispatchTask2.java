/*
 * Runnable that stores up to four objects and a flags value, with kind fixed by the constructor
 * used: the ad-manager constructor sets 0 and the service-state constructor sets 1. run has a
 * branch only for kind 0. That branch reads the manager's adRequest and, when it has a positive
 * containerID, makes the controller the current session, clears its displayed flag, attaches a
 * TypedHolder listener and starts the ads loader.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.mdos.AdObject;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;


import android.util.Pair;

import com.et.reader.activities.R;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * serverConfig and cue are accepted but not stored; only the manager, listener, controller,
     * result and flags are kept.
     */
    public DispatchTask2(ImaAdManager imaAdManager, MediaConfig serverConfig, IMediaStatus listener, AdObject cue, AdsController controller, ResultCallback9 result, int flags) {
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
            case 0: {
                ImaAdManager imaAdManager = (ImaAdManager) first;
                IMediaStatus listener = (IMediaStatus) second;
                AdsController controller = (AdsController) third;
                ResultCallback9 result = (ResultCallback9) fourth;
                RenderingObjects request = imaAdManager.adRequest;
                // With a null adRequest, nothing happens and result is never called.
                if (request != null) {
                    int count = request.containerID;
                    // Exceptions from loader setup or from the result callback are printed and
                    // swallowed, so run always returns normally.
                    try {
                        // A positive container id is required. Otherwise result gets false, 39, and a 404
                        // SAException with the no-container message.
                        if (count > 0) {
                            imaAdManager.currentSession = controller;
                            controller.mIsAdDisplayed = false;
                            // The listener is set before initAdsLoader, so events raised while the
                            // loader starts can reach the result callback with these flags.
                            controller.adsListener = new TypedHolder(imaAdManager, result, flags, 1);
                            controller.initAdsLoader();
                        } else {
                            result.onResult(false, 39, null, new SAException(TrackingUtils.getMessage(listener, R.string.slk_no_container), 404));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }

    }
    public DispatchTask2(ReaderActivityState svcState, final ControlCommand  command, final int flags , final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId , final QueueItemCallback callback) {
        // Kind 1 reuses the same slots: first holds the service state, second the command, third
        // the controller id and fourth the callback.
        kind = 1;
        first = svcState;
        second = command ;
        this.flags = flags ;
        third = controllerId;
        fourth =  callback;
    }
}
