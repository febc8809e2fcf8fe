/*
 * One lifecycle observer whose behaviour depends on the mode chosen by its constructor. In mode 0
 * it adds a menu provider to a MenuHostHelper when the lifecycle rises to the target state. It
 * removes the provider with a list removal on the matching down event and through
 * removeMenuProvider on destroy. The add and the down removal each run the host's invalidate
 * callback. In mode 1 it stops a player whenever the lifecycle pauses, stops or is destroyed while
 * a playing flag is true, calls the view's a method if a view is present, and sets the flag to
 * false. The three Object fields hold the mode-specific values, which are cast back per branch.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Priority;

import in.slike.player.ui.views.PlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerLifecycleObserver implements LifecycleObserver {
    public final Object owner;
    public final Object state;
    public final Object playerView;
    /**
     * 0 selects the menu-host behaviour and 1 the player behaviour; the value is fixed by the
     * constructor that ran.
     */
    public final int mode;

    public PlayerLifecycleObserver(MenuHostHelper owner, Priority state, FragmentProvider playerView) {
        this.mode = 0;
        this.owner = owner;
        this.state = state;
        this.playerView = playerView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // The fields are read as plain Objects and cast inside each branch, so each branch relies
        // on its constructor having stored the matching types.
        int mode = this.mode;
        Object prop = playerView;
        Object obj = state;
        Object parentModel = owner;

        switch (mode) {
            case 0: {
                LifecycleEvent event = lifecycleEvent;
                MenuHostHelper host = (MenuHostHelper) parentModel;
                Priority targetState = (Priority) obj;
                FragmentProvider menu = (FragmentProvider) prop;

                Runnable invalidateMenuCallback = host.invalidateMenuCallback;
                CopyOnWriteArrayList menuProviders = host.menuProviders;
                int ordinal = targetState.ordinal();
                // Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME; any other ordinal
                // gives null, and then no event adds the provider. For example, ordinal 3 adds the
                // menu on ON_START.
                LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME
                        : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
                if (event == upEvent) {
                    menuProviders.add(menu);
                    invalidateMenuCallback.run();
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    host.removeMenuProvider(menu);
                } else if (event == LifecycleEventMapper.downFrom(targetState)) {
                    menuProviders.remove(menu);
                    invalidateMenuCallback.run();
                }
                break;
            }
            default: {
                LifecycleEvent event = lifecycleEvent;
                SlikePlayer2 playerManager = (SlikePlayer2) parentModel;
                androidx.compose.runtime.MutableState isPlaying = (androidx.compose.runtime.MutableState) obj;
                androidx.compose.runtime.MutableState miniPlayer = (androidx.compose.runtime.MutableState) prop;
                // ON_DESTROY, ON_PAUSE and ON_STOP run the same steps, and all other events are
                // ignored. Once the flag is false, a later pause or stop does not stop the player
                // again.
                switch (event) {
                    case ON_DESTROY:
                        if (((Boolean) isPlaying.getValue()).booleanValue()) {
                            playerManager.stop();
                            PlayerView view = (PlayerView) miniPlayer.getValue();
                            // A null view only skips the a call; the player is still stopped and
                            // the flag cleared.
                            if (view != null) {
                                view.a();
                            }
                            isPlaying.setValue(Boolean.FALSE);
                        }
                        return;
                    case ON_PAUSE:
                    case ON_STOP:
                        if (((Boolean) isPlaying.getValue()).booleanValue()) {
                            playerManager.stop();
                            PlayerView view = (PlayerView) miniPlayer.getValue();
                            if (view != null) {
                                view.a();
                            }
                            isPlaying.setValue(Boolean.FALSE);
                        }
                        return;
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * Selects mode 1. The two MutableState values must hold a Boolean playing flag and a nullable
     * PlayerView respectively.
     */
    public PlayerLifecycleObserver(String tag, SlikePlayer2 playerManager, androidx.compose.runtime.MutableState includePlayerByDefault, androidx.compose.runtime.MutableState miniPlayerView) {
        this.mode = 1;
        this.owner = playerManager;
        this.state = includePlayerByDefault;
        this.playerView = miniPlayerView;
    }
}
