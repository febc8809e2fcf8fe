/*
 * Holds settings for a live-news feed item: a boxed size, a holder reference, a flag for whether
 * it was bound on the home listing, a fixed layout resource, and a rendering listener. The
 * listener and layout are fixed in the constructor, and the other fields change only through the
 * plain setters.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

import org.jetbrains.annotations.NotNull;

public final class LiveNewsItemView extends BaseFeedItemView {
  public Integer size;
  public com.et.reader.views.liveStream.LiveStreamingItemView.ThisViewHolder viewHolder;
  public boolean viewBoundedOnHomeListing;
  public final int layoutResId;
  public final MultiHandler viewRenderingListener;

  public LiveNewsItemView(Context context, int size, MultiHandler viewRenderingListener) {
    super(context, 0);
    context.getClass();
    this.viewRenderingListener = viewRenderingListener;
    // size is set to 0 and then at once to the argument, so after construction it equals that
    // argument; because the field is boxed, setSize can later store null.
    this.size = 0;
    this.size = size;
    this.layoutResId = R.layout.item_view_live_news;
  }

  public final Integer getSize() {
    return this.size;
  }

  public final boolean getViewBoundedOnHomeListing() {
    return this.viewBoundedOnHomeListing;
  }

  /**
   * The listener stored as a MultiHandler is returned under the AdListener2 type.
   */
  @NotNull
  public final AdListener2 getViewRenderingListener() {
    return this.viewRenderingListener;
  }

  public final void setSize(Integer size) {
    this.size = size;
  }

  public final void setViewBoundedOnHomeListing(boolean viewBoundedOnHomeListing) {
    this.viewBoundedOnHomeListing = viewBoundedOnHomeListing;
  }
}
