/*
 * Item view that shows a screener collection's name and, when the collection has videos, a
 * horizontally scrolling list of them. On each bind it builds a fresh list view, fills the shared
 * adapter with a single entry holding all the videos, and swaps that view into the binding's video
 * container.
 */
package unnamed


import android.content.Context
import com.et.reader.activities.R
import com.et.reader.screener.model.ScreenerCollection
import java.util.Objects

class VideoCollectionItemView(context: Context) : BaseItemView(context) {

    /**
     * These are assigned only inside bind, and the list view only when a video list exists, so
     * reading them earlier throws.
     */
    lateinit var multiItemRecycleView: MultiItemRecyclerView
    lateinit var screenerCollection: ScreenerCollection
    lateinit var binding: ContainerVideoItemViewBinding
    /**
     * Reused across binds, and each bind replaces its items.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Ignores any value that is not a ScreenerCollection. A null collection name is shown as empty
     * text.
     */
    override fun bind(any: Any?, lm: ItemHolder2) {
        if (any != null && any is ScreenerCollection) {
            this.screenerCollection = any
            this.binding = lm.binding as ContainerVideoItemViewBinding
            this.binding.setCollectionName(screenerCollection.getCollectionName() ?: "")

            val videoContent = screenerCollection.getVideoContent()
            if (videoContent != null) {
                val videos = videoContent.getVideos()
                if (videos != null) {
                    // A new list view is created on every bind, and the container is cleared
                    // before it is added, so repeated binds leave only one list.
                    multiItemRecycleView = MultiItemRecyclerView(mContext, 0)
                    multiItemRecycleView.recyclerView?.setClipToPadding(false)
                    multiItemRecycleView.recyclerView?.let { recyclerView ->
                        PreferenceUtils.prefs
                        // The 20dp right padding, with clipToPadding off, lets items scroll
                        // through the padded edge instead of being clipped there.
                        recyclerView.setPadding(
                            0,
                            0,
                            AppUtilities.dpToPxInt(
                                (20).toFloat(),
                                mContext
                            ),
                            0
                        )
                    }
                    multiItemRecycleView.recyclerView!!.setNestedScrollingEnabled(true)
                    multiItemRecycleView.setSwipeRefreshEnabled(false)

                    // All videos go into one entry rendered by VideoImageItem, with a span size of
                    // 1.
                    val entry = ListEntry(videos, VideoImageItem(Objects.requireNonNull(mContext)))
                    entry.spanSize = 1
                    val items = CollectionUtils.toArrayList(entry)
                    adapter.setItems(items)
                    multiItemRecycleView.setupHorizontalAdapter(adapter)
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(multiItemRecycleView.rootView)
                    // Refreshes only after the list is attached to the container.
                    adapter.refreshAll()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.container_video_item_view
    }
}
