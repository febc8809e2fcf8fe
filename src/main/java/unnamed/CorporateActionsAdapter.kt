/*
 * Fills a RecyclerView with corporate-action rows from the items list and picks one layout per
 * row. A row gets the disclaimer or load-more layout when its item asks for it; otherwise it gets
 * the layout for the action type given at construction. Each holder's bind copies company fields
 * and formatted dates into its views. It marks the row at selectedPosition by showing its progress
 * view and hiding the follow icon, and it checks the watchlist to choose the icon image. bind also
 * writes the row position and the pending follow action (1 to add, 0 when already followed) onto
 * the model, and the icon click later hands these to the fragment's onItemAction. The extension
 * properties at the end give the generated binding views the names the holders use.
 */
package unnamed

import com.et.reader.company.helper.Utils as DateUtil
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding as StockSmartLoadingViewBinding
import com.et.reader.manager.WatchlistHelper
import com.et.reader.activities.databinding.CorporateActionsBoardMeetingsItemViewBinding as BoardMeetingsItemBinding
import com.et.reader.activities.databinding.CorporateActionsAgmEgmItemViewBinding as TitleRowBinding
import com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding as ItemLayoutBinding
import com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding as DividendItemBinding
import com.et.reader.activities.databinding.CorporateActionsRightsItemViewBinding as RightsItemBinding
import com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding as SplitsItemBinding
import com.et.reader.util.Utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.corporateaction.model.SearchResultModel

/**
 * actionType chooses one content layout for every non-special row in the list. listener receives
 * follow clicks through the onFollowClicked extension at the end of this file.
 */
