/*
 * RecyclerView adapter for recommendation rows, each item read as an AnalyticsListener2 for its
 * title, image URL and duration. onCreateViewHolder inflates one row layout into a
 * VideoViewHolder. onBindViewHolder fills that holder, loads the poster, records the bound item in
 * selectedItem, and shows the up-next badge only on the first row when the player's auto-play-next
 * setting is on.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import java.util.ArrayList;

public final class RecommendationAdapter extends RecyclerView.Adapter implements IMediaStatus {
    public final ArrayList items;

    public final TypedWrapper2 listener;

    public final SettableLiveData selectedItem;

    public RecommendationAdapter(ArrayList items, TypedWrapper2 listener) {
        this.items = items;
        this.listener = listener;
        selectedItem = new SettableLiveData();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommendation, parent, false));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder holder1 = (VideoViewHolder) holder;
        TextView titleView = holder1.titleView;
        View upNextView = holder1.upNextView;
        // Title, duration and up-next views may be null in the holder, so each is checked before
        // use.
        if (titleView != null)
            titleView.setText(((AnalyticsListener2) items.get(position)).title);

        // The poster loads only for a non-empty URL starting with "http" (case-sensitive); a value
        // starting with "https" passes, a relative path is skipped.
        if (!TextUtils.isEmpty(((AnalyticsListener2) items.get(position)).imageUrl) &&
                kotlin.text.StringsKt.startsWith(((AnalyticsListener2) items.get(position)).imageUrl, "http", false)) {
            Context context = AppContextHolder.getContext();
            String imageUrl = ((AnalyticsListener2) items.get(position)).imageUrl;
            in.til.subscription.imageloader.ImageLoader.Companion.with(context).load(imageUrl).into(holder1.posterView);
        }
        // Each bind overwrites selectedItem, so it holds whichever row was bound most recently,
        // not a choice made by the user.
        selectedItem.setValue(items.get(position));

        TextView durationView = holder1.durationView;
        if (durationView != null)
            durationView.setText(((AnalyticsListener2) items.get(position)).duration);
        // Holders are recycled, so the badge is explicitly hidden on other rows; otherwise a
        // holder reused from position 0 would keep it VISIBLE.
        if (position == 0 && PlayerRegistry.state.settings().autoPlayNext) {
            if (upNextView != null)
                upNextView.setVisibility(View.VISIBLE);
        } else if (upNextView != null) {
            upNextView.setVisibility(View.GONE);
        }
    }


}
