/*
 * Runs one of several deferred UI or loading tasks against a target object, picked by the integer
 * store code given at construction. run casts target to the type that code expects, so the target
 * and the code must match or the cast throws. The paging branches share a gate: they clear a
 * loaded or loadMore flag before adding a load-more row and asking for the next page, so a repeat
 * run does nothing until that flag is set again. Other branches run after layout has measured
 * views: they give both views in a two-per-row group the same height, space the tabs, size trimmed
 * text or show hidden buttons. Codes without a branch do nothing.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.et.markets.traderecos.binding.ScrollableContentBinding
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import com.et.markets.traderecos.views.TradeRecosListFragment as HostFragment
import com.et.markets.traderecos.views.LinearViewHolder
import com.et.markets.traderecos.views.ReadMoreView
import com.et.markets.traderecos.views.TradeRecoListFragment
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.R
import com.et.reader.edition.model.WealthEdEnum
import com.google.android.material.tabs.TabLayout

import `in`.til.ui.subscription.databinding.AiBenefitsBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.sso.views.fragment.MobileNumberFragment
import `in`.til.ui.subscription.sso.views.fragment.NumberOtpFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.AdditionalBenefitsViewHolder
import `in`.til.ui.subscription.view.viewholder.AiFullAccessViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanGroupAdapter
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter
import `in`.til.ui.subscription.view.viewholder.PlanPageAdapter
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder
import `in`.til.ui.subscription.view.viewholder.SectionViewHolder
import `in`.til.ui.subscription.view.viewholder.TestimonialViewHolder
import `in`.til.ui.subscription.view.viewholder.TestimonialsViewHolder


import kotlinx.coroutines.launch

/**
 * target is untyped, so the store value alone decides which cast and task run.
 */
