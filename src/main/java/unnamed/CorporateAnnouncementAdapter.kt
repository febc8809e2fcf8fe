/*
 * Shows corporate announcements in a RecyclerView as three row kinds: normal announcement rows, a
 * load-more row and a disclaimer row. getItemViewType picks the kind from each announcement,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills normal and
 * disclaimer rows but leaves load-more rows as inflated. Normal holders keep a reference to this
 * adapter, and binding reads the announcement list and the selectedPositions set through it; a
 * position in that set shows its row as bookmarked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisclaimerItemViewBinding as DisclaimerBinding
import com.et.reader.activities.R
import com.et.reader.myet.model.response.CorporateAnnouncementData
import java.util.Objects

class CorporateAnnouncementAdapter(
    context: Context,
    callback: ActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val viewTypeNormal = 1
    val viewTypeLoadMore = 2
    val viewTypeDisclaimer = 3
    val announcements: ArrayList<CorporateAnnouncementData.Announcement?>
    val callback: ActionListener?
    val context: Context
    val selectedPositions: HashSet<Int>
    var expanded = false

    init {
        announcements = ArrayList()
        selectedPositions = HashSet()
        this.context = context
        this.callback = callback
    }

    /**
     * A viewType of "loadMore", in any letter case, wins over the disclaimer flag. A null
     * announcement falls through to the normal type, including the null given for a position
     * outside the list.
     */
    override fun getItemViewType(position: Int): Int {
        val announcement = getAnnouncement(position)
        if ("loadMore".equals(announcement?.viewType, ignoreCase = true)) return viewTypeLoadMore
        return if (announcement?.isDisclaimerItem == true) {
            viewTypeDisclaimer
        } else viewTypeNormal
    }

    /**
     * Returns null instead of throwing for a negative position or one at or past the end, e.g.
     * position 5 in a list of five.
     */
    fun getAnnouncement(position: Int): CorporateAnnouncementData.Announcement? {
        return if (position >= 0 && position < announcements.size) {
            announcements.get(position)
        } else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeLoadMore) {
            val loadMorePeriodBinding: SmartLoadingBinding =
                SmartLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
            return SimpleViewHolder(loadMorePeriodBinding.root)
        }
        if (viewType == viewTypeDisclaimer) {
            return ItemBindingViewHolder(
                Objects.requireNonNull(
                    DisclaimerBinding.inflate(
                        LayoutInflater.from(
                            parent.getContext()
                        ), parent
                    )
                )
            )
        }
        // The row is inflated unattached because RecyclerView adds the row view itself. The cast
        // requires the layout's generated binding to be CorporateAnnouncementItemBinding.
        val binding: CorporateAnnouncementItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.getContext()), R.layout.corporate_announcement_item, parent, false, null
        ) as CorporateAnnouncementItemBinding
        return AnnouncementHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeNormal) {
            val kq = holder as AnnouncementHolder
            val adapter = kq.adapter
            // The item comes from the holder's absolute adapter position, not the position
            // argument. That same position drives the bookmark state and the position handed to
            // the binding.
            val announcement = adapter.getAnnouncement(kq.absoluteAdapterPosition)
            val binding = kq.binding
            binding.setAnnouncement(announcement)
            binding.setBookmarked(adapter.selectedPositions.contains(kq.absoluteAdapterPosition))
            binding.setPosition(kq.absoluteAdapterPosition)
            // Collapse and attachment flags are reset on every bind, so a recycled row does not
            // keep the state of the item it showed before.
            binding.setCollapsedState(false)
            binding.setShowAttachment(false)
            binding.setViewModel(adapter.callback)
            // The full-text view writes its collapsed state back into the announcement object, so
            // that state stays with the data rather than the row.
            binding.fullText.setListener(BooleanCallback2 { announcement?.isCollapsed = it })
            binding.executePendingBindings()
        } else if (getItemViewType(position) == viewTypeDisclaimer) {
            val binding: DisclaimerBinding = (holder as ItemBindingViewHolder).binding
            binding.disclaimerText.setText(com.et.reader.feed.RootFeedManager.getInstance().dataDisclaimerText)
        }
    }

    override fun getItemCount(): Int {
        return announcements.size
    }
}
