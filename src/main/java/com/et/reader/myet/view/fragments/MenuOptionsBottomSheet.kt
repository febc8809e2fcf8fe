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
import com.et.reader.analytics.AnalyticsTracker as AnalyticsManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as LogFlag
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener as MenuBottomSheetItemClickListener
import com.et.reader.activities.databinding.MenuOptionBottomSheetViewBinding
import com.et.reader.activities.databinding.MenuOptionItemViewBinding
import unnamed.ProfileStore
import unnamed.TopicManager

class MenuOptionsBottomSheet(
    private val mContext: Context,
    private val insight: Insight,
    private val menuBottomSheetItemClickListener: MenuBottomSheetItemClickListener?
) : BottomSheetDialogFragment() {
    /**
     * This is set by an option click so that the dismiss the click triggers does not also log a
     * "Non-selected" event.
     */
    private var clicked = false

    /**
     * The label is built from the 1-based position, the news id and "Non-selected". For example,
     * adapter position 0 with id 42 gives "1-42-Non-selected". A missing news data object puts
     * "null" in place of the id.
     */
    fun trackNonSelected() {
        if (!clicked) {
            AnalyticsManager.getInstance().let {
                it.trackEvent(
                    "MyET Clicks",
                    "More Options-" + TopicManager.getScreenName(mContext) + "-" + insight.getMenuOption(),
                    (insight.getAdapterPosition() + 1).toString() + "-" + insight.getNewsData()?.getId() + "-" + "Non-selected",
                    null,
                    LogFlag.GA_SELDELIX
                )
            }
        }
    }

    /**
     * Dismiss and cancel both log a non-selection and clear the showing flag set in onCreateView.
     */
    override fun dismiss() {
        trackNonSelected()
        super.dismiss()
        TopicManager.isInsightFeedbackDialogShowing = false
    }

    override fun onCancel(dialog: DialogInterface) {
        trackNonSelected()
        super.onCancel(dialog)
        TopicManager.isInsightFeedbackDialogShowing = false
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
        bindingMenuItem.optionsContainer.let {
            // Clearing the container first keeps options from being duplicated when the view is
            // rebuilt.
            it.removeAllViews()
            val menuOption = insight.getMenuOption()
            for (menuOptionItem in TopicManager.getMenuItems(menuOption)) {
                val menuOptionItemBinding =
                    LayoutInflater.from(getContext()).let {
                        DataBindingUtil.inflate<MenuOptionItemViewBinding>(it, R.layout.menu_option_item_view, null, false)
                    }

                // For implicit insights, a follow option becomes unfollow, with its secondary
                // text, when the topic or stock is already followed.
                if (isImplicitInsight(insight) && "follow_topic".equals(menuOptionItem.getAction_type(), ignoreCase = true)) {
                    if ("implicit_news".equals(insight.getMenuOption(), ignoreCase = true)) {
                        var topic: String? = null
                        insight.getNewsData()?.apply {
                            topic = getTopic()
                        }
                        val followedTopics =
                            TopicManager.followedTopics
                        // The topic must be non-empty and present in the followed list. A null
                        // topic or an empty list leaves the option as follow.
                        if (topic != null && topic?.isNotEmpty() == true && followedTopics.isNotEmpty() && followedTopics.contains(
                                topic
                            )
                        ) {
                            menuOptionItem.setAction_type("unfollow_topic")
                            menuOptionItem.setText(menuOptionItem.getSecondaryText())
                        }
                    }
                    // Stocks are checked by entity id in ProfileStore rather than in the followed
                    // topics list.
                    if ("implicit_stock".equals(insight.getMenuOption(), ignoreCase = true) && insight.getEntityId()?.isNotEmpty() == true) {
                        if (ProfileStore.isFollowed(insight.getEntityId())) {
                            menuOptionItem.setAction_type("unfollow_topic")
                            menuOptionItem.setText(menuOptionItem.getSecondaryText())
                        }
                    }
                }
                menuOptionItemBinding.setMenuItem(menuOptionItem)
                menuOptionItemBinding.setInsight(insight)
                // Liked state is bound only for the like option. Other options never receive it.
                if ("like_article".equals(menuOptionItem.getAction_type(), ignoreCase = true)) {
                    menuOptionItemBinding.setIsLiked(TopicManager.isLiked(insight.getAlertId()))
                }
                menuOptionItemBinding.getRoot().setOnClickListener { _ ->
                    clicked = true
                    menuBottomSheetItemClickListener?.onMenuItemClick(insight, menuOptionItem.getAction_type())
                    dismiss()
                }
                val view = menuOptionItemBinding.getRoot()
                it.addView(view)
            }
        }

        bindingMenuItem.executePendingBindings()

        // This flag stays true until dismiss or onCancel resets it.
        TopicManager.isInsightFeedbackDialogShowing = true
        return bindingMenuItem.getRoot()
    }

    companion object {
        fun isImplicitInsight(insight: Insight): Boolean {
            return "implicit_news".equals(
                insight.getMenuOption(),
                ignoreCase = true
            ) || "implicit_stock".equals(insight.getMenuOption(), ignoreCase = true)
        }
    }
}
