/*
 * Home-feed item view for the Live TV card. bind sets a click listener and the item's slike id on
 * the binding. onBindPosition records the adapter position, and onItemVisible reports a tracking
 * event with the analytics parameters gathered during bind. The slot position reflects the current
 * row only when onBindPosition runs before bind.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItems;

import java.util.HashMap;

public final class LiveTvCardDelegate extends BaseItemView {

  /**
   * Filled only when position is above 0; otherwise it keeps whatever an earlier bind put there.
   */
  public final HashMap<String, Object> analyticsParams = new HashMap<>();
  public int position;

  public LiveTvCardDelegate(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.home_live_tv_item_view;
  }

  @Override
  public final boolean isMultiTypedItem() {
    return true;
  }

  @Override
  public final void bind(Object data, final ItemHolder2 holder) {
    data.getClass();
    NewsItems newsItem = (NewsItems) data;

    androidx.databinding.ViewDataBinding binding = holder.binding;
    binding.getClass();
    LiveTvItemBinding binder = (LiveTvItemBinding) binding;
    binder.setLiveTv(new NewsItemClickListener(context, navigationControl));
    binder.setSlikeId(newsItem.getSid());
    if(position > 0) {
      // Positions are reported one lower, so position 3 is sent as "2".
      analyticsParams.put("slot_position", String.valueOf(position - 1));
      analyticsParams.put("content_msid", newsItem.getSid());
    }
  }

  @Override
  public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter holder, int position, Object item) {
    this.position = position;
  }

  @Override
  public final void onItemVisible(int position, Object data)
  {
    data.getClass();
    // A copy is passed, so later binds do not change the parameters already reported.
    trackHomeFeedEvent("Live TV Widget Card", false, false, new HashMap(analyticsParams), data, position);
  }
}
