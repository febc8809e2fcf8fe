/*
 * DispatchClickListenerLibraryKinds: the kinds 1, 2, 6, 8, 9, 13, 14, 24, 25, 27 of DispatchClickListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchClickListener; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.company.helper.TechnicalIndicatorType as TechSignalType
import com.et.reader.company.helper.TechnicalBSSCrossoverValue as CrossoverTrend
import com.et.reader.util.Utility


import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.GaModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.FullPageAdFragment
import com.et.reader.fragments.HistoryFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.DeletePassKeyCallback as PasskeyDeleteErrorHandler
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.EmailVerifyFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.watchlist.views.DurationBottomSheetDialog
import com.facebook.login.DeviceAuthDialog

import `in`.til.core.TilSDK

import java.util.Locale

/**
 * Routes a click to one action chosen by the integer kind fixed at construction, casting the held
 * target to the type that kind expects. Most branches close or reload the target's dialog, sheet
 * or view, or forward to a callback on it. Kind 14 sends an analytics event and then opens a
 * portfolio fragment, and kind 25 builds and shows a bottom sheet of radio options. A kind with no
 * branch falls to the last branch, which shows the target as a PopupMenu, so target and kind must
 * match; a mismatched pair fails with ClassCastException at click time, not when the listener is
 * built.
 */