class CorporateActionsAdapter(
    private val context: Context,
    private val actionType: String,
    private val listener: CorporateActionsBoardFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder. 0 is
     * not among them and is the fallback for an unknown actionType, which gets a
     * CompanyCountViewHolder.
     */
    private val boardMeetingsViewType = 1
    private val agmEgmViewType = 2
    private val bonusViewType = 3
    private val splitsViewType = 4
    private val rightsViewType = 5
    private val dividendViewType = 6
    private val loadMoreViewType = 7
    private val disclaimerViewType = 8
    /**
     * -1 means no row is selected. Each bind compares the row's position with this value to decide
     * whether to show the marker.
     */
    private var selectedPosition = -1
    var isLoading: Boolean = false
    /**
     * Callers fill this list. The adapter only reads it here, so the caller must send a matching
     * RecyclerView notify call after any change.
     */
    val items = ArrayList<SearchResultModel>()

    /**
     * Does nothing when the user is not logged in. Otherwise it rebinds both the old row and the
     * new row so the old marker clears. For example, moving from 2 to 5 rebinds rows 2 and 5,
     * while choosing 5 again rebinds only 5. No path here sets the value back to -1.
     */
    fun setSelectedPosition(position: Int) {
        val status: Boolean = Utils.isUserLoggedIn()
        if (status) {
            val previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition != -1 && previousPosition != position) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(position)
        }
    }

    /**
     * The checks run in order: disclaimer first, then any viewType containing "loadMore" (for
     * example "loadMoreItem" gives 7), and only then the screen's actionType. So a disclaimer item
     * that also carries a load-more viewType still shows as a disclaimer.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.isDisclaimerView == true) {
            disclaimerViewType
        } else if (item.viewType?.contains("loadMore") == true) {
            loadMoreViewType
        } else
            when (actionType) {
                "board_meetings" -> boardMeetingsViewType
                "agm_egm" -> agmEgmViewType
                "board_meetings" -> boardMeetingsViewType
                "bonus" -> bonusViewType
                "splits" -> splitsViewType
                "rights" -> rightsViewType
                "dividend" -> dividendViewType
                else -> 0
            }
    }

    /**
     * Reuses the board meetings layout but fills only its title, with a position label.
     */
    private class CompanyCountViewHolder(val binding: BoardMeetingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Binds a board meeting row: company name, purpose and meeting date, plus the selection marker
     * and the follow icon.
     */
    private inner class BoardMeetingViewHolder(private val context: Context, private val binding: BoardMeetingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.titleText
            val container = binding.rowView
            val iconImage = binding.addIcon
            title.text = data.companyName
            binding.purposeText.text = data.purpose
            // The safe call leaves the text null when the date cannot be parsed.
            binding.dateText.text =
                DateUtil.parseDateInFormat(data.meetingDateLong, "d MMM'' yy ")?.format()
            container.tag = data
            container.setOnClickListener {}
            // selectedMarker is the layout's progressAdd view, the same view the other layouts
            // expose as progressBar. The selected row therefore shows progress in place of the
            // icon.
            binding.selectedMarker.visibility =
                if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE

            val companyId = data.companyId
            // A null companyId counts as not followed, so the icon offers to add.
            val action: Boolean =
                companyId != null && WatchlistHelper.contains(companyId)

            // The position is copied onto the model at bind time, so a click reports the position
            // from the most recent bind of this item.
            data.position = position
            if (!action) {
                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            // The plain tag is a separate slot from the keyed tag_save slot, so storing data here
            // leaves the Pair in place.
            iconImage.tag = data
            // The click reads data.action and data.position as they were set just above.
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
        }
    }


    /**
     * Binds an AGM/EGM row: company name, purpose badge, meeting date and a from-to period, plus
     * the selection and follow state.
     */
    private inner class AgmEgmViewHolder(
        private val context: Context,
        private val binding: TitleRowBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.titleText
            val meetingTimeTextView = binding.timeText
            val container = binding.container
            val progressBar = binding.progressBar
            val iconImage = binding.iconImage
            title.text = data.companyName
            binding.badgeText.text = data.purpose
            container.tag = data
            container.setOnClickListener {}

            data.position = position
            progressBar.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
            val companyId = data.companyId
            val action: Boolean =
                companyId != null && WatchlistHelper.contains(companyId)


            if (!action) {

                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            iconImage.tag = data
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
            // subtitleText is the layout's date view and shows the item's dateLong.
            binding.subtitleText.text =
                DateUtil.parseDateInFormat(data.dateLong, "d MMM'' yy ")?.format()

            // The row shows a dash only when both range ends are empty. If either end has a value,
            // both ends are formatted and joined.
            if (TextUtils.isEmpty(data.fromDateLong) && TextUtils.isEmpty(data.toDateLong) && (TextUtils.isEmpty(
                    data.fromDateLong
                ) || TextUtils.isEmpty(data.toDateLong)) && (TextUtils.isEmpty(data.fromDateLong) || TextUtils.isEmpty(
                    data.toDateLong
                ))
            ) {
                meetingTimeTextView.text = "-"
            } else {
                val fromDate =
                    DateUtil.parseDateInFormat(data.fromDateLong, "d MMM'' yy ")?.format()
                val toDate = DateUtil.parseDateInFormat(
                    data.toDateLong,
                    "d MMM'' yy "
                )?.format()
                // When either formatted end is null, the string template puts the word null in its
                // place.
                meetingTimeTextView.text = "$fromDate-$toDate"
            }
        }
    }

    /**
     * Binds a bonus row: company name, offered-to-existing ratio, and the announcement, record and
     * ex-bonus dates.
     */
    private inner class BonusViewHolder(private val context: Context, private val binding: ItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.subtitleView
            val container = binding.containerLayout
            val progressBar = binding.progressBar
            val iconImage = binding.iconView
            title.text = data.companyName
            container.tag = data
            container.setOnClickListener {}
            progressBar.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
            val companyUID = data.companyId
            val action: Boolean =
                companyUID != null && WatchlistHelper.contains(companyUID)
            data.position = position
            if (!action) {

                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            iconImage.tag = data
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
            // The two ratio sides are joined with " : ". For example, 1 offered for 2 existing
            // shows as "1 : 2".
            binding.timeView.text = data.ratioOfferred.toString().format() + " : " +
                    data.ratioExisting.toString().format()
            // titleView, authorView and captionView are the layout's announcementDate, recordDate
            // and exBonusDate views, so the three dates land in those fields in that order.
            binding.titleView.text = DateUtil.parseDateInFormat(
                data.dateOfAnnouncementLong,
                "d MMM'' yy "
            )?.format()
            binding.authorView.text =
                DateUtil.parseDateInFormat(
                    data.recordDateLong,
                    "d MMM'' yy "
                )?.format()
            binding.captionView.text =
                DateUtil.parseDateInFormat(data.xbDateLong, "d MMM'' yy ")?.format()
        }
    }

    /**
     * Binds a dividend row: type, percent, per-share value, the announcement and ex-dividend
     * dates, and a record date that may be missing.
     */
    private inner class DividendViewHolder(private val context: Context, private val binding: DividendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.nameText
            val meetingTimeTextView = binding.recordDateText
            val container = binding.rowView
            val progressBar = binding.progressBar
            val iconImage = binding.addIcon
            title.text = data.companyName
            binding.dividendTypeText.text = data.dividendType
            // percent and value are shown through toString with no further formatting.
            binding.percentText.text = data.percent.toString()
            binding.valueText.text = data.value.toString()
            container.tag = data
            container.setOnClickListener {}

            progressBar.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
            val companyUID = data.companyId
            val action: Boolean =
                companyUID != null && WatchlistHelper.contains(companyUID)

            data.position = position
            if (!action) {

                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            iconImage.tag = data
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
            binding.announcementDateText.text = DateUtil.parseDateInFormat(
                data.announcementDateLong,
                "d MMM'' yy "
            )?.format()
            binding.xdDateText.text =
                DateUtil.parseDateInFormat(data.xdDateLong, "d MMM'' yy ")?.format()
            // An empty record date shows as a dash. Any other value is parsed and formatted like
            // the other dates.
            if (!TextUtils.isEmpty(data.recordDateLong)) {
                meetingTimeTextView.text = DateUtil.parseDateInFormat(
                    data.recordDateLong,
                    "d MMM'' yy "
                )?.format()
            } else if (TextUtils.isEmpty(data.recordDateLong)) {
                meetingTimeTextView.text = "-"
            }
        }
    }

    /**
     * Binds a rights row: premium, face value, offering-to-existing ratio, and the announcement,
     * record and ex-rights dates.
     */
    private inner class RightsViewHolder(private val context: Context, private val binding: RightsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.nameText
            val container = binding.rowView
            val iconImage = binding.addIcon
            title.text = data.companyName
            binding.premiumText.text = data.rightsPremium.toString()
            binding.faceValueText.text = data.faceValueOfferedInstrument.toString()
            container.tag = data
            container.setOnClickListener {}
            binding.selectedMarker.visibility =
                if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
            val companyUID = data.companyId
            val action: Boolean =
                companyUID != null && WatchlistHelper.contains(companyUID)
            data.position = position
            if (!action) {

                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            iconImage.tag = data
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
            // The ratio is built the same way as the bonus ratio, but from ratioOffering.
            binding.ratioText.text = data.ratioOffering.toString().format() + " : " +
                    data.ratioExisting.toString().format()
            binding.titleText.text = DateUtil.parseDateInFormat(
                data.dateOfAnnouncementLong,
                "d MMM'' yy "
            )?.format()
            binding.recordDateText.text =
                DateUtil.parseDateInFormat(
                    data.recordDateLong,
                    "d MMM'' yy "
                )?.format()
            // xrDateText is the layout's exRightDate view.
            binding.xrDateText.text =
                DateUtil.parseDateInFormat(data.xrDateLong, "d MMM'' yy ")?.format()
        }
    }

    /**
     * Binds a split row: old and new face values and the ex-split date. This layout has no
     * separate progress bar, so selection uses selectedMarker.
     */
    private inner class SplitsViewHolder(private val context: Context, private val binding: SplitsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchResultModel, position: Int, selectedPosition: Int) {
            val title = binding.titleView
            val container = binding.containerLayout
            val iconImage = binding.iconView
            title.text = data.companyName
            binding.oldFaceText.text = data.oldFaceValue.toString()
            binding.newFaceText.text = data.newFaceValue.toString()
            binding.subtitleView.text =
                DateUtil.parseDateInFormat(data.xsDateLong, "d MMM'' yy ")?.format()
            container.tag = data
            binding.selectedMarker.visibility =
                if (position == selectedPosition) View.VISIBLE else View.GONE
            iconImage.visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
            val companyUID = data.companyId
            val action: Boolean =
                companyUID != null && WatchlistHelper.contains(companyUID)
            data.position = position
            if (!action) {

                iconImage.setImageResource(R.drawable.add_to_my_stuff)
                // tag_save carries the position and the action a click will take
                iconImage.setTag(R.string.tag_save, Pair(position, 1))
                data.action = 1
            } else {
                iconImage.setImageResource(R.drawable.button_checked_on)
                iconImage.setTag(R.string.tag_save, Pair(position, 0))
                data.action = 0
            }
            iconImage.tag = data
            iconImage.setOnClickListener { listener.onFollowClicked(data) }
            container.setOnClickListener {}
        }
    }

    /**
     * The disclaimer text is filled in onBindViewHolder, not in the holder itself.
     */
    private class DisclaimerViewHolder(val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * The !! throws if a null view is passed. onBindViewHolder binds nothing into this holder.
     */
    class LoadMoreViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Dispatches on the holder's class, so each row is bound by the holder that onCreateViewHolder
     * built for its view type. Each typed holder gets its item, its position and the current
     * selectedPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CompanyCountViewHolder -> {
                // The label is the row index, not a count. Position 4 shows "4 company".
                holder.binding.titleText.text = "$position" + " company"
            }

            is BoardMeetingViewHolder -> {
                holder.bind(items[position], position, selectedPosition)
            }
            is AgmEgmViewHolder -> {
                holder.bind(items[position], position, selectedPosition)
            }
            is BonusViewHolder -> {
                holder.bind(items[position], position, selectedPosition)
            }
            is SplitsViewHolder -> {
                holder.bind(items[position], position, selectedPosition)

            }
            is RightsViewHolder -> {
                holder.bind(items[position], position, selectedPosition)
            }
            is DividendViewHolder -> {
                holder.bind(items[position], position, selectedPosition)
            }
            is LoadMoreViewHolder -> {
            }
            is DisclaimerViewHolder -> {
                // The text is read again from the repository on every bind of a disclaimer row.
                holder.binding.disclaimerText.text =
                    FeedConfigRepository.INSTANCE.getDataDisclaimerText()
            }
        }
    }


    /**
     * Every layout is inflated with attachToRoot false, which RecyclerView requires because it
     * attaches the item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == boardMeetingsViewType -> {
                BoardMeetingViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_board_meetings_item_view, parent, false
                    )
                )
            }
            viewType == agmEgmViewType -> {
                AgmEgmViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_agm_egm_item_view, parent, false
                    )
                )
            }
            viewType == bonusViewType -> {
                BonusViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_bonus_item_view, parent, false
                    )
                )
            }
            viewType == splitsViewType -> {
                SplitsViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_splits_item_view, parent, false
                    )
                )
            }
            viewType == rightsViewType -> {
                RightsViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_rights_item_view, parent, false
                    )
                )
            }
            viewType == dividendViewType -> {
                DividendViewHolder(
                    context, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_dividend_item_view, parent, false
                    )
                )
            }
            // This branch returns from the function directly instead of yielding a value to the
            // when. executePendingBindings applies the loading layout's bindings at once.
            viewType == loadMoreViewType -> {
                val binding = StockSmartLoadingViewBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                val view = LoadMoreViewHolder(binding.root)
                binding.executePendingBindings()
                return view
            }

            // Unlike most of the content layouts, the loading and disclaimer layouts are inflated
            // from the adapter's context rather than from the parent's.
            viewType == disclaimerViewType -> {
                val binding = DisclaimerItemViewBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                DisclaimerViewHolder(binding)
            }

            else -> {
                // View type 0, reached when actionType matches no known name, inflates the board
                // meetings layout for the count row.
                CompanyCountViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.corporate_actions_board_meetings_item_view, parent, false
                    )
                )
            }
        }
    }
}

// Row views of the corporate-action item layouts, under the names the holders above use.
private val BoardMeetingsItemBinding.titleText get() = companyName
/**
 * parentView is the root row that each holder tags with its item.
 */
