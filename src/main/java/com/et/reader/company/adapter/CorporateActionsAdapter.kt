/*
 * Builds the child content of an expandable list of corporate actions, with eight fixed groups and
 * exactly one child view per group. getChildView picks a private builder by group position. Each
 * builder inflates a container, fills it from one list in a CorporateActionsModel, or shows a
 * no-data message when that list is null or empty, and then stamps the root with an Int key so a
 * recycled view is reused only by the same group. getGroup supplies the titles that getGroupView
 * shows and that analytics labels use. The two listener callbacks share lastPosition and listView
 * to close the previously opened group and to log expand and collapse clicks.
 */
package com.et.reader.company.adapter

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
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.BoardMeeting
import com.et.reader.company.model.Bonus
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.company.model.Dividend
import com.et.reader.company.model.GeneralMeeting
import com.et.reader.company.model.Latest
import com.et.reader.company.model.Rights
import com.et.reader.company.model.Splits
import com.et.reader.company.view.itemview.CorporateActionRecentItem
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.feed.RootFeedManager
import com.obbenor.recyclerview.MultiItemRecycleView

/**
 * data is read only when a child view is first built, so a view already tagged for its group keeps
 * the rows it was built from. companyDetailViewModel supplies the company name text in every
 * no-data message and the analytics dimensions; when it is null, those arguments are null.
 * listView is queried for expansion state and told to collapse groups; with a null listView the
 * collapse is skipped and clicks are logged as Collapse.
 */
