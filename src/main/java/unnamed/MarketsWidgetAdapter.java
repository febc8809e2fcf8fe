/*
 * Home-feed card for a markets widget. createViewHolder inflates the layout and stores a
 * HorizontalScrollHeader with the scroll view, divider and market-time text as a tag on the item
 * view. bindItemView reads that tag back into the holder field and starts a coroutine task that is
 * given this view. onItemVisible sends at most one tracking event per instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

import java.util.HashMap;

public final class MarketsWidgetAdapter extends BaseFeedItemView {
    public static final int STABILITY;
    public final BenchmarksRepository cardHelper;
    public HorizontalScrollHeader holder;
    /**
     * Set on the first visibility call and never reset, so later calls on the same instance log
     * nothing.
     */
    public boolean hasLogged;
    public final HashMap<String, String> trackingParams;
    public final int layoutId;

    static {
        STABILITY = 0;
    }

    public MarketsWidgetAdapter(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_markets_widget;
        this.trackingParams = new HashMap();
        this.cardHelper = new BenchmarksRepository();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The tag key R.id.view_markets_widget links this method to bindItemView, which casts the
        // stored object back to HorizontalScrollHeader.
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, viewGroup);
        View itemView = viewHolder.itemView;
        HorizontalScrollHeader holder = new HorizontalScrollHeader();
        View scrollView = itemView.findViewById(R.id.hScrollView);
        holder.scrollView = (CustomHScrollView) scrollView;
        View divider = itemView.findViewById(R.id.divider);
        holder.anchorView = divider;
        View marketTime = itemView.findViewById(R.id.market_time);
        holder.titleView = (MontserratRegularTextView) marketTime;
        viewHolder.itemView.setTag(R.id.view_markets_widget, holder);
        return viewHolder;
    }

    @Override
    public void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        // A null view is replaced by a freshly inflated one, and a view that lacks the tag leaves
        // holder null.
        View itemView = view != null
                ? view
                : inflateAndTrackView(layoutId, viewGroup);
        Object tag = itemView.getTag(R.id.view_markets_widget);
        holder = (HorizontalScrollHeader) tag;
        if (!TextUtils.isEmpty("https://feeds.example/markets/mobile/benchmark")) {
            // Each bind creates a new MainScope and starts its own job, and that job receives this
            // adapter.
            CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new MultiStepSuspendTask(this, null, 27), 3);
        }
    }

    @Override
    public void onItemVisible(int i, Object obj) {
        if (!hasLogged) {
            hasLogged = true;
            // For example, if the card is first visible at position 4, slot_position is set to
            // "4"; the shared map keeps its entries between calls.
            String slotPosition = String.valueOf(i);
            HashMap params = trackingParams;
            params.put("slot_position", slotPosition);
            params.put("headline", "Markets Widget Card");
            trackHomeFeedEvent("Markets Widget Card", false, false, params, obj, i);
        }
    }
}