private val BoardMeetingsItemBinding.rowView get() = parentView
private val BoardMeetingsItemBinding.addIcon get() = ivAddToMyStuff
private val BoardMeetingsItemBinding.purposeText get() = result
private val BoardMeetingsItemBinding.dateText get() = date
/**
 * Like progressBar in the other layouts, this maps to progressAdd.
 */
private val BoardMeetingsItemBinding.selectedMarker get() = progressAdd

private val TitleRowBinding.titleText get() = companyName
private val TitleRowBinding.timeText get() = datePeriod
private val TitleRowBinding.container get() = parentView
/**
 * The AGM/EGM layout's progressAdd view doubles as its selection indicator.
 */
private val TitleRowBinding.progressBar get() = progressAdd
private val TitleRowBinding.iconImage get() = ivAddToMyStuff
private val TitleRowBinding.badgeText get() = pos
private val TitleRowBinding.subtitleText get() = date

private val ItemLayoutBinding.subtitleView get() = companyName
private val ItemLayoutBinding.containerLayout get() = parentView
private val ItemLayoutBinding.progressBar get() = progressAdd
private val ItemLayoutBinding.iconView get() = ivAddToMyStuff
/**
 * ratioVal shows the bonus ratio string built in bind.
 */
private val ItemLayoutBinding.timeView get() = ratioVal
private val ItemLayoutBinding.titleView get() = announcementDate
private val ItemLayoutBinding.authorView get() = recordDate
private val ItemLayoutBinding.captionView get() = exBonusDate