class CorporateActionsAdapter(
    var data: CorporateActionsModel,
    var context: Context,
    var listView: ExpandableListView?,
    var companyName: String?,
    var companyDetailViewModel: CompanyDetailViewModel?
) : BaseExpandableListAdapter(), ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnGroupExpandListener {

    // Each child view is tagged with its group key so an already populated view can be reused as is.
    private fun getRecentView(convertView: View?): View {
        var convertView = convertView
        // The key equals group position 0. The tag tests use equals, so a boxed 0 left by an
        // earlier call matches, while a String tag set from layout XML never does.
        val RECENT_KEY = 0
        // Every child reports the adapter's default single view type, so the list may hand back a
        // view built for another group; anything not tagged 0 is dropped and a fresh container is
        // inflated.
        if (convertView == null || convertView.tag != RECENT_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_recent_container, null)
        }
        // True for a fresh inflate, which has no Int tag yet. False only for a reused view tagged
        // 0, which skips straight to the final return with its content untouched.
        if (convertView == null || convertView.tag != RECENT_KEY) {
            // Null and empty lists both take the message path. Unlike the other list builders,
            // this one keeps the root's first child and only adds the message to the container.
            if (data.latest.isNullOrEmpty()) {
                val noDataContainer: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_action_no_data_item, null)
                noDataContainer.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                    context.getString(R.string.No_Data_Available_ca_item, "Recent", companyDetailViewModel?.companyNameAndType)
                )
                val container: LinearLayout =
                    (convertView as ViewGroup).findViewById(com.et.fonts.R.id.container)
                container.addView(noDataContainer)
            } else {
                // The entries of data.latest go into a MultiItemRecycleView whose rows are driven
                // by a MultiItemRowAdapter set through setHorizontalAdapter.
                val recycleView =
                    MultiItemRecycleView(context, true)
                recycleView.isNestedScrollingEnabled = true
                // With clipToPadding off, the 10dp right padding (third argument of setPadding)
                // leaves end space after the last item, while items can still draw into that
                // padding as they scroll.
                recycleView.listView.clipToPadding = false
                recycleView.listView.setPadding(
                    0,
                    0,
                    com.et.reader.util.Utils.convertDpToPixelInt(10.0f, context),
                    0
                )
                recycleView.isPullRefrshEnabled(false)
                val adapterParamList: ArrayList<AdapterParam> =
                    ArrayList()
                // Order follows data.latest. For example, three entries give three AdapterParams,
                // each paired with its own new CorporateActionRecentItem and set to one column.
                for (rowItem in data.latest) {
                    val mAdapterParam =
                        AdapterParam(rowItem, CorporateActionRecentItem(context))
                    mAdapterParam.setNumOfColumn(1)
                    adapterParamList.add(mAdapterParam)
                }
                val mMultiItemRowAdapter = MultiItemRowAdapter()
                mMultiItemRowAdapter.setAdapterParams(adapterParamList)
                recycleView.setHorizontalAdapter(mMultiItemRowAdapter)
                val container: LinearLayout =
                    (convertView as ViewGroup).findViewById(com.et.fonts.R.id.container)
                // populatedView is appended after whatever children the container layout already
                // holds.
                container.addView(recycleView.populatedView)
                // Returning here skips the shared tag-and-return below; both paths end with the
                // view tagged 0.
                if (convertView != null) {
                    convertView.tag = RECENT_KEY
                    return convertView
                }
            }
            // Reached on the no-data path. Tagging it 0 means a later reuse shows the same message
            // without rebuilding it.
            if (convertView != null) {
                convertView.tag = RECENT_KEY
                return convertView
            }
        }
        // Only a reused view already tagged 0 reaches this return, so it is non-null because it
        // passed the tag test.
        return convertView!!
    }

    /**
     * Every list builder below follows the same pattern: inflate unless given a view tagged with
     * this group's key, return a matching view untouched, otherwise fill the container with one
     * row per list entry and tag the root last.
     */
    private fun getBoardMeetingsView(convertView: View?): View {
        val BOARD_MEETINGS_KEY = 1
        var convertView = convertView
        // The key here is 1. A view tagged for any other group, such as 2 from dividends, fails
        // this test and is replaced.
        if (convertView == null || convertView.tag != BOARD_MEETINGS_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_board_meeting_container, null)
        }
        // After the first check this is true only for a reused view, since a fresh inflate never
        // carries the Int tag yet.
        if (convertView != null && convertView.tag == BOARD_MEETINGS_KEY) {
            return convertView
        }

        // container is nullable, so if the layout lacks that id every addView below is skipped
        // through the safe call.
        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        // For null or empty input, the root's first child is removed and a single no-data message,
        // filled with the group title and the company name text, goes into the container instead.
        if (data.boardMeetingList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "Board Meetings", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            // withIndex gives each row its position so the last one can be detected. Rows are
            // inflated fresh on each build and appended in list order.
            for ((index, it) in data.boardMeetingList.withIndex()) {
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                val tvMessage: TextView = child.findViewById(R.id.tv_message)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                val tvMeetingOn: TextView = child.findViewById(R.id.tv_meeting_on)
                // Rows whose details are null or empty set the message view to GONE, so it takes
                // no space rather than showing a blank line.
                if (!it.details.isNullOrEmpty()){
                    tvMessage.text = it.details
                    tvMessage.visibility = View.VISIBLE
                } else{
                    tvMessage.visibility = View.GONE
                }                
                // Both dates go through Utils.parseDateInFormat with the "MMM dd, yyyy" pattern.
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    it.announcement,
                    "MMM dd, yyyy"
                )
                tvMeetingOn.text = Utils.parseDateInFormat(
                    it.meetingDate,
                    "MMM dd, yyyy"
                )
                // Only the final row hides its separator. With three meetings, indices 0 and 1
                // keep the line and index 2, the lastIndex, drops it.
                if (index == data.boardMeetingList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        // Tagging comes last, so the view is marked reusable only once it holds its full content.
        convertView!!.tag = BOARD_MEETINGS_KEY
        return convertView
    }

    /**
     * Dividend rows use their own item layout and show the announcement date and xdDate rather
     * than a meeting date. The key is 2 and the title is "Dividends".
     */
    private fun getDividendsView(convertView: View?): View {
        val DIVIDEND_KEY: Int = 2
        var convertView = convertView
        if (convertView == null || convertView.tag != DIVIDEND_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_dividend_container, null)
        }
        if (convertView != null && convertView.tag == DIVIDEND_KEY) {
            return convertView
        }

        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        if (data.dividendList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "Dividends", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            for ((index, companyCorporateAction) in data.dividendList.withIndex()) {
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_dividened_item, null)
                val tvDividend: TextView = child.findViewById(R.id.tv_dividend)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                val tvExpireOn: TextView = child.findViewById(R.id.tv_expire_on)
                // Unlike the other groups, details are assigned even when null or empty, and the
                // view's visibility is left as the layout sets it.
                tvDividend.text = companyCorporateAction.details
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.announcementDate,
                    "MMM dd, yyyy"
                )
                // xdDate fills tv_expire_on in this row layout.
                tvExpireOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.xdDate,
                    "MMM dd, yyyy"
                )
                if (index == data.dividendList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        convertView!!.tag = DIVIDEND_KEY
        return convertView
    }

    /**
     * Bonus, Splits and Rights share one container layout and reuse the board-meeting row layout.
     * Their distinct keys 3, 4 and 5 keep a bonus view from being reused for splits or rights.
     */
    private fun getBonusView(convertView: View?): View {
        val BONUS_KEY = 3
        var convertView = convertView
        if (convertView == null || convertView.tag != BONUS_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_bonus_container, null)
        }
        if (convertView != null && convertView.tag == BONUS_KEY) {
            return convertView
        }

        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        if (data.bonusList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "Bonus", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            for ((index, companyCorporateAction) in data.bonusList.withIndex()) {
                // The board-meeting row layout is reused here, so its meeting-date view ends up
                // holding the bonus exDate.
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                val tvMessage: TextView = child.findViewById(R.id.tv_message)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                val tvExDate: TextView = child.findViewById(R.id.tv_meeting_on)
                if (!companyCorporateAction.details.isNullOrEmpty()){
                    tvMessage.text = companyCorporateAction.details
                    tvMessage.visibility = View.VISIBLE
                } else{
                    tvMessage.visibility = View.GONE
                }
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.announcementDate,
                    "MMM dd, yyyy"
                )
                tvExDate.text = Utils.parseDateInFormat(
                    companyCorporateAction.exDate,
                    "MMM dd, yyyy"
                )
                if (index == data.bonusList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        convertView!!.tag = BONUS_KEY
        return convertView
    }

    /**
     * Matches getBonusView except for key 4, the splitsList source and the "Splits" title.
     */
    private fun getSplitsView(convertView: View?): View {
        val SPLIT_KEY = 4
        var convertView = convertView
        if (convertView == null || convertView.tag != SPLIT_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_bonus_container, null)
        }
        if (convertView != null && convertView.tag == SPLIT_KEY) {
            return convertView
        }

        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        if (data.splitsList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "Splits", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            for ((index, companyCorporateAction) in data.splitsList.withIndex()) {
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                val tvMessage: TextView = child.findViewById(R.id.tv_message)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                // As for bonus, the meeting-date view carries exDate.
                val tvExDate: TextView = child.findViewById(R.id.tv_meeting_on)
                if (!companyCorporateAction.details.isNullOrEmpty()){
                    tvMessage.text = companyCorporateAction.details
                    tvMessage.visibility = View.VISIBLE
                } else{
                    tvMessage.visibility = View.GONE
                }
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.announcementDate,
                    "MMM dd, yyyy"
                )
                tvExDate.text = Utils.parseDateInFormat(
                    companyCorporateAction.exDate,
                    "MMM dd, yyyy"
                )
                if (index == data.splitsList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        convertView!!.tag = SPLIT_KEY
        return convertView
    }

    /**
     * Matches getBonusView except for key 5, the rightsList source and the "Rights" title.
     */
    private fun getRightsView(convertView: View?): View {
        val Rights_KEY = 5
        var convertView = convertView
        if (convertView == null || convertView.tag != Rights_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_bonus_container, null)
        }
        if (convertView != null && convertView.tag == Rights_KEY) {
            return convertView
        }

        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        if (data.rightsList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "Rights", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            for ((index, companyCorporateAction) in data.rightsList.withIndex()) {
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                val tvMessage: TextView = child.findViewById(R.id.tv_message)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                val tvExDate: TextView = child.findViewById(R.id.tv_meeting_on)
                if (!companyCorporateAction.details.isNullOrEmpty()){
                    tvMessage.text = companyCorporateAction.details
                    tvMessage.visibility = View.VISIBLE
                } else{
                    tvMessage.visibility = View.GONE
                }
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.announcementDate,
                    "MMM dd, yyyy"
                )
                tvExDate.text = Utils.parseDateInFormat(
                    companyCorporateAction.exDate,
                    "MMM dd, yyyy"
                )
                if (index == data.rightsList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        convertView!!.tag = Rights_KEY
        return convertView
    }

    /**
     * Uses the board-meeting container and row layouts with generalMeetingList. Like
     * getBoardMeetingsView it shows announcement and meetingDate, but under key 6 and the
     * "AGM/EGM" title.
     */
    private fun getAGMView(convertView: View?): View {
        val AGM_KEY = 6
        var convertView = convertView
        if (convertView == null || convertView.tag != AGM_KEY) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_board_meeting_container, null)
        }
        if (convertView != null && convertView.tag == AGM_KEY) {
            return convertView
        }

        val container: LinearLayout? = convertView?.findViewById(com.et.fonts.R.id.container)
        if (data.generalMeetingList.isNullOrEmpty()) {
            (convertView as ViewGroup).removeViewAt(0);
            val noDataView: View = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_action_no_data_item, null)
            noDataView.findViewById<TextView>(com.et.fonts.R.id.message).setText(
                context.getString(R.string.No_Data_Available_ca_item, "AGM/EGM", companyDetailViewModel?.companyNameAndType)
            )
            container?.addView(noDataView)
        } else {
            for ((index, companyCorporateAction) in data.generalMeetingList.withIndex()) {
                val child: View = LayoutInflater.from(context)
                    .inflate(R.layout.company_corporate_actions_board_meeting_item, null)
                val tvMessage: TextView = child.findViewById(R.id.tv_message)
                val tvAnnouncedOn: TextView = child.findViewById(R.id.tv_annponce_on)
                val tvMeetingOn: TextView = child.findViewById(R.id.tv_meeting_on)
                if (!companyCorporateAction.details.isNullOrEmpty()){
                    tvMessage.text = companyCorporateAction.details
                    tvMessage.visibility = View.VISIBLE
                } else{
                    tvMessage.visibility = View.GONE
                }
                tvAnnouncedOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.announcement,
                    "MMM dd, yyyy"
                )
                tvMeetingOn.text = Utils.parseDateInFormat(
                    companyCorporateAction.meetingDate,
                    "MMM dd, yyyy"
                )
                if (index == data.generalMeetingList.lastIndex) {
                    child.findViewById<View>(R.id.seperator_line).visibility = View.GONE
                }
                container?.addView(child)
            }
        }
        convertView!!.tag = AGM_KEY
        return convertView
    }

    /**
     * The disclaimer takes no list data. It binds text from the RootFeedManager singleton, so it
     * never shows a no-data message.
     */
    private fun getDisclaimerView(convertView: View?): View {
        var convertView = convertView
        val DISCLAIMER_KEY = 7

        // The binding is created only for a fresh view. A reused view tagged 7 keeps the text it
        // was given when built, even if the feed's disclaimer text changes later.
        if(convertView == null || convertView.tag != DISCLAIMER_KEY) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.disclaimer_item_view,
                null,
                false
            ) as DisclaimerItemViewBinding

            binding.showTopDivider = false
            // The text view comes from the generated binding class, so no findViewById lookup is
            // needed here.
            binding.disclaimerText.setText(RootFeedManager.getInstance().dataDisclaimerText)
            convertView = binding.root
        }

        // For a fresh binding root this is false, so control falls through to tag it 7. The early
        // return only serves a reused view.
        if (convertView != null && convertView.tag == DISCLAIMER_KEY) {
            return convertView
        }

        convertView!!.tag = DISCLAIMER_KEY
        return convertView
    }

    /**
     * Every group has a single child at position 0, so this returns the group position itself; for
     * example, group 3, child 0 gives 3.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupPosition + childPosition
    }

    /**
     * Uses the same sum as getChild. Ids are declared unstable, so the list does not rely on them
     * across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return (groupPosition + childPosition).toLong()
    }

    /**
     * childPosition, isLastChild and parent are ignored; the single child of each group is chosen
     * by groupPosition alone.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // getGroup lists its titles in the same position order, so a reorder here must be mirrored
        // there to keep each header over its content. Any other position falls back to the recent
        // view, though getGroupCount never exposes one.
        return when (groupPosition) {
            0 -> getRecentView(convertView)
            1 -> getBoardMeetingsView(convertView)
            2 -> getDividendsView(convertView)
            3 -> getBonusView(convertView)
            4 -> getSplitsView(convertView)
            5 -> getRightsView(convertView)
            6 -> getAGMView(convertView)
            7 -> getDisclaimerView(convertView)
            else -> getRecentView(convertView)
        }
    }

    /**
     * One child per group; the whole group's content lives in that single view.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * These titles appear in the headers and inside the analytics label. Positions outside 0 to 7
     * give an empty string.
     */
    override fun getGroup(groupPosition: Int): Any? {
        return when (groupPosition) {
            0 -> "Recent"
            1 -> "Board Meetings"
            2 -> "Dividends"
            3 -> "Bonus"
            4 -> "Splits"
            5 -> "Rights"
            6 -> "AGM/EGM"
            7 -> "Disclaimer"
            else -> ""
        }
    }

    /**
     * Must agree with the eight cases in getGroup and getChildView.
     */
    override fun getGroupCount(): Int {
        return 8
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Headers need no tag check because every header uses the same layout, so any recycled header
     * is simply retitled.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.company_corporate_actions_group_item, null)
        }

        // getGroup returns a non-null String for every position, so toString yields the title or
        // an empty string.
        convertView!!.findViewById<TextView>(R.id.textView).text = getGroup(groupPosition).toString()
        val iv: ImageView = convertView.findViewById(R.id.iv_icon)
        // The arrow follows the state passed in by the list: up when expanded, down when
        // collapsed.
        if (isExpanded) {
            iv.setImageResource(R.drawable.ic_up_arrow_black)
        } else {
            iv.setImageResource(R.drawable.ic_down_arrow_black)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returning false means the list treats the content rows as not selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Position of the most recently expanded group, or -1 before any expansion; collapsing a group
     * does not reset it.
     */
    var lastPosition = -1

    /**
     * The list calls this before toggling the group, so the current expansion state predicts the
     * action: an expanded group is about to collapse.
     */
    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // For example, clicking the collapsed "Dividends" header logs "CLICKS Expand - Dividends"
        // under "Corporate Actions". With a null listView the elvis falls back to true and the
        // label reads Collapse.
        AnalyticsTracker.getInstance().trackEvent("Corporate Actions", "CLICKS " + (if (listView?.isGroupExpanded(groupPosition) ?: true) "Collapse" else "Expand") + " - " + getGroup(groupPosition), companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group itself.
        return false
    }

    /**
     * Expanding a group collapses the previously expanded one, so opening headers in turn leaves
     * only the latest open.
     */
    override fun onGroupExpand(groupPosition: Int) {
        // Example: expanding 2 then 5 collapses 2 and stores 5. Collapsing 5 and expanding it
        // again finds lastPosition equal, so nothing is collapsed. If group 2 was already closed
        // by hand, collapseGroup on it changes nothing.
        if (lastPosition != -1 && lastPosition != groupPosition) {
            listView?.collapseGroup(lastPosition!!)
        }
        // Recorded after the collapse so the next expansion knows which group to close.
        lastPosition = groupPosition
    }
}
