/*
 * Applies colour palettes, fonts and custom tab views to Material TabLayouts, sets the status-bar
 * colour and icon tint, and picks an activity theme style from a stored setting. Callers use the
 * shared object from getInstance. setTabTheme colours the strip by DataType and then swaps each
 * tab for an inflated text item, and the three setUp*ItemStyle methods do the same for section,
 * widget and market strips. Each of these adds a TabLayout.OnTabSelectedListener kept in a field,
 * which swaps fonts and colours when the selection changes, and then calls it once by hand for the
 * tab already selected. The companion object caches the chosen theme until resetTheme, and holds
 * helpers for RadioGroup fonts and for centring a checked button in a horizontal scroller.
 */
package com.et.reader.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewMarketWidgetTabItemBinding
import com.et.reader.activities.databinding.ViewSectionTabItemTextBinding
import com.et.reader.activities.databinding.ViewTabItemTextBinding
import com.et.reader.activities.databinding.ViewWidgetTabItemTextBinding
import com.et.reader.constants.Constants
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Holds the four tab listeners as shared state. getInstance hands out one instance, so a listener
 * built by one setup call can be reused by later calls until it is cleared.
 */
@StabilityInferred(parameters = 0)
class AppThemeChanger {

    /**
     * Listener used by setTabTheme tabs. It is built once and reused until clearAllTabListeners
     * runs, so it keeps the context from the call that created it.
     */
    var listener: TabLayout.OnTabSelectedListener? = null
    /**
     * Listener for widget tab strips. It is reused while non-null, like the section listener.
     */
    var widgetTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Listener for market tab strips. setUpMarketTabWidgetItemStyle replaces it on every call, and
     * setUserTheme sets it to null.
     */
    var marketWidgetTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Listener for section tab strips. It is built once and reused while non-null, so it keeps the
     * context it captured first.
     */
    var sectionTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Chooses the palette in setTabColorTheme and setUserTheme. A value without its own branch
     * there falls to the else branch, and STOCK_REPORT_PLUS alone is exempt from the subscriber
     * override in setTabColorTheme.
     */
    enum class DataType {
        NEWS,
        MARKET_DATA,
        PORTFOLIO,
        LIVEBLOG,
        QUICKREAD,
        MANAGE_TOPIC,
        GDPR,
        PRINT_NEWS,
        STOCK_REPORT_PLUS,
        NEW_HOME
    }

    /**
     * Sets colours first, then replaces every tab's view with an inflated text item. Tabs and
     * their titles must already exist, because the titles are copied from them, and nothing is
     * styled when there are none. absArrayList is read by tab index, so when it is non-empty it
     * needs at least tabCount non-null items.
     */
    fun setTabTheme(
        context: Context?, tabLayout: TabLayout, dataType: DataType,
        absArrayList: ArrayList<SectionItem?>?
    ) {
        setTabColorTheme(context, tabLayout, dataType)
        setUpTabTextStyle(context, tabLayout, absArrayList)
    }

    /**
     * Same as the four-argument form with no section list, so no tab gets the icon or the for_you
     * id.
     */
    fun setTabTheme(context: Context?, tabLayout: TabLayout, dataType: DataType) {
        setTabTheme(context, tabLayout, dataType, null)
    }