private val DividendItemBinding.nameText get() = companyName
private val DividendItemBinding.recordDateText get() = recordDate
private val DividendItemBinding.rowView get() = parentView
private val DividendItemBinding.progressBar get() = progressAdd
private val DividendItemBinding.addIcon get() = ivAddToMyStuff
private val DividendItemBinding.dividendTypeText get() = typeVal
private val DividendItemBinding.percentText get() = divVal
private val DividendItemBinding.valueText get() = divShareVal
private val DividendItemBinding.announcementDateText get() = announcementDate
/**
 * exDivDate shows the ex-dividend date.
 */
private val DividendItemBinding.xdDateText get() = exDivDate

private val RightsItemBinding.nameText get() = companyName
private val RightsItemBinding.rowView get() = parentView
private val RightsItemBinding.addIcon get() = ivAddToMyStuff
private val RightsItemBinding.premiumText get() = premiumVal
private val RightsItemBinding.faceValueText get() = fvVal
/**
 * The rights layout also signals selection through progressAdd.
 */
private val RightsItemBinding.selectedMarker get() = progressAdd
private val RightsItemBinding.ratioText get() = ratioVal
private val RightsItemBinding.titleText get() = announcementDate
private val RightsItemBinding.recordDateText get() = recordDate
private val RightsItemBinding.xrDateText get() = exRightDate

private val SplitsItemBinding.titleView get() = companyName
private val SplitsItemBinding.containerLayout get() = parentView
private val SplitsItemBinding.iconView get() = ivAddToMyStuff
private val SplitsItemBinding.oldFaceText get() = oldFvVal
private val SplitsItemBinding.newFaceText get() = newFvVal
private val SplitsItemBinding.subtitleView get() = exSplitVal
/**
 * In the split layout, selectedMarker is its progressAdd view, so selection looks the same as in
 * the other layouts.
 */
private val SplitsItemBinding.selectedMarker get() = progressAdd

// A follow-icon click goes to the fragment's item action with the item's own position and action.
private fun CorporateActionsBoardFragment.onFollowClicked(data: SearchResultModel) =
    onItemAction(data.action, data.position, data)
