/*
 * Click handler for a StockTalkLiveExpertView whose behaviour is chosen by the type given at
 * construction: type 0 sends a click analytics event and opens the live-stream page from the feed
 * config URL, and every other type toggles the player's controls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import in.slike.player.ui.views.PlayerView;

public final class ClickListener2 implements View.OnClickListener {
    public final int type;
    public final com.et.reader.views.StockTalkLiveExpertView fragment;

    public ClickListener2(com.et.reader.views.StockTalkLiveExpertView fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.type) {
            case 0:
                this.fragment.sendAnalytics("Click");
                String url = FeedConfigRepository.INSTANCE.getAthenaHomeUrl();
                Context context = this.fragment.getContext();
                // Throws NullPointerException here when getContext returns null, before the URL is
                // opened.
                context.getClass();
                TextFormatUtils.openLiveStreaming(context, url, "StockTalkPrimeHomeWidget", true);
                return;
            default:
                PlayerView playerView1 = this.fragment.getPlayerView();
                // Both the player view and its control may be absent; the toggle is skipped
                // silently in either case.
                if (playerView1 != null) {
                    in.slike.player.ui.PlayerControl listener = playerView1.getControl();
                    if (listener != null) {
                        listener.toggleControls();
                    }
                }
                return;
        }
    }
}
