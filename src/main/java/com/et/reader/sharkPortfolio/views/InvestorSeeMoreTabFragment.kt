/*
 * Shows a tab strip over a view pager whose pages come from an adapter built from the fragment's
 * arguments: investor id, investor type, the section's see-more URL and an optional filter. Each
 * IncreaseDecreaseEnum constant gets a custom tab view labelled with the constant's name. The
 * selected label is bold and deselected labels switch to regular. The selected index lives in
 * currentTabPos, which is restored from saved state, replaced by a matching tab-name argument, and
 * saved again on state save. A title stored before the view is built is pushed to the hosting
 * activity's toolbar.
 */
package com.et.reader.sharkPortfolio.views

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentBigsharkOverviewHoldingsSeeMoreBinding
import com.et.reader.fragments.BaseFragment
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMorePagerAdapter
import com.et.reader.sharkPortfolio.data.IncreaseDecreaseEnum
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.google.android.material.tabs.TabLayout

@StabilityInferred(parameters = 0)
class InvestorSeeMoreTabFragment : BaseFragment() {

    private var sharkId = 0L
    private var currentTabPos = 0
    private var currentTabName: String? = null
    private var investorSection: SubSection? = null
    /**
     * This is the fallback when the "investor_type" argument is absent, and onCreate uses the same
     * value again as its default.
     */
    private var investorType = "Individual".uppercase()
    private lateinit var binding: FragmentBigsharkOverviewHoldingsSeeMoreBinding
    private var mFilter: KeyValuePair? = null
    private var mTitle: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The section supplies only the see-more URL. If it is missing or of another type, the
            // adapter receives an empty string.
            investorSection = getSerializable("sub_section") as? SubSection
            sharkId = getLong("key_shark_id", 0L)
            investorType = getString("investor_type", "Individual".uppercase())
            mFilter = getParcelable<Parcelable>("key_filter") as? KeyValuePair
            currentTabName = getString("tab_name")
        }
        // This saved position is read after the arguments, but initPager still replaces it when
        // tab_name matches an enum constant.
        savedInstanceState?.let {
            currentTabPos = it.getInt("tab_position", 0)
        }
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                val text1 = customView?.findViewById<TextView>(R.id.text1)
                text1?.typeface = textFontBold
            }
            // Recording the position here is what lets onSaveInstanceState persist the user's
            // current tab.
            currentTabPos = tab?.position ?: 0
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.apply {
                val text1 = customView?.findViewById<TextView>(R.id.text1)
                text1?.typeface = textFontRegular
            }
        }

    }
    /**
     * Lazy, so the adapter is built on first use in onCreateView, after onCreate has read the
     * arguments it captures.
     */
    private val pagerAdapter by lazy {
        InvestorSeeMorePagerAdapter(
            sharkId,
            investorType,
            investorSection?.increaseDecreaseSeeMoreUrl ?: "",
            mFilter,
            this
        )
    }

    private fun initPager() {
        if (currentTabName != null) {
            // The match ignores case and the loop never breaks. If no constant matches,
            // currentTabPos keeps its saved or default value.
            for ((index, value) in IncreaseDecreaseEnum.values().withIndex()) {
                if (value.name.equals(currentTabName, true)) {
                    currentTabPos = index
                }
            }
        }
        // Runs after setupWithViewPager, so the tabs already exist when the pager is moved to the
        // chosen page.
        binding.viewPager.currentItem = currentTabPos
        for ((key, value) in IncreaseDecreaseEnum.values().withIndex()) {
            // Tabs are created from the adapter's pages. If it has fewer pages than enum
            // constants, getTabAt returns null and that label is skipped.
            val tab = binding.tabLayout.getTabAt(key)
            val customTab =
                LayoutInflater.from(context)
                    .inflate(R.layout.home_tab_custom_view, null)
            val text1 = customTab.findViewById<TextView>(R.id.text1)
            text1.gravity = Gravity.CENTER
            // Only the initially selected label is made bold here. Later changes are handled by
            // tabSelectionListener.
            if (key == currentTabPos) {
                text1.typeface = textFontBold
            }
            text1.text = value.name
            tab?.customView = customTab
        }
    }
    /**
     * requireContext means the first access must happen while the fragment is attached.
     */
    private val textFontBold: Typeface? by lazy {
        FontFactory.getFont(requireContext(), "fonts/Montserrat-Bold.ttf")
    }

    private val textFontRegular: Typeface? by lazy {
        FontFactory.getFont(requireContext(), "fonts/Montserrat-Regular.ttf")
    }

    override fun initUiFirstTime() {}

    override fun showFooterAd(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When a view already exists from an earlier pass, the layout, adapter and listener are
        // reused and initPager is not run again.
        if (mView == null) {
            binding =
                FragmentBigsharkOverviewHoldingsSeeMoreBinding.inflate(
                    layoutInflater,
                    container,
                    false
                )
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
            mView = binding.root
            initPager()
        }
        // Applied on every view creation, but only if setToolbarTitle was called beforehand.
        if (!mTitle.isNullOrBlank()) {
            (mContext as? BaseActivity)?.setToolbarTitle(mTitle)
        }
        binding.executePendingBindings()
        return mView
    }

    override fun onRefresh() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_position", currentTabPos)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only stores the title. It takes effect at the next onCreateView, not on a view that is
     * already showing.
     */
    fun setToolbarTitle(title: String?) {
        mTitle = title
    }
}