class Dispatcher2(val target: Any, val store: Int) : Runnable {
    override fun run() {
        when (store) {
            2 -> {
                var wealthEditionFragment: WealthEditionFragment = target as WealthEditionFragment
                // Clearing isLoaded first means a second run before the flag is set true again
                // starts no second load.
                if (wealthEditionFragment.isLoaded) {
                    wealthEditionFragment.isLoaded = false
                    val adapter = wealthEditionFragment.getBinding().adapter
                    if (adapter != null) {
                        // Appends the LoadMore placeholder row (WealthEdEnum.LoadMore) and flags the load.
                        adapter.setLoading()
                    }

                    val viewModel = wealthEditionFragment.viewModel
                    val tabs = wealthEditionFragment.tabItem
                    // The edition load runs in the view model's scope, so it is tied to the view
                    // model's life rather than the fragment's; the remaining arguments are passed
                    // as they stand.
                    CoroutineLauncher.launchTask(
                        viewModel.viewModelScope, null, null, EditionLoadCoroutine(viewModel, tabs, false, null, 4), 3
                    )
                }
                return
            }
            4 -> {
                (target as YouTubePlayerSeekBar).videoDurationTextView.setText("")
                return
            }
            6 -> {
                // The tab layout's first child is taken to be the container that holds the tab
                // views.
                var viewGroup = (target as TradeRecosLandingFragment).binding.tabLayout.getChildAt(0) as ViewGroup
                val childCount: Int = viewGroup.getChildCount()
                for (i2 in 0..<childCount) {
                    var childAt = viewGroup.getChildAt(i2)
                    val marginLayoutParams: ViewGroup.MarginLayoutParams = childAt.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Each tab gets a 10dp end margin and only the first also gets a start margin.
                    // With three tabs, that gives 10dp before the first tab, between each pair of
                    // tabs and after the last.
                    marginLayoutParams.setMarginEnd(Utility.dpToPx(10))
                    if (i2 == 0) {
                        marginLayoutParams.setMarginStart(Utility.dpToPx(10))
                    }
                    childAt.setLayoutParams(marginLayoutParams)
                    // Setting the params is not enough by itself, so a new layout pass is
                    // requested for the margins to take effect.
                    childAt.requestLayout()
                }
                return
            }
            7 -> {
                var tradeRecoListFragment: TradeRecoListFragment = target as TradeRecoListFragment
                if (tradeRecoListFragment.isLoaded) {
                    tradeRecoListFragment.isLoaded = false
                    tradeRecoListFragment.adapter.addLoadMore()
                    var tradeRecoListViewModel: TradeRecoListViewModel = tradeRecoListFragment.viewModelLazy.value as TradeRecoListViewModel
                    // Any load still running is cancelled, so an older request cannot deliver
                    // after the newer page is asked for.
                    tradeRecoListViewModel.loadJob?.cancel(null)
                    // The next page is one past the last summary's page, so page 3 loads 4; with
                    // no summary yet, page 1 is loaded.
                    TradeRecoListViewModel.loadPage(tradeRecoListViewModel, (tradeRecoListViewModel.pageSummary?.pageNo ?: 0) + 1)
                }
                return
            }
            9 -> {
                var readMoreView: ReadMoreView = (target as LinearViewHolder).binding.contentView as ReadMoreView
                // Both flags are reset before the text is chosen, so the view is treated as idle
                // from here on.
                readMoreView.pendingUpdate = false
                readMoreView.animating = false
                // Expanded views always show the full text; collapsed ones are trimmed only when
                // there are more lines than trimLines. With trimLines 3, 5 lines get trimmed,
                // while 3 lines are left as they are.
                if (readMoreView.isExpanded) {
                    readMoreView.showFullText()
                } else if (readMoreView.trimLines < readMoreView.getLineCount()) {
                    readMoreView.showTrimmedText()
                }
                return
            }
            10 -> {
                var myETHostFragment: HostFragment = target as HostFragment
                // Same gate as the other paging branches: loadMore is cleared before the load-more
                // row is added and the data list is fetched.
                if (myETHostFragment.loadMore) {
                    myETHostFragment.loadMore = false
                    myETHostFragment.adapter.addLoadMore()
                    myETHostFragment.getDataList()
                }
                return
            }
            11 -> {
                var sdkBoldTextView: SdkBoldTextView = target as SdkBoldTextView
                var measureText: Float = sdkBoldTextView.getPaint().measureText(sdkBoldTextView.getText().toString())
                // The gradient ends at the measured text width, so the two colours span exactly
                // the text; CLAMP repeats the end colours past either edge.
                var linearGradient = LinearGradient(0.0f, 0.0f, measureText, 0.0f, Color.parseColor("#0e008c"), Color.parseColor("#ff0000"), Shader.TileMode.CLAMP)
                sdkBoldTextView.getPaint().setShader(linearGradient)
                // The paint's shader has changed, so the view must redraw for the gradient to
                // appear.
                sdkBoldTextView.invalidate()
                return
            }
            12 -> {
                var numberOtpFragment: NumberOtpFragment = target as NumberOtpFragment
                val sdkRegularTextInputEditText = numberOtpFragment.binding.otpContainerText
                val activity = numberOtpFragment.activity
                // The keyboard opens only when the fragment is attached to a
                // MobileCaptureFlowActivity; a detached fragment has a null activity and is
                // skipped.
                if (activity != null && activity is MobileCaptureFlowActivity) {
                    activity.openSoftKeyBoard(sdkRegularTextInputEditText)
                }
                return
            }
            13 -> {
                var mobileNumberFragment: MobileNumberFragment = target as MobileNumberFragment
                // The !! throws if the binding has already been cleared, and subtitleView must
                // really be an edit text for the cast to succeed.
                val sdkRegularTextInputEditText1 = mobileNumberFragment.binding!!.subtitleView as SdkRegularTextInputEditText
                val activity = mobileNumberFragment.activity
                if (activity != null && activity is MobileCaptureFlowActivity) {
                    activity.openSoftKeyBoard(sdkRegularTextInputEditText1)
                }
                return
            }
            14 -> {
                val contentView: SdkRegularTextView = (target as ScrollableContentBinding).contentView as SdkRegularTextView
                val footerView: SdkSemiBoldTextView = target.footerView as SdkSemiBoldTextView
                var lineCount = contentView.lineCount
                // Integer division floors to the number of whole lines that fit. With a height of
                // 250 and a lineHeight of 40, 6 lines fit, so 8 lines of text get maxLines 6 and a
                // visible footer.
                var height = contentView.height / contentView.lineHeight
                if (lineCount > height) {
                    contentView.maxLines = height
                    footerView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the footer's space, so the layout does not
                    // shift.
                    footerView.visibility = View.INVISIBLE
                }
                return
            }
            15 -> {
                // PlanPageFragment posts the same task; both bind fragment_plan_page.
                if (target is `in`.til.ui.subscription.view.fragments.PlanPageFragment) {
                    target.binding.btnSubscribe.visibility = View.VISIBLE
                    return
                }
                (target as SubscriptionFragment).binding.btnSubscribe.visibility = View.VISIBLE
                return
            }
            19 -> {
                val aiFullAccessViewHolder: AiFullAccessViewHolder = target as AiFullAccessViewHolder
                val binding: AiBenefitsBinding = aiFullAccessViewHolder.binding
                val flow = binding.aiFlowContainer
                val constraintLayout: ConstraintLayout = binding.container
                // The flow's referenced ids give the child order used to form the rows.
                val referencedIds: IntArray = flow.getReferencedIds()
                val size = referencedIds.size
                // Views are laid out two per row; every view in a row gets the tallest height of that row
                var i6 = (size + 1) / 2
                // With 5 ids there are 3 rows, holding ids 0–1, 2–3 and 4; the last row has one
                // view.
                for (i7 in 0..<i6) {
                    var i8 = i7 * 2
                    var i9 = 0
                    // min stops the last row at the end of the array when the count is odd.
                    var min = kotlin.math.min(i8 + 2, size)
                    for (i10 in i8..<min) {
                        val findViewById: View = constraintLayout.findViewById(referencedIds[i10])
                        // A view not yet measured is measured with unspecified width and height,
                        // so its natural height counts toward the row maximum.
                        if (findViewById.getMeasuredHeight() == 0) {
                            findViewById.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                        }
                        i9 = kotlin.math.max(i9, findViewById.getMeasuredHeight())
                    }
                    while (i8 < min) {
                        val findViewById2: View = constraintLayout.findViewById(referencedIds[i8])
                        // The cast requires the views to sit directly in a ConstraintLayout.
                        val layoutParams: ViewGroup.MarginLayoutParams = findViewById2.getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParams.height = i9
                        findViewById2.setLayoutParams(layoutParams)
                        i8++
                    }
                }

                // One layout request after all rows are set applies every new height together.
                constraintLayout.requestLayout()
                return
            }
            20 -> {
                // PlanPageAdapter posts the same task; its tabsReady flag plays the part of
                // tabsEnabled.
                if (target is PlanPageAdapter) {
                    // Only a PlanPageAdapter whose tabs are ready asks for the logo.
                    if (target.tabsReady) {
                        (target.fragment.context as? SubscriptionActivity)?.showBrandLogoOnce()
                    }
                    return
                }
                var planPageViewHolder: PlanPageViewHolder = target as PlanPageViewHolder
                if (planPageViewHolder.tabsEnabled) {
                    (planPageViewHolder.fragment.context as? SubscriptionActivity)?.showBrandLogoOnce()
                }
                return
            }
            21 -> {
                // PlanGroupAdapter posts this task with itself as target.
                val fragment = if (target is PlanGroupAdapter) target.fragment else (target as PlanListAdapter).fragment
                (fragment.context as? SubscriptionActivity)?.showBrandLogoOnce()
                return
            }
            22 -> {
                // TestimonialsViewHolder posts the same task; both keep the indicator in
                // descriptionView.
                if (target is TestimonialsViewHolder) {
                    // The indicator tab layout gets content descriptions based on the testimonial
                    // count.
                    SubscriptionUtils2.updateTabContentDescriptions(target.binding.descriptionView as TabLayout, target.testimonialCount)
                    return
                }
                var testimonialViewHolder: TestimonialViewHolder = target as TestimonialViewHolder
                SubscriptionUtils2.updateTabContentDescriptions(testimonialViewHolder.binding.descriptionView as TabLayout, testimonialViewHolder.testimonialCount)
                return
            }
            23 -> {
                val sectionViewHolder: SectionViewHolder = target as SectionViewHolder
                val binding2: ScrollableContentBinding = sectionViewHolder.binding
                val gridLayout: GridLayout = binding2.contentView as GridLayout
                val gridLayout1: GridLayout = binding2.contentView as GridLayout
                val childCount2: Int = gridLayout.getChildCount()
                // Same two-per-row height matching, but here it runs over the grid's children in
                // child order.
                var i11 = (childCount2 + 1) / 2
                for (i12 in 0..<i11) {
                    var i13 = i12 * 2
                    var i14 = 0
                    var min2 = kotlin.math.min(i13 + 2, childCount2)
                    for (i15 in i13..<min2) {
                        val childAt2: View = gridLayout1.getChildAt(i15)
                        if (childAt2.getMeasuredHeight() == 0) {
                            childAt2.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                        }
                        i14 = kotlin.math.max(i14, childAt2.getMeasuredHeight())
                    }
                    while (i13 < min2) {
                        val childAt3: View = gridLayout1.getChildAt(i13)
                        val layoutParams2: GridLayout.LayoutParams = childAt3.getLayoutParams() as GridLayout.LayoutParams
                        // i13 / 2 is the row index. With 5 children, i11 is 3, so child 4 is in
                        // row 2, the last row, and gets a 0 bottom margin; children 0 to 3 get
                        // dimen_20dp.
                        layoutParams2.height = i14
                        // Every row except the last one gets a bottom margin
                        layoutParams2.setMargins(layoutParams2.leftMargin, layoutParams2.topMargin, layoutParams2.rightMargin, if (i13 / 2 < i11 - 1) sectionViewHolder.context.getResources().getDimensionPixelSize(R.dimen.dimen_20dp) else 0)
                        childAt3.setLayoutParams(layoutParams2)
                        i13++
                    }
                }

                // The grid is laid out again once, after every child has its new height and
                // margin.
                gridLayout1.requestLayout()
                return
            }
            24 -> {
                var additionalBenefitsViewHolder: AdditionalBenefitsViewHolder = target as AdditionalBenefitsViewHolder
                val additionalBenefitsBinding: AiBenefitsBinding = additionalBenefitsViewHolder.binding
                val flow2 = additionalBenefitsBinding.aiFlowContainer
                val constraintLayout2: ConstraintLayout = additionalBenefitsBinding.container
                val referencedIds2: IntArray = flow2.getReferencedIds()
                val size3 = referencedIds2.size
                // Same row height matching as code 19, applied to the additional-benefits binding.
                var i16 = (size3 + 1) / 2
                for (i17 in 0..<i16) {
                    var i18 = i17 * 2
                    var i19 = 0
                    var min3 = kotlin.math.min(i18 + 2, size3)
                    for (i20 in i18..<min3) {
                        val findViewById3: View = constraintLayout2.findViewById(referencedIds2[i20])
                        if (findViewById3.getMeasuredHeight() == 0) {
                            findViewById3.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                        }
                        i19 = kotlin.math.max(i19, findViewById3.getMeasuredHeight())
                    }
                    while (i18 < min3) {
                        val findViewById4: View = constraintLayout2.findViewById(referencedIds2[i18])
                        val layoutParams3: ViewGroup.MarginLayoutParams = findViewById4.getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParams3.height = i19
                        findViewById4.setLayoutParams(layoutParams3)
                        i18++
                    }
                }

                constraintLayout2.requestLayout()
                return
            }
        }
    }
}
