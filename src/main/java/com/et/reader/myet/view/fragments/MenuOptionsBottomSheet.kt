/*
 * Shows the menu options for one insight as a bottom sheet and reports the choice. onCreateView
 * takes the option list for the insight's menuOption from MyETManager and adds one row per option.
 * For an implicit insight whose topic or stock is already followed, it first turns the follow
 * option into unfollow. A tap marks the sheet as clicked, hands the insight and action type to the
 * listener, and dismisses the sheet. Dismissing or cancelling logs a Non-selected event unless a
 * row was tapped, and clears the MyETManager visibility flag that onCreateView sets.
 */
package com.et.reader.myet.view.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.myet.model.response.Insight
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener
import com.et.reader.activities.databinding.MenuOptionBottomSheetViewBinding
import com.et.reader.activities.databinding.MenuOptionItemViewBinding
import com.et.reader.manager.WatchlistHelper
import com.et.reader.myet.utils.MyETManager

class MenuOptionsBottomSheet(
    val mContext: Context,
    val insight: Insight,
    private val menuBottomSheetItemClickListener: OnMenuBottomSheetItemClickListener?
) : BottomSheetDialogFragment() {
    /**
     * Set by a row tap so the dismiss that follows does not also log the choice as Non-selected.
     */
    private var clicked = false

    /**
     * Example: with adapterPosition 2 and news id 123 the label is 3-123-Non-selected. A null
     * newsData puts the text null in place of the id.
     */
    fun trackNonSelected() {
        if (!clicked) {
            AnalyticsTracker.getInstance().let {
                it.trackEvent(
                    "MyET Clicks",
                    "More Options-" + MyETManager.getCurrentTabName(mContext) + "-" + insight.menuOption,
                    (insight.adapterPosition + 1).toString() + "-" + insight.newsData?.getId() + "-" + "Non-selected",
                    null,
                    AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }

    /**
     * A row tap reaches here with clicked already true, so only a dismissal without a choice is
     * logged.
     */
    override fun dismiss() {
        trackNonSelected()
        super.dismiss()
        MyETManager.isMenuOptionsBottomSheetVisible = false
    }

    /**
     * Cancelling by back press or outside tap takes this path rather than dismiss, so it also logs
     * and clears the visibility flag.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackNonSelected()
        super.onCancel(dialog)
        MyETManager.isMenuOptionsBottomSheetVisible = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        ).apply {
            setOnShowListener {
            }

            setOnDismissListener {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //add a view for each menu option to the layout
        val bindingMenuItem: MenuOptionBottomSheetViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.menu_option_bottom_sheet_view, container, false)
        // Clears the container before adding rows so that only this insight's options are shown.
        bindingMenuItem.llMenuOptions.let {
            it.removeAllViews()
            val menuOption = insight.menuOption
            // A null menuOption is passed on as an empty string.
            for (menuOptionItem in MyETManager.getMenuOptions(menuOption ?: "")) {
                val menuOptionItemBinding =
                    LayoutInflater.from(getContext()).let {
                        DataBindingUtil.inflate<MenuOptionItemViewBinding>(it, R.layout.menu_option_item_view, null, false)
                    }

                // Only follow options of implicit news or stock insights are checked against what
                // the user already follows.
                if (isImplicitInsight(insight) && "follow_topic".equals(menuOptionItem.action_type, ignoreCase = true)) {
                    if ("implicit_news".equals(insight.menuOption, ignoreCase = true)) {
                        var topic: String? = null
                        insight.newsData?.apply {
                            topic = getTopic()
                        }
                        val followedTopics =
                            MyETManager.allTopicsList
                        // A null or empty topic leaves the option as follow.
                        if (topic != null && topic?.isNotEmpty() == true && followedTopics.isNotEmpty() && followedTopics.contains(
                                topic
                            )
                        ) {
                            // Rewrites the option object itself, so the row shows the secondary
                            // text and a tap reports unfollow_topic.
                            menuOptionItem.action_type = "unfollow_topic"
                            menuOptionItem.text = menuOptionItem.secondaryText
                        }
                    }
                    // Stocks are checked by entity id in WatchlistHelper rather than in the followed
                    // topics list.
                    if ("implicit_stock".equals(insight.menuOption, ignoreCase = true) && insight.entityId?.isNotEmpty() == true) {
                        if (WatchlistHelper.contains(insight.entityId)) {
                            menuOptionItem.action_type = "unfollow_topic"
                            menuOptionItem.text = menuOptionItem.secondaryText
                        }
                    }
                }
                menuOptionItemBinding.setItem(menuOptionItem)
                menuOptionItemBinding.setInsight(insight)
                // Like options show as selected when MyETManager reports the insight's alert as
                // liked.
                if ("like_article".equals(menuOptionItem.action_type, ignoreCase = true)) {
                    menuOptionItemBinding.setIsSelected(MyETManager.isArticleLiked(insight.alertId))
                }
                // clicked is set before dismiss runs, so trackNonSelected skips its event.
                menuOptionItemBinding.getRoot().setOnClickListener { _ ->
                    clicked = true
                    menuBottomSheetItemClickListener?.onMenuItemClick(insight, menuOptionItem.action_type)
                    dismiss()
                }
                val view = menuOptionItemBinding.getRoot()
                it.addView(view)
            }
        }

        // Applies the item data to the rows now, before the sheet view is returned.
        bindingMenuItem.executePendingBindings()

        // Marks the sheet as shown; dismiss and onCancel reset the flag.
        MyETManager.isMenuOptionsBottomSheetVisible = true
        return bindingMenuItem.getRoot()
    }

    companion object {
        /**
         * The match ignores case, and a null menuOption gives false.
         */
        fun isImplicitInsight(insight: Insight): Boolean {
            return "implicit_news".equals(
                insight.menuOption,
                ignoreCase = true
            ) || "implicit_stock".equals(insight.menuOption, ignoreCase = true)
        }
    }
}
