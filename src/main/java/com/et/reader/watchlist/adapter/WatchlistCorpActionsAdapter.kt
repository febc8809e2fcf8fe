/*
 * Shows a watchlist's corporate actions as a RecyclerView list in which each CorporateActionData
 * row becomes one card: board meetings, AGM/EGM, bonus, splits, rights or dividend, plus a
 * disclaimer row and a fallback type. Data enters through addData, getItemViewType turns the row's
 * viewType string into an int, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the row to that holder's bind. Each card fills up to five fixed slots
 * from the row's searchresult list. A tap on a slot opens NewCompanyDetailFragment, and a tap on
 * the card's view-all link opens CorporateActionsFragment with durationData and filterData in its
 * arguments. Both taps log an analytics event through setGaClicks first, then navigate by casting
 * context to BaseActivity.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsAgmEgmItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsBoardMeetingsItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsRightsItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateAgmViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateBmViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateBonusViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateDividendViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateRightsViewBinding
import com.et.reader.activities.databinding.WatchlistCorporateSplitsViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.corporateaction.view.CorporateActionsFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.Filter
import com.et.reader.watchlist.models.CorporateActionData
import com.et.reader.watchlist.models.Searchresult

/**
 * context must be a BaseActivity, because every click handler casts it before calling
 * changeFragment. durationData and filterData are read inside the view-all click listeners when
 * the tap happens, not when the card is bound.
 */
