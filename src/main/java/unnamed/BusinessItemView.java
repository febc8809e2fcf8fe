/*
 * Feed item view that shows a news item as a video card with image, headline and duration, and on
 * click logs an analytics event and opens the item. bindItemView inflates a data-binding layout
 * when no recycled view is given and stores a VideoViewHolder on the view under the layout's id.
 * It then refreshes that holder's binding and keeps the item as the view's plain tag, which
 * onClick reads back. The holder field is overwritten on each bind, so setViewData always writes
 * to the view bound last.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class BusinessItemView extends BaseFeedItemView {
    public final int listSize;
    public final Context mContext;
    /**
     * Holder of the view last passed through bindItemView; setViewData reads it, so it must be set
     * before that call.
     */
    public VideoViewHolder holder;
    public final int layoutId;

    public BusinessItemView(Context mContext, int listSize) {
        super(mContext, 0);
        this.layoutId = R.layout.view_item_prime_video_single_item;
        this.mContext = mContext;
        this.listSize = listSize;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    /**
     * Does nothing when there is no holder or binding; otherwise it sets the three fields and runs
     * the bindings at once, so a recycled view shows the new item before this returns.
     */
    private final void setViewData(NewsItem item) {
        VideoViewHolder currentHolder = this.holder;
        VideoItemBinding binding;
        if (currentHolder != null) {
            binding = currentHolder.binding;
        } else {
            binding = null;
        }

        if (binding != null) {
            binding.setImageUrl(item.getIm());
        }

        if (binding != null) {
            binding.setTitle(item.getHl());
        }

        if (binding != null) {
            binding.setSubtitle(item.getDuration());
        }

        if (binding != null) {
            binding.executePendingBindings();
        }

    }

    public final int getListSize() {
        return this.listSize;
    }

    public final View bindItemView(View view, ViewGroup group, BusinessObject object) {
        if (view == null) {
            int layout = this.layoutId;
            RecyclerView.ViewHolder viewHolder = this.createBindingViewHolder(layout, group);
            VideoViewHolder videoHolder = new VideoViewHolder();
            // The binding is expected on the item view's tag keyed by the layout id.
            videoHolder.binding = (VideoItemBinding) viewHolder.itemView.getTag(layout);
            viewHolder.itemView.setTag(R.id.view_item_prime_video_single_item, videoHolder);
            view = viewHolder.itemView;
        }

        // A recycled view must already carry a VideoViewHolder under this key from an earlier
        // call, or the holder here is null and nothing is shown.
        Object tag = view.getTag(R.id.view_item_prime_video_single_item);
        this.holder = (VideoViewHolder) tag;
        view.setOnClickListener(this);
        this.setViewData((NewsItem) object);
        // The plain tag is separate from the keyed tags, so the holder survives while onClick gets
        // the item.
        view.setTag(object);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof NewsItem) {
            tag = view.getTag();
            NewsItem item = (NewsItem) tag;
            String pos = item.getPos();
            // A non-numeric pos gives null, which skips tracking but still opens the item.
            Integer position = StringsKt.toIntOrNull(pos);
            Context context = this.mContext;
            if (position != null) {
                int intValue = position.intValue();
                AnalyticsTracker2.getInstance();
                // The position is made one-based before it goes into the label.
                String label = NumberFormatter.concat(intValue + 1, "-", item.getWu());
                Map<String, String> dimensions = GADimensions.INSTANCE.getSubscriberHomeGADimension(item, context);
                AnalyticsTracker2.trackEvent("HP_Videos", "Click", label, dimensions, AnalyticsTarget.GA_SELDELIX);
            }

            // Only a BaseActivity2 context can open the item; any other context just records the
            // event.
            if (context instanceof BaseActivity2) {
                ((BaseActivity2) context).openNewsItem(item, this.navigationControl);
            }
        }

    }
}
