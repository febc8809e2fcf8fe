/*
 * Receives the video player's callbacks for ad state, errors, mute changes, prompt screens and
 * playback status, and turns them into calls on the PlayerView currently held in playerView and on
 * the player itself. mutedState carries the user's mute choice across ads: onMute saves it outside
 * ad playback, and ad and status events reapply it to the player. properties stores a playback
 * position keyed by the status id, reset to 0 on some statuses, which also clear pendingState.
 * When the player type is 6, control wiring is added and ad and status events are also forwarded
 * to the view.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.slike.player.v3.SlikePlayer2;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;

import in.slike.player.v3core.configs.MediaConfig;

import android.view.View;

import in.slike.player.ui.views.PlayerView;

import java.util.HashMap;

/**
 * Dispatches video player lifecycle and status events to the player UI.
 */
public final class PlayerEventHandler2 implements IMediaStatus {
    public final SlikePlayer2 player;
    public final HashMap<String, Object> properties;
    public final String tag;
    public final MediaConfig adConfig;
    public final androidx.compose.runtime.MutableState playerView;
    public final androidx.compose.runtime.MutableState mutedState;
    public final androidx.compose.runtime.MutableState pendingState;

    /**
     * The three androidx.compose.runtime.MutableState holders are read again at every event rather than cached, so a view
     * set or replaced after construction is still reached, and a null view is skipped each time.
     */
    public PlayerEventHandler2(
            SlikePlayer2 player,
            MediaConfig adConfig,
            HashMap<String, Object> properties,
            androidx.compose.runtime.MutableState playerView,
            androidx.compose.runtime.MutableState mutedState,
            androidx.compose.runtime.MutableState pendingState,
            String str) {
        this.player = player;
        this.adConfig = adConfig;
        this.properties = properties;
        this.playerView = playerView;
        this.mutedState = mutedState;
        this.pendingState = pendingState;
        this.tag = str;
    }

    @Override
    public final void onAdStatus(AdsStatus adStatus) {
        // A null ad status does nothing; otherwise the view call, the mute handling and the type 6
        // forwarding run in that order.
        if (adStatus != null) {
            boolean playerTypeSix = player.getPlayerType() == 6;
            int state = adStatus.currentState;
            if (state == 35 || state == 39 || state == 30) {
                PlayerView view = (PlayerView) playerView.getValue();
                if (view != null) {
                    view.i(false);
                }
            }
            // At state 35 the player takes the ad mute setting; at 39, 26 or 29 the saved mute
            // choice is put back, but only when it differs from the ad setting. For example, saved
            // true and ad setting false: 35 calls mute(false), then 39 compares true with false
            // and calls mute(true).
            boolean muteAds = VideoConfigRepository.shared.shouldMuteVideoAds();
            int currentState = adStatus.currentState;
            if (currentState == 35) {
                player.mute(muteAds);
            } else if (currentState == 39 || currentState == 26 || currentState == 29) {
                // mutedState must hold a non-null Boolean here, or booleanValue throws
                // NullPointerException.
                if (((Boolean) mutedState.getValue()).booleanValue() != muteAds) {
                    player.mute((Boolean) mutedState.getValue());
                }
            }
            if (playerTypeSix) {
                PlayerView view = (PlayerView) playerView.getValue();
                if (view != null) {
                    view.c(adStatus);
                }
            }
        }
    }

    @Override
    public final void onError(SAException codedException) {
        Integer code;
        String str2;
        // Builds tag | code | message | data; with a null exception the last three parts read as
        // null, since StringBuilder appends the text null for a null reference.
        StringBuilder sb = new StringBuilder();
        sb.append(this.tag);
        sb.append(" | ");
        Object obj = null;
        if (codedException != null) {
            code = Integer.valueOf(codedException.code);
        } else {
            code = null;
        }
        sb.append(code);
        sb.append(" | ");
        if (codedException != null) {
            str2 = codedException.getMessage();
        } else {
            str2 = null;
        }
        sb.append(str2);
        sb.append(" | ");
        if (codedException != null) {
            obj = codedException.data;
        }
        sb.append(obj);
        String sb2 = sb.toString();
        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.track("Issue Tracker", "Slike Video Error", sb2, (String) null, AnalyticsTarget.SELDELIX);
        FirebaseCrashlytics.getInstance().log(sb2);
        // Crashlytics gets a Throwable with a fixed message, so the failure's details exist only
        // in the log line written just before it.
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Slike Exception"));
        androidx.compose.runtime.MutableState valueSetter = this.playerView;
        PlayerView playerView2 = (PlayerView) valueSetter.getValue();
        if (playerView2 != null) {
            playerView2.i(false);
        }
        PlayerView playerView3 = (PlayerView) valueSetter.getValue();
        if (playerView3 != null) {
            playerView3.d(codedException);
        }
    }

