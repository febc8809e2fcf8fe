/*
 * Feeds a pager with one page per tab from the latest tab list and picks each page's fragment by
 * the tab's tn value. Until addDataTabItems is called the count is zero and no pages are built.
 * getItem gives the print pages the shared navigation control, date provider and date-click
 * listener, and gives the wealth page the navigation control. Any other tn yields a BlankFragment.
 * Titles come from each tab's dn.
 */
package com.et.reader.edition.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.edition.model.City
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.view.DateDataProvider
import com.et.reader.edition.view.DateMenuItemClickListener
import unnamed.PrintViewFragment
import com.et.reader.edition.view.WealthEditionFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.stockreport.view.BlankFragment
import com.et.reader.util.Utils

class EditionPagerAdapter(
    val parentFragment: Fragment,
    val navigationControl: NavigationControl,
    var l2_tab: String?,
    private val dateDataProvider: DateDataProvider,
    private val dateMenuItemClickListener: DateMenuItemClickListener?,
    private val deeplinkParam: String
) :
    ETMarketPagerAdapter(parentFragment.childFragmentManager) {
    private var listItem = ArrayList<Tabs>()
    /**
     * Stored with each tab list and passed to every PrintViewFragment created after that.
     */
    private var lhsGA = ""

    override fun getCount(): Int {
        return listItemSize
    }

    private val listItemSize: Int
        get() {
            return listItem.size
        }

    /**
     * Refills the existing list in place, then notifies the pager so the count and pages are
     * rebuilt.
     */
    fun addDataTabItems(plist: ArrayList<Tabs>, ga: String) {
        listItem.clear()
        listItem.addAll(plist)
        lhsGA = ga
        notifyDataSetChanged()
    }

    /**
     * Finds an attached page by the tag built from the pager id and position. It returns null if
     * the child fragment manager holds no page under that tag.
     */
    fun getFragment(position: Int): Fragment? {
        val tag: String = makeFragmentName(R.id.view_pager, position)
        return parentFragment.childFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Built for the first "Print Edition" page and reused for every later one, so its defaultUrl
     * stays the du of the first such tab.
     */
    private var printSectionItem: SectionItem? = null
    override fun getItem(position: Int): Fragment {
        val tabs: Tabs = listItem[position]
        val pageName: String? = tabs.tn
        val cities: List<City>? = tabs.cityList
        // A null or unmatched tn falls through to the BlankFragment at the end.
        when (pageName) {
            "Print View" -> {
                val cityId =
                    Utils.getStringPreferences(parentFragment.context, "epaper_city", "")
                // With a saved id such as "abc", the first city whose id matches it ignoring case
                // (for example "ABC") becomes the tab's defaultCity. With no saved id or no match,
                // the tab keeps its existing defaultCity.
                if (cityId != null && !cityId.isEmpty()) {
                    val defaulCity: City? = cities
                        ?.firstOrNull { o -> o.id.equals(cityId, ignoreCase = true) }
                    if (defaulCity != null) tabs.defaultCity = defaulCity
                }
                val printViewFragment: PrintViewFragment =
                    PrintViewFragment.Companion.newInstance(tabs, lhsGA)
                printViewFragment.mNavigationControl = navigationControl
                printViewFragment.setDateClickListener(dateMenuItemClickListener)
                printViewFragment.setDateDataProvider(dateDataProvider)
                printViewFragment.setBottomNavigationVisible(true)
                return printViewFragment
            }

            "Wealth Edition" -> {
                return WealthEditionFragment.Companion.newInstance(tabs, navigationControl, true)
            }

            "Print Edition" -> {
                val printEditionFragment = PrintEditionFragment()
                printEditionFragment.mNavigationControl = navigationControl
                printEditionFragment.setDateClickListener(dateMenuItemClickListener)
                printEditionFragment.setDateDataProvider(dateDataProvider)
                printEditionFragment.setBottomNavigationVisible(true)
                val bundle = Bundle()
                if (printSectionItem == null) {
                    printSectionItem = SectionItem()
                    printSectionItem!!.defaultUrl = tabs.du
                    printSectionItem!!.templateName = "PrintEditionTab"
                }
                bundle.putSerializable("section", printSectionItem)
                // The l2_tab key is left out when l2_tab is null, while deeplink is always added.
                if (l2_tab != null) bundle.putString("l2_tab", l2_tab)
                bundle.putString("deeplink", deeplinkParam)
                printEditionFragment.setArguments(bundle)
                return printEditionFragment
            }

            else -> {}
        }
        return BlankFragment.Companion.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence {
        val tabs: Tabs = listItem[position]
        // A null dn gives an empty title.
        return tabs.dn ?: ""
    }
}