class DispatchClickListenerLibraryKinds(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is read only by kinds 27 (its id) and 14 (its context); kind 25 hides it
     * behind a local of the same name.
     */
    override fun onClick(view: View) {
        // Each branch casts target on entry, so a wrong target type throws before any side effect
        // of that branch.
        when (kind) {
            1 -> {
                    (target as DeviceAuthDialog).dismiss()
                }
            2 -> {
                    (target as ExposedDropdownEndIconDelegate).toggleDropdown()
                }
            6 -> {
                    (target as CityListFragment).dismissAllowingStateLoss()
                }
            // The close event is sent first, while the sheet is still showing, and only then is
            // the sheet dismissed.
            8 -> {
                    (target as MarketRedirectBottomSheet).run {
                        sendOverlayEvent("Close")
                        dismissAllowingStateLoss()
                    }
                }
            9 -> {
                    // The holder is passed as an argument to a companion helper rather than called
                    // as an instance method.
                    ForYouNewsItemViewHolder.openForYouFragment(target as ForYouNewsItemViewHolder)
                }
            24 -> {
                    (target as StockReportPrimeFragment).run {
                        // With no overview loaded the callback gets a null id and an empty name
                        // rather than being skipped.
                        retryListener.onPrimeStoryClick(overview?.id, overview?.name ?: "")
                    }
                }
            27 -> {
                    (target as IndexFutureOptionsView).run {
                        // Only the try-again button reloads; clicks from any other view sharing
                        // this listener do nothing.
                        if (view.id == R.id.button_try_again) {
                            reloadData(false)
                        }
                    }
                }
            // The holder's fragment is cast to HistoryFragment, and reading the lazy's value
            // creates the holder view on first use before its bookmark action runs.
            13 -> {
                    (target as HistoryFragmentHolder).run {
                        (fragment as HistoryFragment).holderViewLazy.value.actions.onBookMarkClick.invoke()
                    }
                }
            14 -> {
                    (target as InvestorCardListener).run {
                        // Two fallbacks differ: with no section item the section name is empty,
                        // but the analytics data's first field becomes "Prime-Home Page V2".
                        val sectionName = sectionItem?.sectionName ?: ""
                        val analyticsData = AnalyticsData(
                            sectionItem?.sectionName ?: "Prime-Home Page V2",
                            "Prime-Home Page V2", "big_bull_portfolio"
                        )

                        // The label is passed to GaModel as it is, possibly null, while the params
                        // call below replaces a null label with an empty string.
                        val cleverTapSectionTag = binding.label
                        val cleverTapDimensions = AppUtils.nonNullPairs(
                            GADimensions.getPrimeL2TabGaDimension(
                                context
                            )
                        )
                        val cleverTapParams = Utility.buildAnalyticsParams(
                            sectionName,
                            "Prime-Home Page V2",
                            binding.label ?: "",
                            newsItem.clickStreamProperties
                        )
                        val gaModel = GaModel(
                            "Prime Story Click", sectionName, cleverTapSectionTag,
                            cleverTapDimensions, null, cleverTapParams, null,
                            com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
                        )

                        // The tracker instance is fetched and discarded, and the event then goes
                        // out through the static dispatch to the GA_SELDELIX target.
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.dispatch(
                            gaModel,
                            AnalyticsTarget.GA_SELDELIX
                        )

                        // The new fragment gets the section name under "DeeplinkBundleData"; the
                        // clicked view's context must be a BaseActivity or the cast below throws.
                        val fragment: Fragment = SharkPortfolioFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "DeeplinkBundleData",
                            sectionName
                        )
                        fragment.arguments = bundle
                        (view.context as BaseActivity).changeFragment(fragment)
                    }
                }
            25 -> {
                    (target as HomeTechSignalFragment).run {
                        // The sheet layout is inflated with no parent and then set as the dialog's
                        // content.
                        val view: View = LayoutInflater.from(requireContext())
                            .inflate(R.layout.home_bottomsheet_dialog, null)
                        val dialog = BottomSheetDialog(requireContext()).apply {
                            setContentView(view)
                        }
                        val row = view.findViewById<RadioGroup>(R.id.rg_dialog)
                        // Clicking any option closes the sheet, while the change of checked state
                        // is handled by the FilterCheckListener of kind 1, which holds this
                        // fragment and the dialog.
                        val clickListener = View.OnClickListener { dialog.dismiss() }
                        val checkListener =
                            FilterCheckListener(this, dialog, 1)
                        // Options come from the section's dn, tested in this order: containing
                        // "macd" in any case gives 1D and 1W, else containing "stochastic" gives
                        // 1W only, else the six EMA periods; a null section also gives the EMA
                        // list. For example, a dn of "MACD Crossover" yields two buttons, and a dn
                        // holding both words gets the macd list.
                        val strategyTypes = viewModel.sectionItem
                            ?.let { section ->
                                val defaultName = section.dn ?: ""
                                when {
                                    defaultName.contains("macd", ignoreCase = true) -> {
                                        arrayListOf(*
                                            arrayOf(
                                                TechSignalType._1D,
                                                TechSignalType._1W
                                            )
                                        )
                                    }

                                    defaultName.contains("stochastic", ignoreCase = true) -> {
                                        arrayListOf(*
                                            arrayOf(TechSignalType._1W)
                                        )
                                    }

                                    else -> {
                                        arrayListOf(*
                                            arrayOf(
                                                TechSignalType.EMA5,
                                                TechSignalType.EMA10,
                                                TechSignalType.EMA14,
                                                TechSignalType.EMA20,
                                                TechSignalType.EMA50,
                                                TechSignalType.EMA200
                                            )
                                        )
                                    }
                                }
                            } ?: arrayListOf(*
                            arrayOf(
                                TechSignalType.EMA5,
                                TechSignalType.EMA10,
                                TechSignalType.EMA14,
                                TechSignalType.EMA20,
                                TechSignalType.EMA50,
                                TechSignalType.EMA200
                            )
                        )
                        // Each button's id is its index in the list, so in the EMA list EMA5 gets
                        // id 0 and EMA20 gets id 3.
                        strategyTypes.withIndex().forEach { (index: Int, value: TechSignalType) ->
                            val radioButton =
                                LayoutInflater.from(row.context).inflate(
                                    R.layout.home_item_radiobutton,
                                    row,
                                    false
                                ) as RadioButton
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            radioButton.text = value.label
                            radioButton.id = index
                            // The current period is matched by label; the matching button is bold
                            // and checked, and if no label matches, no button starts checked.
                            if (value.label == viewModel.periodType.label) {
                                radioButton.typeface = boldTypeface
                                radioButton.isChecked = true
                            } else {
                                radioButton.typeface = regularTypeface
                                radioButton.isChecked = false
                            }
                            // The check listener is attached only after the initial checked state
                            // is set, so building the list does not fire it.
                            radioButton.setOnCheckedChangeListener(checkListener)
                            radioButton.setOnClickListener(clickListener)
                            row.addView(radioButton)
                        }
                        // Buttons are all added before the sheet is shown.
                        dialog.show()
                    }
                }
            else -> {
                    (target as PopupMenu).show()
                }
            }
    }
}
