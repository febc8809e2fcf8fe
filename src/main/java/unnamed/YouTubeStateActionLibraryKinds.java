/*
 * YouTubeStateActionLibraryKinds: the kinds 2 and the default branch of YouTubeStateAction, which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from YouTubeStateAction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.et.reader.activities.R;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A single listener type whose callbacks pick their behaviour by variant: variant 2 drives a
 * PlayerUiController's views from player events, and every other value hands the event to
 * PlayerListenerBase.
 */
public final class YouTubeStateActionLibraryKinds extends PlayerListenerBase {
    /**
     * Set once in the constructor and read by each callback's switch; only the value 2 has its own
     * branch.
     */
    public final int variant;
    /**
     * For variant 2 this must be a PlayerUiController, or the cast in onStateChange throws
     * ClassCastException.
     */
    public final Object target;

    public YouTubeStateActionLibraryKinds(Object obj, int i) {
        super();
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onStateChange(YouTubePlayerBridge youTubePlayerBridge, PlayerState2 playerState2) {
        switch (this.variant) {
            case 2: {
                // Calling getClass() throws NullPointerException when the bridge is null, so a
                // null bridge fails here before any view changes.
                youTubePlayerBridge.getClass();
                PlayerUiController playerUiController = (PlayerUiController) this.target;
                // The controller's fields are cast to concrete view types; a field holding another
                // type fails the cast at once.
                View view = (View) playerUiController.panel;
                boolean z = playerUiController.isPlayPauseButtonEnabled;
                ProgressBar progressBar = (ProgressBar) playerUiController.progressBar;
                ImageView imageView = (ImageView) playerUiController.playPauseButton;
                // the playing flag is derived from the state's position in the enum
                int ordinal = playerState2.ordinal();
                // Only ordinals 2, 3 and 4 change isPlaying (3 sets it true, 2 and 4 false); any
                // other ordinal keeps the previous value.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            playerUiController.isPlaying = false;
                        }
                    } else {
                        playerUiController.isPlaying = true;
                    }
                } else {
                    playerUiController.isPlaying = false;
                }

                int i2 = R.drawable.ayp_ic_pause_36dp;
                imageView.setImageResource(!playerUiController.isPlaying ? R.drawable.ayp_ic_pause_36dp : R.drawable.ayp_ic_play_36dp);
                // In these three states the panel turns transparent, the spinner goes, and the
                // play/pause button shows only when the controller enables it.
                if (playerState2 == PlayerState2.PLAYING || playerState2 == PlayerState2.PAUSED || playerState2 == PlayerState2.VIDEO_CUED) {
                    view.setBackgroundColor(view.getContext().getColor(android.R.color.transparent));
                    progressBar.setVisibility(View.GONE);
                    if (z) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    // The mute icon follows the muted state of the SlikePlayer2 singleton; nothing
                    // happens when the controller has no mute button.
                    boolean y = SlikePlayer2.get().isMuted();
                    ImageView imageView2 = (ImageView) playerUiController.muteButton;
                    if (imageView2 != null) {
                        if (y) {
                            imageView2.setImageResource(R.drawable.ic_baseline_volume_off_24);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_baseline_volume_up_24);
                        }
                    }
                    // i2 starts as the pause icon, so PLAYING shows pause while PAUSED or
                    // VIDEO_CUED shows play.
                    if (playerState2 != PlayerState2.PLAYING) {
                        i2 = R.drawable.ayp_ic_play_36dp;
                    }
                    imageView.setImageResource(i2);
                } else {
                    // Every other state shows the play icon first; only BUFFERING and UNSTARTED
                    // change anything more.
                    imageView.setImageResource(R.drawable.ayp_ic_play_36dp);
                    // While buffering, the spinner shows and the button turns INVISIBLE, which
                    // keeps its layout space, and both custom actions are removed from layout.
                    if (playerState2 == PlayerState2.BUFFERING) {
                        progressBar.setVisibility(View.VISIBLE);
                        view.setBackgroundColor(view.getContext().getColor(android.R.color.transparent));
                        if (z) {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                        ((ImageView) playerUiController.customActionLeft).setVisibility(View.GONE);
                        ((ImageView) playerUiController.customActionRight).setVisibility(View.GONE);
                    }
                    // UNSTARTED hides the spinner and brings back the button if enabled, leaving
                    // the panel background as it was.
                    if (playerState2 == PlayerState2.UNSTARTED) {
                        progressBar.setVisibility(View.GONE);
                        if (z) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
            default:
                super.onStateChange(youTubePlayerBridge, playerState2);
                return;
        }
    }

    @Override
    public void onVideoId(YouTubePlayerBridge youTubePlayerBridge, String str) {
        switch (this.variant) {
            case 2:
                // Variant 2 only checks that both arguments are non-null, each getClass() throwing
                // NullPointerException on null, and ignores the id.
                youTubePlayerBridge.getClass();
                str.getClass();
                return;
            default:
                super.onVideoId(youTubePlayerBridge, str);
                return;
        }
    }

    @Override
    public void onReady(YouTubePlayerBridge youTubePlayerBridge) {
        // onReady has no branch of its own, so each variant defers to the base class.
        switch (this.variant) {
            default:
                super.onReady(youTubePlayerBridge);
                return;
        }
    }
}