    /**
     * Walks the TabLayout's first child, the strip that holds the tab views, and then each tab
     * view's direct children. It sets the typeface on every TextView it finds. Both levels are
     * cast to ViewGroup, so a child there that is not a ViewGroup throws ClassCastException.
     */
    private fun changeTabsFont(tabLayout: TabLayout, typeFace: Typeface) {
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(typeFace, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Returns false only for STOCK_REPORT_PLUS, which keeps its own palette even when the
     * subscriber override applies.
     */
    private fun changesRequireAgainstDataType(dataType: DataType): Boolean {
        return dataType != DataType.STOCK_REPORT_PLUS
    }

    /**
     * Reads the night-mode setting on the IO dispatcher, but runBlocking makes the calling thread
     * wait for the result.
     */
    fun setStatusBarIconsColor(activity: Activity) {
        val decor = activity.window.decorView
        val uiOptions = decor.systemUiVisibility
        val nightMode = runBlocking(Dispatchers.IO) {
            Utils.getIntFromUserSettingsPreferences(
                activity, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode()
            )
        }
        // A value of 0 replaces all system UI flags with just the light-status-bar flag, giving
        // dark icons. A value of 1 clears only that flag and keeps the other flags: uiOptions
        // 0x2004 becomes 0x0004. Any other value defers to Utils.isNightTheme, which clears the
        // flag when true and otherwise sets the flag alone.
        when (nightMode) {
            0 -> decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            1 -> decor.systemUiVisibility =
                uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else -> if (Utils.isNightTheme(activity)) decor.systemUiVisibility =
                uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * context is dereferenced with !!, so a null context throws before any colour is set. Each
     * branch sets the background, the indicator colour, then the unselected and selected text
     * colours. LIVEBLOG, QUICKREAD, MANAGE_TOPIC and NEW_HOME use the else palette.
     */
    fun setTabColorTheme(context: Context?, tabLayout: TabLayout, dataType: DataType) {
        val colorBg = ContextCompat.getColor(
            context!!,
            R.color.color_ffffff_222222
        )
        when (dataType) {
            DataType.NEWS -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tab_layout_bg
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Unselected
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
            }
            DataType.MARKET_DATA -> {
                // colorBg is read up front, but only this branch uses it.
                tabLayout.setBackgroundColor(colorBg)
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Unselected
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
            }
            DataType.PORTFOLIO -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_actionbar_bg
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.tab_unselected_portfolio_text
                    ),
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }
            DataType.GDPR -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.white
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_color
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.tab_unselected_news_text
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_color
                    )
                )
            }
            DataType.PRINT_NEWS -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_toolbar_bg
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Unselected
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
            }
            DataType.STOCK_REPORT_PLUS -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ffffff_000000
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Unselected
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.color_tabTextView_Selected
                    )
                )
            }
            else -> {
                tabLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.black
                    )
                )
                tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        context,
                        R.color.tab_unselected_news_text
                    ),
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }
        }
        // Runs after the per-type branch, so its values win. When eligible, every type except
        // STOCK_REPORT_PLUS ends with the same indicator, text and background colours.
        if (ETApp.getSubscriberHomepageEligible() && changesRequireAgainstDataType(dataType)) {
            // subscriber homepage colours override the tab theme
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_tabTextView_Selected
                )
            )
            tabLayout.setTabTextColors(
                ContextCompat.getColor(
                    context,
                    R.color.color_tabTextView_Unselected
                ),
                ContextCompat.getColor(
                    context,
                    R.color.color_tabTextView_Selected
                )
            )
            tabLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffded4_352a2a
                )
            )
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_tabTextView_Selected
                )
            )
        }
    }

    /**
     * Colours the strip and swaps each tab for a section text item. It then adds a listener that
     * gives the selected tab SemiBold text in the selected colour and the other tabs Regular text
     * in the unselected colour.
     */
    fun setUpTabSectionItemStyle(context: Context, tabLayout: TabLayout) {
        val colorTextSelected = ContextCompat.getColor(
            context,
            R.color.color_tabTextView_Selected
        )
        val colorTextUnSelected = ContextCompat.getColor(
            context,
            R.color.color_4a4a4a_727272
        )
        val tabSelectedBackGroundColor = ContextCompat.getColor(
            context,
            R.color.color_ffffff_0e0e0e
        )
        tabLayout.setSelectedTabIndicatorColor(colorTextSelected)
        tabLayout.setBackgroundColor(tabSelectedBackGroundColor)
        tabLayout.setTabTextColors(colorTextUnSelected, colorTextSelected)

        // With no tabs there is nothing to inflate and no selected tab to style, so no listener is
        // added.
        if (tabLayout.tabCount < 1) return

        //inflate layout
        for (i in 0 until tabLayout.tabCount) {
            val tabItem = DataBindingUtil.inflate<ViewSectionTabItemTextBinding>(
                LayoutInflater.from(context), R.layout.view_section_tab_item_text, null, false
            )
            val title = tabLayout.getTabAt(i)!!.text
            tabItem.tabTitle.text = title
            // The first tab hides its separator, so no divider appears before it.
            if (i == 0) tabItem.seperatorTabSection.visibility = View.GONE

            // The custom view replaces the default tab view. The listener casts it to
            // RelativeLayout, so the layout's root must be one.
            tabLayout.getTabAt(i)!!.customView = tabItem.root
        }

        // Built only when the field is null. Its captured context therefore comes from the first
        // call after creation or after clearAllTabListeners.
        if (sectionTabSelectedListener == null) {
            sectionTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val regularTypeFace = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf")
                        tabTextView.setTypeface(regularTypeFace, Typeface.NORMAL)
                        tabTextView.setTextColor(context.resources.getColor(R.color.color_tabTextView_Selected))
                        tabTextView.invalidate()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val typeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
                        tabTextView.setTextColor(context.resources.getColor(R.color.color_4a4a4a_727272))
                        tabTextView.setTypeface(typeface, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        }
        tabLayout.addOnTabSelectedListener(sectionTabSelectedListener!!)
        // The listener only fires on later selection changes, so the tab already selected is
        // styled by hand 100 ms later through the view's message queue. The null check covers the
        // field being cleared in the meantime.
        tabLayout.postDelayed({
            if (sectionTabSelectedListener != null) {
                sectionTabSelectedListener!!.onTabSelected(
                    tabLayout.getTabAt(
                        tabLayout.selectedTabPosition
                    )!!
                )
            }
        }, 100)
    }

    /**
     * Works like the section setup with its own palette. The selected tab gets Montserrat Bold
     * with Typeface.BOLD and the unselected tabs Montserrat Medium, and no separator is hidden. A
     * null context throws at the first colour lookup.
     */
    fun setUpTabWidgetItemStyle(context: Context?, tabLayout: TabLayout) {
        val colorTextSelected = ContextCompat.getColor(
            context!!,
            com.talrivo.R.color.color_ed193b_b0162f
        )
        val colorTextUnSelected = ContextCompat.getColor(
            context,
            com.talrivo.R.color.color_000000_e4e4e4
        )
        val tabSelectedBackGroundColor = ContextCompat.getColor(
            context,
            R.color.color_ffe9e2_352a2c
        )
        tabLayout.setSelectedTabIndicatorColor(colorTextSelected)
        tabLayout.setBackgroundColor(tabSelectedBackGroundColor)
        tabLayout.setTabTextColors(colorTextUnSelected, colorTextSelected)

        if (tabLayout.tabCount < 1) return

        //inflate layout
        for (i in 0 until tabLayout.tabCount) {
            val tabItem = DataBindingUtil.inflate<ViewWidgetTabItemTextBinding>(
                LayoutInflater.from(context), R.layout.view_widget_tab_item_text, null, false
            )
            val title = tabLayout.getTabAt(i)!!.text
            tabItem.tabTitle.text = title

            tabLayout.getTabAt(i)!!.customView = tabItem.root
        }

        // Built only while the field is null, so later calls reuse the first listener and its
        // context.
        if (widgetTabSelectedListener == null) {
            widgetTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val regularTypeFace = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
                        tabTextView.setTypeface(regularTypeFace, Typeface.BOLD)
                        tabTextView.setTextColor(ContextCompat.getColor(context, com.talrivo.R.color.color_ed193b_b0162f))
                        tabTextView.invalidate()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val typeface = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
                        tabTextView.setTextColor(ContextCompat.getColor(context, com.talrivo.R.color.color_000000_e4e4e4))
                        tabTextView.setTypeface(typeface, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        }
        tabLayout.addOnTabSelectedListener(widgetTabSelectedListener!!)
        // Styles the current tab after a delay, the same way as the section setup.
        tabLayout.postDelayed({
            if (widgetTabSelectedListener != null) {
                widgetTabSelectedListener!!.onTabSelected(
                    tabLayout.getTabAt(
                        tabLayout.selectedTabPosition
                    )!!
                )
            }
        }, 100)
    }

    /**
     * The selected text uses the same colour resource as the indicator. The selected font is
     * Medium and the unselected font is Regular.
     */
    fun setUpMarketTabWidgetItemStyle(context: Context?, tabLayout: TabLayout) {
        val colorTextSelected = ContextCompat.getColor(
            context!!,
            R.color.color_ffffff_000000
        )
        val colorTextUnSelected = ContextCompat.getColor(
            context,
            R.color.color_000000_ffffff
        )
        val tabSelectedBackGroundColor = ContextCompat.getColor(
            context,
            R.color.color_ffded4_1d1d1d
        )
        tabLayout.setSelectedTabIndicatorColor(colorTextSelected)
        tabLayout.setBackgroundColor(tabSelectedBackGroundColor)
        tabLayout.setTabTextColors(colorTextUnSelected, colorTextSelected)

        if (tabLayout.tabCount < 1) return

        //inflate layout
        for (i in 0 until tabLayout.tabCount) {
            val tabItem = DataBindingUtil.inflate<ViewMarketWidgetTabItemBinding>(
                LayoutInflater.from(context), R.layout.view_market_widget_tab_item, null, false
            )
            val title = tabLayout.getTabAt(i)!!.text
            tabItem.tabTitle.text = title

            tabLayout.getTabAt(i)!!.customView = tabItem.root
        }

        // Built again on each call, so the listener styles with this call's context instead of
        // keeping an earlier, possibly destroyed, activity.
            marketWidgetTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val regularTypeFace = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
                        tabTextView.setTypeface(regularTypeFace, Typeface.NORMAL)
                        tabTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_ffffff_000000
                            )
                        )
                        tabTextView.invalidate()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val viewGroup = tab.customView as RelativeLayout
                        val tabTextView =
                            viewGroup.findViewById<TextView>(R.id.tab_title)
                        val typeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
                        tabTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_000000_ffffff
                            )
                        )
                        tabTextView.setTypeface(typeface, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        // Added before the manual call below, so later selection changes are handled as well.
        tabLayout.addOnTabSelectedListener(marketWidgetTabSelectedListener!!)
        // Styles the selected tab right away, falling back to tab 0, with no delay. tabCount is at
        // least 1 here because of the early return above.
        marketWidgetTabSelectedListener!!.onTabSelected(
            (tabLayout.getTabAt(tabLayout.selectedTabPosition) ?: tabLayout.getTabAt(0))!!
        )
    }

    /**
     * Only drops the stored references, so the next setup call builds new listeners with its own
     * context. Listeners already added to a TabLayout are not removed by this.
     */
    fun clearAllTabListeners() {
        listener?.let {
            listener = null
        }
        sectionTabSelectedListener?.let {
            sectionTabSelectedListener = null
        }
        widgetTabSelectedListener?.let {
            widgetTabSelectedListener = null
        }
        marketWidgetTabSelectedListener?.let {
            marketWidgetTabSelectedListener = null
        }
    }

    /**
     * The listener looks up android.R.id.text1 inside each custom view and sets Bold when a tab is
     * selected and Regular when it is not. A tab without a custom view, or without that TextView,
     * is left alone. Because of context!! in the callbacks, a null context throws on the first
     * selection event rather than here.
     */
    private fun setUpTabTextStyle(
        context: Context?,
        tabLayout: TabLayout,
        absArrayList: ArrayList<SectionItem?>?
    ) {
        if (tabLayout.tabCount < 1) return
        if (listener == null) {
            listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val textView =
                            (tab.customView as ViewGroup).findViewById<TextView>(android.R.id.text1)
                        val newTypeFace =
                            FontFactory.getFont(
                                context!!,
                                "fonts/Montserrat-Bold.ttf"
                            )
                        if (textView != null) {
                            textView.typeface = newTypeFace
                            textView.invalidate()
                            if (tab.text != null) {
                                tab.text.toString()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val textView =
                            (tab.customView as ViewGroup).findViewById<TextView>(android.R.id.text1)
                        val typeface = FontFactory.getFont(
                            context!!,
                            "fonts/Montserrat-Regular.ttf"
                        )
                        if (textView != null) {
                            textView.typeface = typeface
                            textView.invalidate()
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        }
        tabLayout.addOnTabSelectedListener(listener!!)

        for (i in 0 until tabLayout.tabCount) {
            val tabItem = DataBindingUtil.inflate<ViewTabItemTextBinding>(
                LayoutInflater.from(context), R.layout.view_tab_item_text, null, false
            )
            val title = tabLayout.getTabAt(i)!!.text
            tabItem.text1.text = title
            // A tab whose item has template "PrimeHome" shows the icon. The list is indexed by tab
            // position, so a shorter list throws IndexOutOfBoundsException and a null item throws
            // NullPointerException.
            if (!CollectionUtils.isEmpty(absArrayList) && absArrayList!![i]!!.template == "PrimeHome") {

                tabItem.ivIcon.visibility = View.VISIBLE

            }
            // A "for_you" tab gets a fixed id on its root view, so that view can be found with
            // findViewById.
            if (!CollectionUtils.isEmpty(absArrayList) && absArrayList!![i]!!.template == "for_you") {

                tabItem.root.id = R.id.for_you_linear_layout

            }
            tabLayout.getTabAt(i)!!.customView = tabItem.root
        }
        // The tab already selected gets no callback, so it is made bold after 100 ms through the
        // queue.
        tabLayout.postDelayed({
            if (listener != null) {
                listener!!.onTabSelected(tabLayout.getTabAt(tabLayout.selectedTabPosition)!!)
            }
        }, 100)
    }

    /**
     * Picks the toolbar and status-bar colours by dataType and applies the subscriber override
     * when eligible. It then calls setTheme with the cached theme style. A null dataType takes the
     * else branch.
     */
    fun setUserTheme(activity: BaseActivity, dataType: DataType?) {
        val theme = getCurrentTheme(activity)
        val resource = activity.resources
        if (theme == themeDefault) {
            activity.window.statusBarColor = resource.getColor(android.R.color.white)
        }
        if (theme == themeNightMode) {
            activity.window.statusBarColor = resource.getColor(R.color.statusbar_dark)
        }
        if (theme == themeSepia) {
            activity.window.statusBarColor = resource.getColor(android.R.color.white)
        }
        // Both colours are assigned in every branch of the when, so they are set before use.
        var defaultColor: Int
        var colorPrimaryDark: Int
        when (dataType) {
            DataType.NEWS -> {
                defaultColor = ContextCompat.getColor(activity, R.color.color_toolbar_bg)
                colorPrimaryDark = ContextCompat.getColor(activity, R.color.color_status_bg)
                val decor = activity.window.decorView
            }
            DataType.MARKET_DATA -> {
                defaultColor = ContextCompat.getColor(
                    activity,
                    R.color.color_ffffff_222222
                )
                colorPrimaryDark = ContextCompat.getColor(
                    activity,
                    R.color.color_ffffff_222222
                )
                val window = activity.window
                val decor = window.decorView
                val uiOptions = decor.systemUiVisibility
            }
            DataType.PORTFOLIO -> {
                defaultColor = ContextCompat.getColor(activity, R.color.yellow_actionbar_bg)
                colorPrimaryDark = ContextCompat.getColor(activity, R.color.yellow_statusbar)
            }
            DataType.MANAGE_TOPIC -> {
                defaultColor = ContextCompat.getColor(activity, R.color.color_toolbar_bg)
                colorPrimaryDark = ContextCompat.getColor(
                    activity,
                    R.color.color_d1f8f8f8_222222
                )
            }
            DataType.LIVEBLOG -> {
                defaultColor = ContextCompat.getColor(activity, android.R.color.white)
                colorPrimaryDark = ContextCompat.getColor(activity, android.R.color.white)
                val window = activity.window
                val decor = window.decorView
                val uiOptions = decor.systemUiVisibility
            }
            else -> {
                defaultColor = ContextCompat.getColor(activity, R.color.color_toolbar_bg)
                colorPrimaryDark = ContextCompat.getColor(activity, R.color.color_status_bg)
            }
        }

        // Replaces every dataType palette with one colour for both the toolbar and the status bar.
        if (ETApp.getSubscriberHomepageEligible()) {
            defaultColor = ContextCompat.getColor(activity, R.color.color_ffded4_352a2a)
            colorPrimaryDark = ContextCompat.getColor(activity, R.color.color_ffded4_352a2a)
        }
        // When the BaseActivity has no toolbar, only the status bar changes.
        if (activity.toolbar != null) {
            activity.toolbar!!.setBackgroundColor(defaultColor)
        }
        activity.window.statusBarColor = colorPrimaryDark
        // theme comes from getCurrentTheme, so it reflects the cached value until resetTheme is
        // called.
        activity.setTheme(theme)
        // Drops the stored market listener reference. setUpMarketTabWidgetItemStyle builds a new
        // one on each call anyway.
        marketWidgetTabSelectedListener = null
    }

    companion object {
        /**
         * The single shared instance, created lazily by getInstance.
         */
        private var mInstance: AppThemeChanger? = null
        /**
         * Cached theme style id. The value -1 means the setting has not been read yet, and
         * resetTheme sets it back to -1.
         */
        private var theme = -1

        /**
         * Creates the instance on the first call and returns the same one afterwards, so every
         * caller shares the listener fields.
         */
        @JvmStatic
        fun getInstance(): AppThemeChanger {
            if (mInstance == null) {
                mInstance = AppThemeChanger()
            }
            return mInstance!!
        }

        /**
         * Scrolls so the checked button's centre lines up with the screen centre. Example: left
         * 500, width 200 and screen width 1080 give 500 - 540 + 100 = 60. Buttons near the start
         * give negative values, which smoothScrollTo clamps to its scroll range. The centring
         * holds only when the scroll view spans the screen width. If checkedId matches no child,
         * findViewById returns null and reading left throws.
         */
        @JvmStatic
        fun moveHorizontalScrollViewToCenter(
            radioGroup: RadioGroup,
            checkedId: Int,
            horizontalScrollView: HorizontalScrollView
        ) {
            val btnSelected = radioGroup.findViewById<RadioButton>(checkedId)
            // Get the selected RadioButton's left position and width
            val btnLeft = btnSelected.left
            val btnWidth = btnSelected.width
            val screenWidth: Int = Utils.getScreenWidth()

            // Calculate the scrollX position to center the RadioButton
            val scrollX = btnLeft - screenWidth / 2 + btnWidth / 2

            // Smooth scroll to the calculated position
            horizontalScrollView.smoothScrollTo(scrollX, 0)
        }

        /**
         * Finishes the current activity and starts ETActivity with NEW_TASK and CLEAR_TOP.
         * CLEAR_TOP clears any activities above an existing ETActivity, so that screen is built
         * again and can pick up a changed theme.
         */
        fun changeToTheme(activity: Activity) {
            activity.finish()
            var intent: Intent? = null
            intent = Intent(activity, ETActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }

        /**
         * Reads the setting directly each time and skips the cache that getCurrentTheme uses. It
         * maps 0 to default, 1 to night, 2 to sepia and anything else to default. setTheme only
         * affects views inflated afterwards, so this must run before the content view is set.
         */
        fun onActivityCreateSetTheme(activity: Activity) {
            when (DeviceResourceManager.getInstance()
                .getIntFromSharedPrefBlocking("SETTINGS_THEME_NEW", 0)) {
                0 -> activity.setTheme(themeDefault)
                1 -> activity.setTheme(themeNightMode)
                2 -> activity.setTheme(themeSepia)
                else -> activity.setTheme(themeDefault)
            }
        }

        /**
         * Returns the cached style once the setting has been read. Otherwise it reads the setting,
         * maps it the same way as onActivityCreateSetTheme and stores the result. After the
         * setting changes, resetTheme must run, or the old style keeps being returned.
         */
        @JvmStatic
        fun getCurrentTheme(context: Context?): Int {
            return if (theme != -1) theme else when (DeviceResourceManager.getInstance().getIntFromSharedPrefBlocking(
                "SETTINGS_THEME_NEW",
                0
            )) {
                0 -> {
                    theme = themeDefault
                    theme
                }
                1 -> {
                    theme = themeNightMode
                    theme
                }
                2 -> {
                    theme = themeSepia
                    theme
                }
                else -> {
                    theme = themeDefault
                    theme
                }
            }
        }

        /**
         * Style resource ids that getCurrentTheme returns and that setUserTheme compares against.
         */
        private const val themeDefault = R.style.DefaultTheme
        private const val themeNightMode = R.style.NightModeTheme
        private const val themeSepia = R.style.SepiaTheme
        /**
         * Clears the cache, so the next getCurrentTheme call reads the stored setting again.
         */
        fun resetTheme() {
            theme = -1
        }

        /**
         * Sets every child to the regular font, then the checked button to bold. The order matters
         * because the checked button is also one of the children. Each child must be a RadioButton
         * or the cast throws, and checkedId must name a view, or the cast of null throws.
         */
        @JvmStatic
        fun setRadioGroupStyle(context: Context?, radioGroup: RadioGroup, checkedId: Int) {
            val childCount = radioGroup.childCount
            for (i in 0 until childCount) {
                val btn = radioGroup.getChildAt(i) as RadioButton
                Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, btn)
            }

            val btnSelected = radioGroup.findViewById<View>(checkedId) as RadioButton
            Utils.setFont(context, Constants.Fonts.MONTSERRAT_BOLD, btnSelected)
        }

        /**
         * Same pattern with fonts from FontFactory. A null context throws through !!, and if
         * checkedId matches no view, btnSelected is null and the final call throws.
         */
        @JvmStatic
        fun setRadioGroupTypefaceMontserrat(
            context: Context?,
            radioGroup: RadioGroup,
            checkedId: Int
        ) {
            val childCount = radioGroup.childCount
            for (i in 0 until childCount) {
                val btn = radioGroup.getChildAt(i) as RadioButton
                btn.setTypeface(FontFactory.getFont(context!!, "fonts/Montserrat-Regular.ttf"))
            }
            val btnSelected = radioGroup.findViewById<RadioButton>(checkedId)
            btnSelected.setTypeface(FontFactory.getFont(context!!, "fonts/Montserrat-Bold.ttf"))
        }
    }
}
