/*
 * Builds one child page per SectionItem for a ViewPager2. The widget type fixed at construction,
 * plus the section's tn for commodity and recos, decides which fragment class each page uses.
 * updateData fills sections, and getItemCount, createFragment and getItemId read that list by
 * position. getItemId makes ids from parentId and position, which lets containsItem and
 * onBindViewHolder find pages that already exist. A rebind that carries a Bundle payload refreshes
 * the existing fragment in place instead of creating a new one.
 */
package unnamed

import com.et.reader.base.Exchange
import androidx.viewpager2.adapter.FragmentViewHolder

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.et.reader.fragments.BaseFragment
import com.et.reader.market.fragments.HomeBuySellWidgetFragment
import com.et.reader.market.fragments.HomeCommodityFragment
import com.et.reader.market.fragments.HomeForexFragment
import com.et.reader.market.fragments.HomeIpoTabFragment
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeNewRecosWidgetFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.recos.views.BRBlankFragment

/**
 * The host fragment supplies the child fragment manager and lifecycle, so pages live as its
 * children. Because sectionType is fixed, one adapter never mixes widget families.
 */
class HomeWidgetPagerAdapter(
    private val fragment: BaseFragment,
    private val parentId: Int,
    private val sectionType: WidgetType,
    private val navigation: NavigationControl
) : BaseFragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * The list is public and mutable, but changing it directly does not notify the pager;
     * updateData is the path that does.
     */
    val sections = ArrayList<SectionItem>()

    /**
     * Only technical signal pages read this, once, when they are created. It is copied into their
     * arguments, so a later change does not reach pages that already exist.
     */
    var exchange: Exchange = Exchange.NSE

    override fun getItemCount(): Int =
        sections.size

    // Replaces the pages; createFragment and getItemId read the new list by position.
    fun updateData(newSections: List<SectionItem>) {
        sections.clear()
        sections.addAll(newSections)
        // Ids depend only on position, so after new data each position keeps the id it had before.
        // The pager can therefore keep an existing fragment at that position even if its section
        // changed.
        notifyDataSetChanged()
    }

    // Numeric id made of the character codes of "<parentId>_<position>"
    override fun getItemId(position: Int): Long {
        val key = parentId.toString() + "_" + position
        // Example: parentId 12, position 3 gives "12_3", codes 49 50 95 51, id 49509551. Each
        // character adds at least two digits, so ten characters exceed the Long range; such keys
        // use parentId in the high 32 bits and position in the low 32 bits instead.
        return key.toCharArray().map { it.code }.joinToString(separator = "").toLongOrNull()
            ?: ((parentId.toLong() shl 32) or (position.toLong() and 0xFFFFFFFFL))
    }

    /**
     * Recomputes the id of every current position and looks for a match, which costs one pass over
     * sections. Example: with parentId 12 and 3 sections, the id built from "12_5" finds no match
     * and returns false.
     */
    override fun containsItem(itemId: Long): Boolean = (0 until sections.size).any { getItemId(it) == itemId }

    /**
     * Every branch reads sections[position], so position must be below sections.size or an
     * IndexOutOfBoundsException is thrown.
     */
    override fun createFragment(position: Int): Fragment =
        when (sectionType) {
            WidgetType.IPOS -> {
                val section = sections[position]
                val homeIPOWidgetFragment = HomeIpoTabFragment()
                homeIPOWidgetFragment.apply {
                    navigationControl = navigation
                    sectionItem = section
                }

            }
            WidgetType.COMMODITY_V3 -> {
                val section = sections[position]
                // The match is exact and case-sensitive: only "Forex" gives the forex page, and
                // any other value gives the commodity page.
                if (sections[position].tn == "Forex") {
                    val homeForexWidgetFragment = HomeForexFragment()
                    homeForexWidgetFragment.apply {
                        sectionItem = section
                        navigationControl = navigation
                    }

                } else {
                    val homeCommodityWidgetFragment = HomeCommodityFragment()
                    homeCommodityWidgetFragment.apply {
                        sectionItem = section
                        navigationControl = navigation
                    }
                }

            }
            WidgetType.TECHNICAL_SIGNAL -> {
                val section = sections[position]
                val homeTechWidgetFragment = HomeTechSignalFragment()
                val bundle = Bundle()
                // The exchange is stored as a Serializable under "exchange", with the value it has
                // at this moment.
                bundle.putSerializable("exchange", exchange)

                homeTechWidgetFragment.apply {
                    arguments = bundle
                    navigationControl = navigation
                    sectionItem = section
                }

            }
            WidgetType.MUTUAL_FUNDS -> {
                val mfWidgetFragment = HomeMutualFundFragment()
                mfWidgetFragment.apply {
                    sectionItem = sections[position]
                    navigationControl = navigation
                }
            }
            WidgetType.RECOS_VIEW_V3 -> {
                val section = sections[position]
                // "brNewRecos" selects the new recos page and anything else selects buy/sell.
                // These pages get section and navigation through arguments, which the fragment
                // manager restores when it recreates them.
                if (sections[position].tn == "brNewRecos") {
                    val homeRecosWidget = HomeNewRecosWidgetFragment()
                    val args = Bundle().apply {
                        putSerializable("section", section)
                        putSerializable("navigation", navigation)
                    }
                    homeRecosWidget.arguments = args
                    homeRecosWidget
                } else {
                    val homeRecosWidget = HomeBuySellWidgetFragment()
                    val args = Bundle().apply {
                        putSerializable("section", section)
                        putSerializable("navigation", navigation)
                    }
                    homeRecosWidget.arguments = args
                    homeRecosWidget
                }
            }
            else -> {
                // Any widget type not listed above gets a blank page that carries its section.
                val section = sections[position]
                val blankFragment = BRBlankFragment()
                val args = Bundle().apply {
                    putSerializable("section", section)
                    // This passes the adapter's navigation.
                    putSerializable("navigation", navigation)
                }
                blankFragment.arguments = args
                blankFragment
            }
        }

    /**
     * An empty payload list means a full bind. A non-empty list is a partial update aimed at a
     * page that already exists.
     */
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Finds the live page by a tag built from its item id and "f". If the page has not been
        // added yet, a normal full bind runs instead.
        val fragment = fragment.childFragmentManager.findFragmentByTag(
            StringConcatUtils.concatLongString(
                getItemId(position),
                "f"
            )
        )
        if (fragment == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is used, and it must be a Bundle or the cast throws
        // ClassCastException.
        val extras = payloads[0] as Bundle

        // If the fragment found is not the class expected for the type, nothing happens and no
        // full bind runs either.
        when (sectionType) {
            WidgetType.IPOS -> {
                if (fragment is HomeIpoTabFragment) {
                    fragment.loadData(extras)
                }
            }
            // Forex and commodity pages refetch on their own and ignore the extras.
            WidgetType.COMMODITY_V3 -> when (fragment) {
                is HomeForexFragment -> fragment.fetchData()
                is HomeCommodityFragment -> fragment.fetchData()
            }
            WidgetType.TECHNICAL_SIGNAL -> if (fragment is HomeTechSignalFragment) {
                fragment.loadSignals(extras)
            }

            WidgetType.MUTUAL_FUNDS -> {
                if (fragment is HomeMutualFundFragment) {
                    fragment.loadData(extras)
                }
            }
            WidgetType.RECOS_VIEW_V3 -> {
                if (fragment is HomeNewRecosWidgetFragment) {
                    fragment.loadData(extras)
                } else if (fragment is HomeBuySellWidgetFragment) {
                    fragment.loadData(extras)
                }
            }

            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
