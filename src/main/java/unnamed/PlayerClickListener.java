/*
 * Handles clicks for the player's controls, one control per kind, each case reading the controller
 * fields it needs. Kind 0 toggles fullscreen by resizing the player view, 1 opens the options
 * popup, 2 applies the muted flag as a volume, 3 sends play or pause, and 4 forwards to the toggle
 * listener. Kind 5 flips mute on the shared SlikePlayer2 and updates the icon, and any other kind
 * forwards to the menu listener. The controller's untyped fields are cast to concrete types, so a
 * field holding the wrong type fails with ClassCastException at click time.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerUiController controller;

    public PlayerClickListener(PlayerUiController playerUiController, int i) {
        this.kind = i;
        this.controller = playerUiController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PlayerUiController playerUiController2 = this.controller;
        switch (i) {
            case 0: {
                // The flag is flipped first and then applied. True sets width and height to
                // MATCH_PARENT (-1); false keeps the width at MATCH_PARENT and sets the height to
                // WRAP_CONTENT (-2).
                boolean z = true ^ playerUiController2.fullscreen;
                playerUiController2.fullscreen = z;
                View view2 = (YouTubePlayerView) playerUiController2.playerView;
                if (z) {
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    view2.setLayoutParams(layoutParams);
                    return;
                }
                if (z) {
                    Assertions.fail();
                    return;
                }
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                layoutParams2.width = -1;
                layoutParams2.height = -2;
                view2.setLayoutParams(layoutParams2);
                return;
            }
            case 1: {
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) playerUiController2.optionsHandler;
                ImageView imageView = (ImageView) playerUiController2.menuAnchor;
                // optionsHandler's primary must be a Context and its secondary the ArrayList of
                // menu items.
                Context context = (Context) multiTaskHandler.primary;
                Object systemService = context.getSystemService("layout_inflater");
                // Inflating with a null parent means layout params from the menu's root element
                // are not applied; the popup sizes itself with wrap content below.
                View inflate = ((LayoutInflater) systemService).inflate(R.layout.ayp_player_menu, (ViewGroup) null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(linearLayoutManager);
                ArrayList items = (ArrayList) multiTaskHandler.secondary;
                FilterAdapter filterAdapter2 = new FilterAdapter(context, items);
                recyclerView.setAdapter(filterAdapter2);
                recyclerView.setHasFixedSize(true);
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
                popupWindow.setContentView(inflate);
                popupWindow.setFocusable(true);
                popupWindow.setWidth(-2);
                popupWindow.setHeight(-2);
                // The same offset is used for x and y: -12 times the ayp_8dp size. For example, if
                // that size is 16 px, the popup opens 192 px left of and above the anchor's
                // bottom-left corner.
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ayp_8dp) * (-12);
                popupWindow.showAsDropDown(imageView, dimensionPixelSize, dimensionPixelSize);
                items.size();
                return;
            }
            case 2: {
                PlayerUiState playerUiState = (PlayerUiState) playerUiController2.uiState;
                // Only the muted flag is read here: set means volume 0, clear means volume 1. The
                // flag itself is not changed.
                playerUiState.setVolume(playerUiState.muted ? 0.0f : 1.0f);
                return;
            }
            case 3: {
                YouTubePlayerBridge youTubePlayerBridge = (YouTubePlayerBridge) playerUiController2.webPlayer;
                // The playing flag is only read here, to choose between the pauseVideo and
                // playVideo commands sent over the player's session.
                if (playerUiController2.playing) {
                    WebYouTubePlayer webYouTubePlayer = (WebYouTubePlayer) youTubePlayerBridge;
                    webYouTubePlayer.sendCommand(webYouTubePlayer.sessionId, "pauseVideo");
                } else {
                    WebYouTubePlayer webYouTubePlayer = (WebYouTubePlayer) youTubePlayerBridge;
                    webYouTubePlayer.sendCommand(webYouTubePlayer.sessionId, "playVideo");
                }
                return;
            }
            case 4:
                ((View.OnClickListener) playerUiController2.toggleListener).onClick((ImageView) playerUiController2.toggleView);
                return;
            case 5: {
                SlikePlayer2 videoPlayerManager = SlikePlayer2.get();
                // After the toggle, mute state is read back from the player, so the icon follows
                // the player's reported state rather than the requested value.
                boolean z2 = true ^ videoPlayerManager.isMuted();
                videoPlayerManager.mute(z2);
                boolean isSeeking = videoPlayerManager.isMuted();
                ImageView imageView2 = (ImageView) playerUiController2.volumeIcon;
                if (imageView2 != null) {
                    if (isSeeking) {
                        imageView2.setImageResource(R.drawable.ic_baseline_volume_off_24);
                        return;
                    } else {
                        imageView2.setImageResource(R.drawable.ic_baseline_volume_up_24);
                        return;
                    }
                }
                return;
            }
            default:
                ((PlayerClickListener) playerUiController2.menuListener).onClick((ImageView) playerUiController2.menuAnchor);
                return;
        }
    }
}
