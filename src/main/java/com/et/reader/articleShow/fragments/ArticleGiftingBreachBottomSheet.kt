/*
 * Shows a bottom sheet telling the user they have no gift stories left, using their first name and
 * the monthly limit taken from giftCount. Like the article gifting sheet, it reads its public
 * properties once while binding, so the caller must set them before it is shown. The footer closes
 * the sheet and asks the hosting BaseActivity to open the gift subscription sheet with no gift
 * story. The close and OK buttons use BreachActionListener instances.
 */
package com.et.reader.articleShow.fragments

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.gifting.model.pojo.ArticleGiftSubscriptionModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AppState
import com.et.reader.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomSheetShowListener
import unnamed.BreachActionListener
import com.et.reader.gifting.viewModel.GiftSubscriptionViewModel
import com.et.reader.ETApp
import com.et.reader.util.Utils
import com.et.reader.activities.databinding.LayoutArticleGiftingLimitBottomsheetBinding
import android.preference.PreferenceManager
import com.et.reader.listener.OnSingleClickListener as SingleClickListener

class ArticleGiftingBreachBottomSheet : BottomSheetDialogFragment() {
    /**
     * Activity-scoped, so the gift duration shown here comes from the same view model instance as
     * in the other gifting sheets of that activity.
     */
    private val viewModel: GiftSubscriptionViewModel by activityViewModels()
    /**
     * Formatted into the limit text; it stays 0 if the caller never sets it.
     */
    var giftCount = 0
    var listener: ArticleGiftingBottomSheet.ArticleGiftingListener? = null
    var articleShowHelper: ArticleShowHelper? = null
    var sourceScreen: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme).apply {
            setOnShowListener(
                BottomSheetShowListener(this, 2)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().run {
        DataBindingUtil.inflate<LayoutArticleGiftingLimitBottomsheetBinding>(
            LayoutInflater.from(this),
            R.layout.layout_article_gifting_limit_bottomsheet,
            container,
            false
        ) .apply {
            AppState.isLoading = false
                // Reads the shared preferences holder; the value itself is unused
                val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@run)
                // The first name comes from a shared utility, not from any field of this sheet.
                tvLimitReach.text = getString(
                    R.string.no_more_stories_left_text,
                    Utils.getUserFirstName()
                )
                tvTotalGifitLimit.text = getString(R.string.monthly_gift_count_breach_text, giftCount)
                // As in the gifting sheet, eligibility only sets the binding variable; the footer
                // listener is attached regardless.
                showGiftSubscriptionUI = ETApp.isGiftSubscriptionEligible()
                giftSubscriptionMessage = getString(
                    R.string.gift_days_etprime_instead,
                    viewModel.getGiftSubscriptionDuration()
                )
                tvGiftSubscription.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // There is no gift story check here, and the model gets null in the gift
                        // story slot. The activity is read as nullable, so a sheet without an
                        // attached activity just skips the launch after dismissing.
                        dismiss()
                        (activity as? BaseActivity)?.launchGiftSubscriptionBottomSheet(
                            ArticleGiftSubscriptionModel("ArticleShowGift",
                                sourceScreen,
                                articleShowHelper,
                                null,
                                listener)
                        )
                    }
                })
                // The integers 0 and 1 tell the close and OK listener instances apart.
                btnClose.setOnClickListener(BreachActionListener(this@ArticleGiftingBreachBottomSheet, 0))
                btnOk.setOnClickListener(BreachActionListener(this@ArticleGiftingBreachBottomSheet, 1))
        }.root
    }
}
