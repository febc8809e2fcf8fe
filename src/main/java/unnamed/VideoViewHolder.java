package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import in.slike.player.ui.PlayerControl;

import java.util.ArrayList;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RecommendationAdapter adapter;
    public final TextView durationView;
    public final ImageView posterView;
    public final TextView titleView;
    public final TextView upNextView;

    public VideoViewHolder(RecommendationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each cast throws ClassCastException if the layout holds another view type under that id.
        // A missing id leaves the field null.
        View findViewById = view.findViewById(R.id.vid_poster);
        this.posterView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.vid_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.vid_duration);
        this.durationView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.upnext);
        this.upNextView = (TextView) findViewById4;
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RecommendationAdapter recommendationAdapter = this.adapter;
        ArrayList list = recommendationAdapter.items;
        // The position is -1 when the holder is not bound to the adapter. It can also lag behind
        // the list, and checking both bounds avoids an IndexOutOfBoundsException.
        if (getBindingAdapterPosition() < 0 || getBindingAdapterPosition() >= list.size()) {
            return;
        }
        TypedWrapper2 typedWrapper2 = recommendationAdapter.listener;
        AnalyticsListener2 analyticsListener2 = (AnalyticsListener2) list.get(getBindingAdapterPosition());
        // The listener's target must be a PlayerControl or this cast fails.
        PlayerControl playerControl = (PlayerControl) typedWrapper2.target;
        in.slike.player.v3.SLPlayer player = playerControl.player;
        // With no player, nothing is played, but the titles are still cleared and the click is
        // still tracked. The engine facade loads the recommendation in the player's container.
        if (player != null) {
            VideoPlayerManager.getInstance().setListener(analyticsListener2);
        }
        playerControl.settingTitles = null;
        // The click is tracked the way the player tracks recommendation clicks: the flag and the
        // clicked id go into the configs the playback reports read.
        in.slike.player.v3core.ConfigLoader.get().getPlayerConfig().setRecommendedClicked(true);
        in.slike.player.v3core.ConfigLoader.get().getUserConfig().setMsid(String.valueOf(analyticsListener2.id));
    }
}