@StabilityInferred(parameters = 0)
class WatchlistCorpActionsAdapter(
    val context: Context,
    var durationData: DurationData,
    var filterData: Filter?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These ints link getItemViewType to onCreateViewHolder. Their values only need to be
     * distinct, and both methods must use the same constant for a given card.
     */
    private val DEFAULT_VIEW_TYPE = 0
    private val BOARD_MEETINGS_VIEW_TYPE = 1
    private val AGM_VIEW_TYPE = 2
    private val BONUS_VIEW_TYPE = 3
    private val SPLITS_VIEW_TYPE = 4
    private val RIGHTS_VIEW_TYPE = 5
    private val DIVIDEND_VIEW_TYPE = 6
    private val DISCLAIMER_VIEW_TYPE = 7
    /**
     * The adapter's backing list, one entry per card. Change it through addData or clearData so
     * RecyclerView is told about the change.
     */
    val dataList: MutableList<CorporateActionData> = ArrayList()

    /**
     * Replaces the whole list when given a non-null list. A null argument leaves the current rows
     * in place but still refreshes every item. Example: three rows, then addData(listOf(a)),
     * leaves one row.
     */
    fun addData(watchlistCorporateActionData: List<CorporateActionData>?) {
        if (watchlistCorporateActionData != null) {
            // The list is cleared before addAll, so new data replaces the old rows instead of
            // being appended to them.
            dataList.clear()
            dataList.addAll(watchlistCorporateActionData)
        }
        // The contents may have changed completely, so the whole list is invalidated instead of
        // notifying individual positions.
        notifyDataSetChanged()
    }

    /**
     * The size is read before clearing because notifyItemRangeRemoved needs the count that was
     * removed. Example: with 4 rows this sends notifyItemRangeRemoved(0, 4); with an empty list it
     * sends a count of 0.
     */
    fun clearData() {
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Stores the new duration without notifying RecyclerView. Cards already on screen still pick
     * it up, because their view-all listeners read durationData when tapped.
     */
    fun setDuration(data: DurationData) {
        durationData = data
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Compares viewType with exact, case-sensitive string equality. Any value not listed,
     * including null or "Dividend" with a capital D, maps to DEFAULT_VIEW_TYPE (0).
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        if (data.viewType == "board_meetings") return BOARD_MEETINGS_VIEW_TYPE
        if (data.viewType == "agm_egm") return AGM_VIEW_TYPE
        if (data.viewType == "bonus") return BONUS_VIEW_TYPE
        if (data.viewType == "splits") return SPLITS_VIEW_TYPE
        if (data.viewType == "rights") return RIGHTS_VIEW_TYPE
        if (data.viewType == "dividend") return DIVIDEND_VIEW_TYPE
        return if (data.viewType == "disclaimer") DISCLAIMER_VIEW_TYPE else DEFAULT_VIEW_TYPE
    }

    /**
     * Dispatches on the holder's runtime class. Card holders receive the row at this position;
     * DefaultVH and DisclaimerViewHolder take no data. DefaultVH matches none of the later
     * branches, so the separate first if and the else-if chain never both bind the same holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DefaultVH) {
            holder.bind()
        }
        if (holder is WatchlistCorpBmVH) {
            holder.bind(dataList[position])
        } else if (holder is WatchlistCorpAGMVH) {
            holder.bind(dataList[position])
        } else if (holder is WatchlistCorpBonusVH) {
            holder.bind(dataList[position])
        } else if (holder is WatchlistCorpSplitsVH) {
            holder.bind(dataList[position])
        } else if (holder is WatchlistCorpRightsVH) {
            holder.bind(dataList[position])
        } else if (holder is WatchlistCorpDividendVH) {
            holder.bind(dataList[position])
        } else if (holder is DisclaimerViewHolder) {
            holder.bind()
        }
    }

    /**
     * Every branch inflates with attachToRoot = false, because RecyclerView attaches the item view
     * itself. The card branches build the inflater from the adapter's context; the disclaimer and
     * fallback branches use parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BOARD_MEETINGS_VIEW_TYPE) {
            val binding = WatchlistCorporateBmViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpBmVH(binding)
        }
        if (viewType == AGM_VIEW_TYPE) {
            val binding = WatchlistCorporateAgmViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpAGMVH(binding)
        }
        if (viewType == BONUS_VIEW_TYPE) {
            val binding = WatchlistCorporateBonusViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpBonusVH(binding)
        }
        if (viewType == SPLITS_VIEW_TYPE) {
            val binding = WatchlistCorporateSplitsViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpSplitsVH(binding)
        }
        if (viewType == RIGHTS_VIEW_TYPE) {
            val binding = WatchlistCorporateRightsViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpRightsVH(binding)
        }
        if (viewType == DIVIDEND_VIEW_TYPE) {
            val binding = WatchlistCorporateDividendViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            return WatchlistCorpDividendVH(binding)
        }
        if (viewType == DISCLAIMER_VIEW_TYPE) {
            val binding = DisclaimerItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DisclaimerViewHolder(binding)
        }
        // Any unmatched view type, in practice DEFAULT_VIEW_TYPE, reuses the board-meetings layout
        // inside a DefaultVH.
        val binding = WatchlistCorporateBmViewBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return DefaultVH(binding)
    }

    /**
     * Holder for rows with an unrecognised viewType. Its bind sets nothing, so the inflated
     * board-meetings layout keeps whatever its layout file defines.
     */
    inner class DefaultVH(val binding: WatchlistCorporateBmViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    /**
     * Reads the disclaimer text from the RootFeedManager singleton on every bind, so the row shows
     * whatever text the feed holds at that moment.
     */
    inner class DisclaimerViewHolder(private val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.disclaimerText
                .setText(RootFeedManager.getInstance().dataDisclaimerText)
        }
    }

    /**
     * AGM/EGM card holding five slot views, agmItemView1 to agmItemView5.
     */
    inner class WatchlistCorpAGMVH(val binding: WatchlistCorporateAgmViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All five slots are hidden first because holders are recycled. Without this, a card that
         * last showed five entries and is rebound with two would keep stale slots 3 to 5 visible.
         * bindData makes each filled slot visible again. Example: three results fill slots 1 to 3
         * and leave 4 and 5 hidden; a sixth result or later is not shown on the card.
         */
        fun bind(data: CorporateActionData) {
            binding.agmItemView1.root.visibility = View.GONE
            binding.agmItemView2.root.visibility = View.GONE
            binding.agmItemView3.root.visibility = View.GONE
            binding.agmItemView4.root.visibility = View.GONE
            binding.agmItemView5.root.visibility = View.GONE
            // With no results the no-data view is shown and the view-all link is hidden; with at
            // least one result it is the reverse.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                // Each element is cast to Searchresult, and the cast throws ClassCastException if
                // an element has another runtime type.
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.agmItemView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.agmItemView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.agmItemView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.agmItemView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.agmItemView5)
            }
            // The listener is set again on every bind, so it captures the row currently bound to
            // this recycled holder. marketactionType goes through toString(), which yields the
            // text "null" when the value is null.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("duration", durationData)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                // The analytics event is sent before the fragment change, using the card title's
                // current text as the widget name.
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            // setViewAllTxt sets the data-binding variable that labels this card's view-all link.
            binding.setViewAllTxt("View all AGM/EGM Meetings")
        }

        /**
         * Fills one AGM/EGM slot with the company name, purpose and formatted date. The
         * add-to-my-stuff icon is always hidden in this list. When parseCorporateTimeFormat
         * returns null, the ?.let is skipped and the date text is set to null.
         */
        fun bindData(data: Searchresult?, viewBinding: CorporateActionsAgmEgmItemViewBinding) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            viewBinding.pos.text = data?.purpose
            viewBinding.date.text = Utils
                .parseCorporateTimeFormat(data?.dateLong)
                ?.let { String.format(it) }
            // The entry is stored as the view's tag, and the click handler reads it back from the
            // tag to get the company id, name and type.
            viewBinding.parentView.tag = data
            // Logs the tap as "company", with the card title and the company name as label parts;
            // a missing name becomes the text "null". It then opens the company detail screen with
            // a null section item and a null corporate item.
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company", binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (context as BaseActivity)
                    .changeFragment(newCompanyDetailFragment)
            }
        }
    }

    /**
     * Board-meetings card. It works like the AGM card, but its slots show the purpose in the
     * result field and the meeting date from meetingDateLong.
     */
    inner class WatchlistCorpBmVH(val binding: WatchlistCorporateBmViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same slot-filling steps as the AGM bindData: show the slot, hide the add-to-my-stuff
         * icon, set the text, tag the entry and attach the company-detail click handler.
         */
        private fun bindData(
            data: Searchresult?,
            viewBinding: CorporateActionsBoardMeetingsItemViewBinding
        ) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            viewBinding.result.text = data?.purpose
            viewBinding.date.text = Utils
                .parseCorporateTimeFormat(data?.meetingDateLong)
                ?.let { String.format(it) }
            viewBinding.parentView.tag = data
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company",
                    binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (this@WatchlistCorpActionsAdapter.context as BaseActivity).changeFragment(
                    newCompanyDetailFragment
                )
            }
        }

        /**
         * Same hide-then-fill order as the AGM bind, so recycled holders do not show leftover
         * slots. At most five results appear.
         */
        fun bind(data: CorporateActionData) {
            binding.boardMeetingsItemView1.root.visibility = View.GONE
            binding.boardMeetingsItemView2.root.visibility = View.GONE
            binding.boardMeetingsItemView3.root.visibility = View.GONE
            binding.boardMeetingsItemView4.root.visibility = View.GONE
            binding.boardMeetingsItemView5.root.visibility = View.GONE
            // When the results are empty, the no-data view replaces the slots and the view-all
            // link is hidden.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.boardMeetingsItemView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.boardMeetingsItemView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.boardMeetingsItemView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.boardMeetingsItemView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.boardMeetingsItemView5)
            }
            binding.viewAll.tag = data.searchresult
            // Opens the full corporate-actions list with the same four arguments as the other
            // cards. The duration and filter values are taken at tap time.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("duration", durationData)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            // This card's view-all label comes from a string resource; the other cards use literal
            // text.
            binding.setViewAllTxt(context.getString(R.string.view_all_board_meeting))
        }
    }

    /**
     * Bonus card. Its bind follows the same five-slot pattern, and bindData shows the bonus ratio
     * and three dates.
     */
    inner class WatchlistCorpBonusVH(val binding: WatchlistCorporateBonusViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Hides all five bonus slots before refilling them, because the holder may still show
         * slots from an earlier row.
         */
        fun bind(data: CorporateActionData) {
            binding.bonusView1.root.visibility = View.GONE
            binding.bonusView2.root.visibility = View.GONE
            binding.bonusView3.root.visibility = View.GONE
            binding.bonusView4.root.visibility = View.GONE
            binding.bonusView5.root.visibility = View.GONE
            // The first result decides between showing the no-data view or the view-all link, and
            // it fills slot 1.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.bonusView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.bonusView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.bonusView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.bonusView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.bonusView5)
            }
            // The view-all arguments are put in a different order here than in the AGM card.
            // Bundle keys are unordered, so the resulting arguments are the same.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", durationData)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            binding.setViewAllTxt("View all Bonus")
        }

        /**
         * Fills one bonus slot with the company name, ratio, announcement date, record date and
         * ex-bonus date. Each date is null when parseCorporateTimeFormat returns null.
         */
        fun bindData(data: Searchresult?, viewBinding: CorporateActionsBonusItemViewBinding) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            // The offered and existing ratio values are truncated with toInt and joined by " : ".
            // Example: 1.0 and 2.0 give "1 : 2", and 1.9 gives 1. A null value appears as "null".
            viewBinding.ratioVal.text =
                java.lang.String.format(data?.ratioOfferred?.toInt().toString()) +
                        " : " + java.lang.String.format(data?.ratioExisting?.toInt().toString())
            viewBinding.announcementDate.text =
                Utils.parseCorporateTimeFormat(data?.dateOfAnnouncementLong)?.let { String.format(it) }
            viewBinding.recordDate.text =
                Utils.parseCorporateTimeFormat(data?.recordDateLong)?.let { String.format(it) }
            viewBinding.exBonusDate.text =
                Utils.parseCorporateTimeFormat(data?.xbDateLong)?.let { String.format(it) }
            // Tagging the slot lets the click handler read the entry back as a Searchresult.
            viewBinding.parentView.tag = data
            // A tap logs the company click, then opens that company's detail screen with no
            // corporate item attached.
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company", binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (context as BaseActivity)
                    .changeFragment(newCompanyDetailFragment)
            }
        }
    }

    /**
     * Dividend card. It follows the same five-slot pattern, and bindData shows the dividend type,
     * percent, per-share value and two dates.
     */
    inner class WatchlistCorpDividendVH(val binding: WatchlistCorporateDividendViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Resets all five dividend slots to GONE so a recycled holder shows only this row's
         * entries.
         */
        fun bind(data: CorporateActionData) {
            binding.dividendView1.root.visibility = View.GONE
            binding.dividendView2.root.visibility = View.GONE
            binding.dividendView3.root.visibility = View.GONE
            binding.dividendView4.root.visibility = View.GONE
            binding.dividendView5.root.visibility = View.GONE
            // An empty result list shows the no-data view and hides the view-all link.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.dividendView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.dividendView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.dividendView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.dividendView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.dividendView5)
            }
            // Builds the same four view-all arguments as the other cards, then logs "View All"
            // before navigating.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putSerializable("duration", durationData)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            binding.setViewAllTxt("View all Dividend Meetings")
        }

        /**
         * Fills one dividend slot. percent and value are shown through toString, so a null entry
         * or field shows the text "null". The announcement and ex-dividend dates are null when
         * they cannot be formatted.
         */
        fun bindData(data: Searchresult?, viewBinding: CorporateActionsDividendItemViewBinding) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            viewBinding.typeVal.text = data?.dividendType
            viewBinding.divVal.text = data?.percent.toString()
            viewBinding.divShareVal.text = data?.value.toString()
            viewBinding.announcementDate.text =
                Utils.parseCorporateTimeFormat(data?.announcementDateLong)
                    ?.let { String.format(it) }
            viewBinding.exDivDate.text =
                Utils.parseCorporateTimeFormat(data?.xdDateLong)?.let { String.format(it) }
            // The tag carries the entry to the click handler below.
            viewBinding.parentView.tag = data
            // A tap logs the company click and opens the company detail screen for the tagged
            // entry.
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company", binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (context as BaseActivity)
                    .changeFragment(newCompanyDetailFragment)
            }
        }
    }

    /**
     * Splits card. It follows the same five-slot pattern, and bindData shows the old and new face
     * values and the ex-split date.
     */
    inner class WatchlistCorpSplitsVH(val binding: WatchlistCorporateSplitsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every split slot is hidden before filling, so fewer results than last time leave no
         * stale rows on screen.
         */
        fun bind(data: CorporateActionData) {
            binding.splitsView1.root.visibility = View.GONE
            binding.splitsView2.root.visibility = View.GONE
            binding.splitsView3.root.visibility = View.GONE
            binding.splitsView4.root.visibility = View.GONE
            binding.splitsView5.root.visibility = View.GONE
            // The first result toggles the no-data view and the view-all link, and it fills slot
            // 1.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.splitsView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.splitsView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.splitsView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.splitsView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.splitsView5)
            }
            // The view-all tap passes the duration and filter in force at tap time, together with
            // this row's action type.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", durationData)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            binding.setViewAllTxt("View all Splits Meetings")
        }

        /**
         * Fills one split slot. Face values go through toString, so a null value shows the text
         * "null", and the ex-split date is null when it cannot be formatted.
         */
        fun bindData(data: Searchresult?, viewBinding: CorporateActionsSplitsItemViewBinding) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            viewBinding.oldFvVal.text = data?.oldFaceValue.toString()
            viewBinding.newFvVal.text = data?.newFaceValue.toString()
            viewBinding.exSplitVal.text = Utils.parseCorporateTimeFormat(data?.xsDateLong)
                ?.let { String.format(it) }
            // The stored tag is read back in the click handler to get the company id, name and
            // type.
            viewBinding.parentView.tag = data
            // A tap logs the company click, then replaces the current fragment with the company
            // detail screen.
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company", binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (context as BaseActivity)
                    .changeFragment(newCompanyDetailFragment)
            }
        }
    }

    /**
     * Rights card. It follows the same five-slot pattern, and bindData shows the premium, face
     * value, ratio and three dates.
     */
    inner class WatchlistCorpRightsVH(val binding: WatchlistCorporateRightsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Hides all five rights slots first, for the same recycling reason as the other cards.
         */
        fun bind(data: CorporateActionData) {
            binding.rightsView1.root.visibility = View.GONE
            binding.rightsView2.root.visibility = View.GONE
            binding.rightsView3.root.visibility = View.GONE
            binding.rightsView4.root.visibility = View.GONE
            binding.rightsView5.root.visibility = View.GONE
            // With no results the card shows only its no-data view, with the view-all link hidden.
            if (data.searchresult.size > 0) {
                binding.noData.parentView.visibility = View.GONE
                binding.viewAllLl.visibility = View.VISIBLE
                val searchresult = data.searchresult[0] as Searchresult
                bindData(searchresult, binding.rightsView1)
            } else {
                binding.noData.parentView.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.GONE
            }
            if (data.searchresult.size > 1) {
                val searchresult = data.searchresult[1] as Searchresult
                bindData(searchresult, binding.rightsView2)
            }
            if (data.searchresult.size > 2) {
                val searchresult = data.searchresult[2] as Searchresult
                bindData(searchresult, binding.rightsView3)
            }
            if (data.searchresult.size > 3) {
                val searchresult = data.searchresult[3] as Searchresult
                bindData(searchresult, binding.rightsView4)
            }
            if (data.searchresult.size > 4) {
                val searchresult = data.searchresult[4] as Searchresult
                bindData(searchresult, binding.rightsView5)
            }
            // Starts the full corporate-actions list for this action type, using the adapter's
            // current duration and filter.
            binding.viewAllLl.setOnClickListener {
                val corporateActionsFragment = CorporateActionsFragment()
                corporateActionsFragment.sectionItem = SectionItem()
                val bundle = Bundle()
                bundle.putSerializable("duration", durationData)
                bundle.putSerializable("filter_data_output", filterData)
                bundle.putBoolean("isFromWatchlist", true)
                bundle.putString("marketactionType", data.marketactionType.toString())
                corporateActionsFragment.arguments = bundle
                setGaClicks(
                    "View All",
                    binding.titleTV.text.toString(),
                    "View All"
                )
                (context as BaseActivity).changeFragment(corporateActionsFragment)
            }
            binding.setViewAllTxt("View all Rights Meetings")
        }

        /**
         * Fills one rights slot. The premium and face value of the offered instrument are shown
         * through toString, so a null value shows "null".
         */
        fun bindData(data: Searchresult?, viewBinding: CorporateActionsRightsItemViewBinding) {
            viewBinding.parentView.visibility = View.VISIBLE
            viewBinding.ivAddToMyStuff.visibility = View.GONE
            viewBinding.companyName.text = data?.companyName
            viewBinding.premiumVal.text = data?.rightsPremium.toString()
            viewBinding.fvVal.text = data?.faceValueOfferedInstrument.toString()
            // Offering and existing ratios are truncated to ints and joined by " : ". Example: 1.0
            // and 5.0 give "1 : 5".
            viewBinding.ratioVal.text =
                java.lang.String.format(data?.ratioOffering?.toInt().toString()) + " : " +
                        java.lang.String.format(data?.ratioExisting?.toInt().toString())
            // Announcement, record and ex-rights dates each become null when
            // parseCorporateTimeFormat returns null.
            viewBinding.announcementDate.text =
                Utils.parseCorporateTimeFormat(data?.dateOfAnnouncementLong)
                    ?.let { String.format(it) }
            viewBinding.recordDate.text =
                Utils.parseCorporateTimeFormat(data?.recordDateLong)?.let {
                    String.format(it)
                }
            viewBinding.exRightDate.text =
                Utils.parseCorporateTimeFormat(data?.xrDateLong)?.let { String.format(it) }
            viewBinding.parentView.tag = data
            // As in the other cards, a tap logs the company name and opens the detail screen for
            // the tagged entry.
            viewBinding.parentView.setOnClickListener { v: View ->
                setGaClicks(
                    "company", binding.titleTV.text.toString(),
                    data?.companyName.toString()
                )
                val item = v.tag as Searchresult
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.sectionItem = null
                newCompanyDetailFragment.setCompanyId(item.companyId, item.companyName)
                newCompanyDetailFragment.setCompanyType(item.companyType)
                newCompanyDetailFragment.setCorporateItem(null, null)
                (context as BaseActivity)
                    .changeFragment(newCompanyDetailFragment)
            }
        }
    }

    /**
     * Sends one analytics event with the fixed category "AOS Watchlist Clicks" and the action
     * "Clicks-Corp.Action-" + aName. The label joins wName and lName with a dash. Example: aName
     * "View All", wName "Bonus", lName "View All" give the action "Clicks-Corp.Action-View All"
     * and the label "WL:watchlist-stocks-widget:Bonus-View All".
     */
    fun setGaClicks(aName: String, wName: String, lName: String) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                "AOS Watchlist Clicks",
                "Clicks-Corp.Action-$aName",
                "WL:watchlist-stocks-widget:$wName-$lName",
                GADimensions.getWatchlistGaDimension("watchlist- Corporate Actions"),
                AnalyticsTracker.AnalyticsStrategy.SELDELIX
            )
    }
}