    @Override
    public final void onMute(boolean muted) {
        // Mute changes while an ad is playing are not saved, so the ad's mute setting never
        // replaces the user's choice that onAdStatus restores later.
        if (!(AdStateManager.state instanceof AdPlayingState)) {
            mutedState.setValue(muted);
            PlayerView view = (PlayerView) playerView.getValue();
            if (view != null) {
                ControlsView control = view.getControl();
                if (control != null) {
                    control.setMuted(muted);
                }
            }
        }
    }

    @Override
    public final void onPromptScreenShow() {
        PlayerView playerView2 = (PlayerView) this.playerView.getValue();
        if (playerView2 != null) {
            playerView2.i(false);
        }
    }

    @Override
    public final void onStatus(int status, Status playerStatus) {
        // Status -10 is dropped before anything else, including the type 6 forwarding at the end.
        if (status != -10) {
            boolean playerTypeSix = player.getPlayerType() == 6;
            switch (status) {
                case 2:
                    // Reapplies the user's saved mute choice to the player.
                    player.mute((Boolean) mutedState.getValue());
                    break;
                case 12:
                case 14:
                case 16:
                case 17:
                    // These four statuses reset the stored position for this id to 0L, set the
                    // saved mute choice to false and clear pendingState; playerStatus must be
                    // non-null here, since its id is read.
                    properties.put(playerStatus.id, 0L);
                    mutedState.setValue(Boolean.FALSE);
                    StateUtils.setBoolean(pendingState, false);
                    break;
                case 20:
                    // For type 6 the control is shown, attached to adConfig and the player, and
                    // the layout container gets a click listener over the same view holder; for
                    // other types the control is hidden and detached.
                    if (playerTypeSix) {
                        PlayerView view = (PlayerView) playerView.getValue();
                        if (view != null) {
                            view.h(false);
                        }
                        PlayerView view1 = (PlayerView) playerView.getValue();
                        ControlsView shownControl = view1 != null ? view1.getControl() : null;
                        // Visibility changes only when the control object is itself an Android
                        // View; attach and detach go through the interface whenever a control
                        // exists.
                        if (shownControl instanceof View) {
                            ((View) shownControl).setVisibility(View.VISIBLE);
                        }
                        PlayerView view2 = (PlayerView) playerView.getValue();
                        if (view2 != null) {
                            ControlsView control = view2.getControl();
                            if (control != null) {
                                control.attach(adConfig, player);
                            }
                        }
                        PlayerView view3 = (PlayerView) playerView.getValue();
                        if (view3 != null) {
                            View layoutContainer = view3.getLayoutContainer();
                            if (layoutContainer != null) {
                                layoutContainer.setOnClickListener(new PlayerClickListener(playerView, 16));
                            }
                        }
                    } else {
                        PlayerView view = (PlayerView) playerView.getValue();
                        ControlsView control = view != null ? view.getControl() : null;
                        if (control instanceof View) {
                            ((View) control).setVisibility(View.GONE);
                        }
                        PlayerView view1 = (PlayerView) playerView.getValue();
                        if (view1 != null) {
                            ControlsView control1 = view1.getControl();
                            if (control1 != null) {
                                control1.detach();
                            }
                        }
                    }
                    break;
                // Statuses 66 and 67 differ only in showing or hiding the control; both then call
                // i(false).
                case 66: {
                    PlayerView view = (PlayerView) playerView.getValue();
                    ControlsView control = view != null ? view.getControl() : null;
                    if (control instanceof View) {
                        ((View) control).setVisibility(View.VISIBLE);
                    }
                    PlayerView view1 = (PlayerView) playerView.getValue();
                    if (view1 != null) {
                        view1.i(false);
                    }
                    break;
                }
                case 67: {
                    PlayerView view = (PlayerView) playerView.getValue();
                    ControlsView control = view != null ? view.getControl() : null;
                    if (control instanceof View) {
                        ((View) control).setVisibility(View.GONE);
                    }
                    PlayerView view1 = (PlayerView) playerView.getValue();
                    if (view1 != null) {
                        view1.i(false);
                    }
                    break;
                }
                case 4:
                case 6:
                case 7: {
                    PlayerView view = (PlayerView) playerView.getValue();
                    if (view != null) {
                        view.i(false);
                    }
                    break;
                }
                case 5: {
                    // Saves the current position under this id, overwriting any earlier value,
                    // including the 0L written by statuses 12, 14, 16 and 17.
                    properties.put(playerStatus.id, playerStatus.position);
                    PlayerView view = (PlayerView) playerView.getValue();
                    if (view != null) {
                        view.i(false);
                    }
                    PlayerView view1 = (PlayerView) playerView.getValue();
                    if (view1 != null) {
                        view1.g();
                    }
                    break;
                }
                case 8: {
                    PlayerView view = (PlayerView) playerView.getValue();
                    if (view != null) {
                        // The only call in this class that passes true to i.
                        view.i(true);
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after the switch, so for type 6 the view gets the status after the per-status
            // handling above has been applied.
            if (playerTypeSix) {
                PlayerView view = (PlayerView) playerView.getValue();
                if (view != null) {
                    view.e(playerStatus);
                }
            }
        }
    }
}
