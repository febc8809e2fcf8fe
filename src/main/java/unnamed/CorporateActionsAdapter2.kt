/*
 * Builds an expandable list of a company's corporate actions in eight fixed groups: recent items,
 * board meetings, dividends, bonus, splits, rights, AGM/EGM and a disclaimer. Each group has one
 * child view. That view is a container layout holding one row per entry of the matching list in
 * model, or a no-data row naming the group and the company's display title. The adapter is also
 * the group click and expand listener. It reports clicks to analytics and, through listView and
 * expandedGroup, collapses the previously opened group when another one expands.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.et.reader.activities.R
import com.et.reader.company.model.CorporateActionsModel

/**
 * Takes no constructor arguments, so model, context, listView and companyDetails must be assigned
 * through the fields below before the list asks for views.
 */
class CorporateActionsAdapter2() : BaseExpandableListAdapter(),
    ExpandableListView.OnGroupClickListener,ExpandableListView.OnGroupExpandListener {
    /**
     * Supplies the rows for every group except the disclaimer. Because it is lateinit, building a
     * child view for groups 0–6, or for any position past 7, throws if model has not been assigned
     * yet.
     */
    lateinit var model: CorporateActionsModel
    /**
     * Used for every inflation and string lookup in child views. The !! reads throw if it is still
     * null when a no-data message or the recent list is built.
     */
    @JvmField
    var context: Context? = null
    /**
     * onGroupClick reads it to word the analytics label, and onGroupExpand uses it to collapse the
     * previous group. When it is null, clicks are labelled Collapse and no group is collapsed.
     */
    @JvmField
    var listView:ExpandableListView? = null
    /**
     * Supplies the display title for no-data messages, and the company name and analytics params
     * for click tracking. A null value passes null into those format arguments and tracking calls.
     */
    @JvmField
    var companyDetails:CompanyDetailViewModel? = null
    /**
     * Index of the group expanded last. It starts at 0, so the first expansion of any other group
     * collapses group 0. onGroupExpand treats -1 as "no group open".
     */
    @JvmField
    var expandedGroup = 0

    /**
     * Group titles by position, shown in the header and used in the click analytics label.
     * Positions outside 0–7 give an empty string. The no-data messages repeat these words as
     * separate literals, so renaming a title here does not change them.
     */
    override fun getGroup(groupPosition: Int): Any {
        when (groupPosition) {
            0 -> return "Recent"
            1 -> return "Board Meetings"
            2 -> return "Dividends"
            3 -> return "Bonus"
            4 -> return "Splits"
            5 -> return "Rights"
            6 -> return "AGM/EGM"
            7 -> return "Disclaimer"
            else -> return ""
        }
    }

    /**
     * Child views are display-only, so the list never treats a tap on them as a selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Each group has exactly one child, at position 0, so this value is just the group index
     * (group 3 gives 3). getChildId mirrors it.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return (groupPosition + childPosition)
    }

    /**
     * The whole section, whether all its rows or the no-data row, is built as one child view in
     * getChildView, so there is never more than one child.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * Must stay in step with getGroup's titles and with cases 0–7 of getChildView.
     */
    override fun getGroupCount(): Int {
        return 8
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return (groupPosition + childPosition).toLong()
    }


    /*recent view*/
    fun getRecentView(view1: View?): View {
        // Builds group 0's child: a horizontally scrolling list of model's latest items, or a
        // no-data row. getChildView calls it for position 0 and for any position past 7.
        var view: View? = view1
        val details = companyDetails
        // The group index is used as the view's tag, so a recycled view built for another group is
        // never reused here.
        val tag = 0
        // A null view, or a recycled one with a different tag, is replaced by a fresh container
        // layout, which has no tag yet.
        if (view == null || view.getTag() != tag) {
            view = LayoutInflater.from(context).inflate(
                R.layout.company_corporate_recent_container, null)
        }
        // Only a recycled view already filled for this group reaches this return. Its rows reflect
        // model as it was when the view was built, so later changes to model are not re-read for
        // it.
        if (view != null && view.getTag() == tag) {
            return view
        }
        // Both checks test the same list. A null or empty list goes to the no-data branch.
        if (model?.getLatest() != null && !model?.getLatest().isNullOrEmpty()) {
            val multiItemRecyclerView = MultiItemRecyclerView(context!!, 0)
            multiItemRecyclerView.getRecyclerView().setNestedScrollingEnabled(true)
            // With clip-to-padding off, items scroll through the 10 dp right padding, so the last
            // item can clear the right edge without the others being cut at it.
            multiItemRecyclerView.getRecyclerView().setClipToPadding(false)
            multiItemRecyclerView.getRecyclerView()
                .setPadding(0, 0, ScreenUtils.dpToPxInt(10f,context!! ), 0)
            multiItemRecyclerView.setSwipeEnabled(false)
            /*list item*/
            val atomicList = ArrayList<ListEntry>()
            // The !! is reached only after the non-empty check above. Each latest item becomes its
            // own ListEntry with a RecentCompanyItemBinder and a refCount of 1.
            for (latest in model?.getLatest()!!) {
                val entry = ListEntry(latest, RecentCompanyItemBinder(context!!))
                entry.refCount = 1
                atomicList.add(entry)
            }
            /*adapter*/
            val multiTypeAdapter = MultiTypeAdapter()
            multiTypeAdapter.setItems(atomicList)
            /*set colection view adapter*/
            multiItemRecyclerView.setupHorizontalAdapter(multiTypeAdapter)
            (view.findViewById<View>(R.id.container) as LinearLayout).addView(multiItemRecyclerView.getRootView())
        } else {
            /*no data*/
            val item =
                LayoutInflater.from(context).inflate(R.layout.company_corporate_action_no_data_item,
                    null)
            // No_Data_Available_ca_item is formatted with two arguments, in order: the group name,
            // then the company display title.
            val message = item.findViewById<TextView>(R.id.message)
            message.text =
                context!!.getString(R.string.No_Data_Available_ca_item,
                    "Recent",
                    details?.getDisplayTitle())
            (view.findViewById<View>(R.id.container) as LinearLayout).addView(item)
        }
        // Setting the tag last marks the view as filled, so a later call with this same view takes
        // the early return above.
        view.setTag(tag)
        return view
    }

    // Each child view is tagged with its group index; a recycled view carrying
    // the same tag is already filled and is returned unchanged.
    override fun getChildView(groupPosition: Int,
                              childPosition: Int,
                              isLastChild: Boolean,
                              convertView: View?,
                              parent: ViewGroup?): View {

        // The parameter is shadowed so that each branch can swap in a newly inflated view.
        var convertView = convertView
        val details = companyDetails
        // Groups 1–6 follow one pattern: check the tag, inflate the container, fill it from the
        // matching model list or show a no-data row, then set the tag. Group 7 inflates the
        // disclaimer, and group 0 and unknown positions go to getRecentView.
        when (groupPosition) {
            0 -> return getRecentView(convertView)

            1 -> {
                val tag = 1
                if (convertView == null || convertView.getTag() != tag) {
                    convertView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_actions_board_meeting_container,
                                null)
                }
                if (convertView != null && convertView.getTag() == tag) {
                    return convertView
                }
                // Rows are added to the layout's child whose id is container, not to the root
                // view.
                var boardMeetingContainer: LinearLayout? = null
                if (convertView != null) {
                    boardMeetingContainer =
                        convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                // Board meeting rows show the details, the announcement date and the meeting date.
                // Both dates are formatted with the pattern MMM dd, yyyy.
                if (model.getBoardMeetingList() != null && !model.getBoardMeetingList().isNullOrEmpty()) {
                    var index = 0
                    for (boardMeeting in model.getBoardMeetingList()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_board_meeting_item,
                                    null)
                        val textViewMessage = itemView.findViewById<TextView>(R.id.tv_message)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewMeetingOn = itemView.findViewById<TextView>(R.id.tv_meeting_on)
                        // A null or empty details string hides the message line with GONE, which
                        // also removes the space the line would take.
                        if (!boardMeeting.getDetails().isNullOrEmpty()) {
                            textViewMessage.setText(boardMeeting.getDetails())
                            textViewMessage.setVisibility(View.VISIBLE)
                        } else {
                            textViewMessage.setVisibility(View.GONE)
                        }

                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            boardMeeting.getAnnouncement(), "MMM dd, yyyy"))
                        textViewMeetingOn.setText(TextFormatUtils.formatTimestamp(
                            boardMeeting.getMeetingDate(), "MMM dd, yyyy"))
                        // Post-increment compares the item's own index before bumping it. With 3
                        // meetings, lastIndex is 2, so only the third row's separator is hidden
                        // and no line follows the last row.
                        if (index++ == model.getBoardMeetingList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        boardMeetingContainer?.addView(itemView)
                    }
                } else {
                    (convertView as ViewGroup).removeViewAt(0)
                    // The container layout's first child was just removed, so the no-data layout
                    // differs from the data layout by that child. The cast assumes the inflated
                    // root is a ViewGroup.
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)

                    /*get company detail*/
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "Board Meetings",
                            details?.getDisplayTitle())
                    boardMeetingContainer?.addView(item)
                }
                // The tag is set only after the rows or the no-data row have been added.
                convertView?.setTag(tag)
                return convertView!!
            }

            2 -> {
                val tag2 = 2
                if (convertView == null || convertView.getTag() != tag2) {
                    convertView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_actions_dividend_container,
                                null)
                }
                if (convertView != null && convertView.getTag() == tag2) {
                    return convertView
                }
                var dividendContainer: LinearLayout? = null
                if (convertView != null) {
                    dividendContainer = convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                // Dividend rows set the details text without the empty check used for meetings.
                // The second date shown is the value from getXdDate, placed in the expiry field.
                if (model.getDividendList() != null && !model.getDividendList().isNullOrEmpty()) {
                    var index = 0
                    for (dividend in model.getDividendList()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_dividened_item, null)
                        val textViewDividend = itemView.findViewById<TextView>(R.id.tv_dividend)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewExpiredOn = itemView.findViewById<TextView>(R.id.tv_expire_on)
                        textViewDividend.setText(dividend.getDetails())
                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            dividend.getAnnouncementDate(), "MMM dd, yyyy"))
                        textViewExpiredOn.setText(TextFormatUtils.formatTimestamp(dividend.getXdDate(),
                            "MMM dd, yyyy"))
                        // Uses the same last-row separator rule as board meetings.
                        if (index++ == model.getDividendList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        dividendContainer?.addView(itemView)
                    }
                } else {
                    /*show no data*/
                    (convertView as ViewGroup).removeViewAt(0)
                    // This no-data path matches board meetings: the first child was removed, and
                    // the message names Dividends.
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)


                    /*get company detail*/
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "Dividends",
                            details?.getDisplayTitle())
                    dividendContainer?.addView(item)
                }
                convertView?.setTag(tag2)
                return convertView!!
            }

            3 -> {
                val tag3 = 3
                // Bonus, splits and rights inflate the same container layout. Their distinct tags
                // (3, 4 and 5) are the only thing that stops one group's filled view from being
                // reused for another.
                if (convertView == null || convertView.getTag() != tag3) {
                    convertView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_actions_bonus_container,
                                null)
                }
                if (convertView != null && convertView.getTag() == tag3) {
                    return convertView
                }
                var bonusContainer: LinearLayout? = null
                if (convertView != null) {
                    bonusContainer = convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                if (model.getBonusList() != null && !model.getBonusList().isNullOrEmpty()) {
                    var index = 0
                    for (bonus in model.getBonusList()) {
                        // Bonus rows reuse the board-meeting item layout, and its meeting-date
                        // field shows the ex-date instead.
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_board_meeting_item,
                                    null)
                        val textViewMessage = itemView.findViewById<TextView>(R.id.tv_message)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewMeetingOn = itemView.findViewById<TextView>(R.id.tv_meeting_on)
                        if (!bonus.getDetails().isNullOrEmpty()) {
                            textViewMessage.setText(bonus.getDetails())
                            textViewMessage.setVisibility(View.VISIBLE)
                        } else {
                            textViewMessage.setVisibility(View.GONE)
                        }

                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            bonus.getAnnouncementDate(), "MMM dd, yyyy"))
                        textViewMeetingOn.setText(TextFormatUtils.formatTimestamp(bonus.getExDate(),
                            "MMM dd, yyyy"))
                        if (index++ == model.getBonusList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        bonusContainer?.addView(itemView)
                    }
                } else {
                    (convertView as ViewGroup).removeViewAt(0)
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)

                    /*get company detail*/
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "Bonus",
                            details?.getDisplayTitle())
                    bonusContainer?.addView(item)
                }
                convertView?.setTag(tag3)
                return convertView!!
            }

            4 -> {
                val tag4 = 4
                if (convertView == null || convertView.getTag() != tag4) {
                    convertView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_actions_bonus_container,
                                null)
                }
                if (convertView != null && convertView.getTag() == tag4) {
                    return convertView
                }
                var splitsContainer: LinearLayout? = null
                if (convertView != null) {
                    splitsContainer = convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                // Splits rows mirror bonus rows: details, announcement date and ex-date, in the
                // board-meeting item layout.
                if (model.getSplitsList() != null && !model.getSplitsList().isNullOrEmpty()) {
                    var index = 0
                    for (splits in model.getSplitsList()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_board_meeting_item,
                                    null)
                        val textViewMessage = itemView.findViewById<TextView>(R.id.tv_message)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewMeetingOn = itemView.findViewById<TextView>(R.id.tv_meeting_on)
                        if (!splits.getDetails().isNullOrEmpty()) {
                            textViewMessage.setText(splits.getDetails())
                            textViewMessage.setVisibility(View.VISIBLE)
                        } else {
                            textViewMessage.setVisibility(View.GONE)
                        }

                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            splits.getAnnouncementDate(), "MMM dd, yyyy"))
                        textViewMeetingOn.setText(TextFormatUtils.formatTimestamp(splits.getExDate(),
                            "MMM dd, yyyy"))
                        if (index++ == model.getSplitsList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        splitsContainer?.addView(itemView)
                    }
                } else {
                    (convertView as ViewGroup).removeViewAt(0)
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)

                    /*get company detail*/
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "Splits",
                            details?.getDisplayTitle())
                    splitsContainer?.addView(item)
                }
                convertView?.setTag(tag4)
                return convertView!!
            }

            5 -> {
                val tag5 = 5
                if (convertView == null || convertView.getTag() != tag5) {
                    convertView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_actions_bonus_container,
                                null)
                }
                if (convertView != null && convertView.getTag() == tag5) {
                    return convertView
                }
                var rightsContainer: LinearLayout? = null
                if (convertView != null) {
                    rightsContainer = convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                // Rights rows use the same layout and fields as bonus and splits.
                if (model.getRightsList() != null && !model.getRightsList().isNullOrEmpty()) {
                    var index = 0
                    for (rights in model.getRightsList()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_board_meeting_item,
                                    null)
                        val textViewMessage = itemView.findViewById<TextView>(R.id.tv_message)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewMeetingOn = itemView.findViewById<TextView>(R.id.tv_meeting_on)
                        if (!rights.getDetails().isNullOrEmpty()) {
                            textViewMessage.setText(rights.getDetails())
                            textViewMessage.setVisibility(View.VISIBLE)
                        } else {
                            textViewMessage.setVisibility(View.GONE)
                        }

                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            rights.getAnnouncementDate(), "MMM dd, yyyy"))
                        textViewMeetingOn.setText(TextFormatUtils.formatTimestamp(rights.getExDate(),
                            "MMM dd, yyyy"))

                        /*separator*/
                        if (index++ == model.getRightsList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        rightsContainer?.addView(itemView)
                    }
                } else {
                    (convertView as ViewGroup).removeViewAt(0)
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "Rights",
                            details?.getDisplayTitle())
                    rightsContainer?.addView(item)
                }
                convertView?.setTag(tag5)
                return convertView!!
            }

            6 -> {
                val tag6 = 6
                // AGM/EGM uses the board-meeting container and item layouts, and only its tag of 6
                // tells it apart from group 1.
                if (convertView == null || convertView.getTag() != tag6) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.company_corporate_actions_board_meeting_container, null)
                }
                if (convertView != null && convertView.getTag() == tag6) {
                    return convertView
                }
                var agmEgnContainer: LinearLayout? = null
                if (convertView != null) {
                    agmEgnContainer = convertView.findViewById<View>(R.id.container) as LinearLayout
                }
                // General meeting rows read the announcement and meeting dates, the same fields as
                // board meetings.
                if (model.getGeneralMeetingList() != null && !model.getGeneralMeetingList()
                        .isNullOrEmpty()
                ) {
                    var index = 0
                    for (generalMeeting in model.getGeneralMeetingList()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                        val textViewMessage = itemView.findViewById<TextView>(R.id.tv_message)
                        val textViewAnnounceOn = itemView.findViewById<TextView>(R.id.tv_annponce_on)
                        val textViewMeetingOn = itemView.findViewById<TextView>(R.id.tv_meeting_on)
                        if (!generalMeeting.getDetails().isNullOrEmpty()) {
                            textViewMessage.setText(generalMeeting.getDetails())
                            textViewMessage.setVisibility(View.VISIBLE)
                        } else {
                            textViewMessage.setVisibility(View.GONE)
                        }

                        textViewAnnounceOn.setText(TextFormatUtils.formatTimestamp(
                            generalMeeting.getAnnouncement(),
                            "MMM dd, yyyy"))
                        textViewMeetingOn.setText(TextFormatUtils.formatTimestamp(
                            generalMeeting.getMeetingDate(),
                            "MMM dd, yyyy"))
                        if (index++ == model.getGeneralMeetingList().lastIndex) {
                            itemView.findViewById<View>(R.id.seperator_line).setVisibility(View.GONE)
                        }
                        agmEgnContainer?.addView(itemView)
                    }
                } else {
                    (convertView as ViewGroup).removeViewAt(0)
                    val item =
                        LayoutInflater.from(context)
                            .inflate(R.layout.company_corporate_action_no_data_item, null)
                    val message = item.findViewById<TextView>(R.id.message)
                    /*get company detail*/
                    message.text =
                        context!!.getString(R.string.No_Data_Available_ca_item,
                            "AGM/EGM",
                            details?.getDisplayTitle())
                    agmEgnContainer?.addView(item)
                }
                convertView?.setTag(tag6)
                return convertView!!
            }
            7 ->{
                val tag7 = 7
                if (convertView == null || convertView.getTag() != tag7) {
                    // The disclaimer binding is created only when no disclaimer view with the
                    // matching tag is recycled. It starts collapsed and takes its text from
                    // FeedConfigRepository.shared.
                    val disclaimerItemViewBinding =
                        DataBindingUtil.inflate<DisclaimerItemViewBinding>(LayoutInflater.from(context),
                            R.layout.disclaimer_item_view,
                            null,
                            false)
                    disclaimerItemViewBinding.setExpanded(false)
                    val disclaimer = FeedConfigRepository.shared.getDataDisclaimerText()
                    disclaimerItemViewBinding.disclaimerText.setText(disclaimer)
                    convertView = disclaimerItemViewBinding.getRoot()
                }
                // A fresh binding root has no tag yet, so only a recycled disclaimer view returns
                // here.
                if (convertView != null && convertView.getTag() == tag7) {
                    return convertView
                }
                // This group never reads model, so it can be built even before model is assigned.
                convertView?.setTag(tag7)
                return convertView!!
            }
            else -> return getRecentView(convertView)
        }
    }

    /**
     * Header rows are reused without a tag check because every header uses the same layout. Only
     * the title and the arrow are rewritten for each position.
     */
    override fun getGroupView(groupPosition: Int, isexpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context).inflate(R.layout.company_corporate_actions_group_item, null)
            convertView = inflater
        }
        // The !! holds because a null convertView was just replaced by a newly inflated header.
        val tv = convertView!!.findViewById<TextView>(R.id.textView)
        tv.text = getGroup(groupPosition).toString()
        val imageView = convertView.findViewById<ImageView>(R.id.iv_icon)
        if (isexpanded) imageView.setImageResource(R.drawable.ic_up_arrow_black)
        else imageView.setImageResource(R.drawable.ic_down_arrow_black)
        return convertView
    }

    /**
     * Runs before the list toggles the group, so isGroupExpanded still returns the state from
     * before the click. Clicking a collapsed Dividends group logs "CLICKS Expand - Dividends".
     */
    override fun onGroupClick(parent: ExpandableListView?,
                              v: View?,
                              groupPosition: Int,
                              id: Long): Boolean {
        val details = companyDetails
        AnalyticsTracker2.track("Corporate Actions",
            "CLICKS ${ if(listView!= null) {if(listView?.isGroupExpanded(groupPosition) == true) "Collapse" else "Expand"} else "Collapse"} - ${getGroup(groupPosition)}",
            details?.getCompanyName(),details?.getAnalyticsParams(null),
            AnalyticsTarget.GA_SELDELIX)

        // Returning false leaves the expand or collapse itself to ExpandableListView's default
        // handling.
        return false
    }

    /**
     * Collapses the previously expanded group when a different group opens. For example, with
     * group 2 open, expanding group 5 collapses 2 and sets expandedGroup to 5.
     */
    override fun onGroupExpand(groupPosition: Int) {
        if(expandedGroup != -1 && expandedGroup != groupPosition) {
            listView?.collapseGroup(expandedGroup)
        }
        // Updated even when listView is null, so the next expansion is compared against this
        // group.
        expandedGroup = groupPosition
    }
}
