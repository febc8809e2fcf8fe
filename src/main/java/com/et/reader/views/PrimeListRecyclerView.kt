/*
 * Turns a feed's NewsItem list into adapter rows for the prime listing, picking a view template
 * per item from its layout code, theme, big-image flag and template. A first pass counts layout
 * "3" items per layoutId. A second pass uses those counts to give the last item of each group a
 * section divider and the rest item dividers. Rows are appended to the inherited
 * mArrListAdapterParam, one per item except MREC slots that are skipped. initView adds a click
 * listener after the parent's setup.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView

class PrimeListRecyclerView(context: Context?, section: SectionItem?, modelClassName: Class<*>?)  : PrimeHomeRecyclerView(context,section,modelClassName) {

    override fun addNewsObject(
        sectionName: String?,
        parentBusinessObject: BusinessObject,
        businessObjectList: ArrayList<*>?,
        dustUrl: String?,
        position: Int,
        removeAds: Boolean,
        sectionUrl: String?
    ) {
        var itemViewTemplate : BaseItemView?
        val normalHeaderNewsItemsCountMap = mutableMapOf<Any?,Int>()

        // A null or empty list adds no rows. Elements that are not NewsItem are ignored in both
        // passes.
        if (businessObjectList == null || businessObjectList.isEmpty())
            return
        (businessObjectList.filterIsInstance<NewsItem>().filter { it.layout=="3" }).forEach {
            // Three layout "3" items with layoutId A and one with B give A→3 and B→1. A null
            // layoutId is counted under its own key.
            normalHeaderNewsItemsCountMap[it.layoutId] = normalHeaderNewsItemsCountMap[it.layoutId]?.run{
                this+1
            } ?:1
        }
        (businessObjectList.filterIsInstance<NewsItem>()).forEach {
            // Runs for every NewsItem, including MREC slots that are skipped further down.
            prepareNewsCollection(it)
            itemViewTemplate = when(it.layout) {
                "1" ->  getItemView(
                    ViewTemplate.PRIME_PLUS_HERO_TOP_NEWS
                )
                "2" -> {
                    // The themed template is used only when theme has non-blank text.
                    if(!it.theme.isNullOrBlank()) getItemView(ViewTemplate.PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME)
                    else getItemView(
                        ViewTemplate.PRIME_PLUS_NORMAL_TOP_NEWS
                    )
                }
                "3" -> {
                    // Decrement, then compare. For A→3 the items get ITEM, ITEM, then SECTION
                    // divider. The !! holds because the first pass counted every layout "3" item.
                    normalHeaderNewsItemsCountMap[it.layoutId] =normalHeaderNewsItemsCountMap[it.layoutId]!!-1
                    it.dividerType = if(normalHeaderNewsItemsCountMap[it.layoutId]!=0) PrimeHomeListingDivider.ITEM_DIVIDER else PrimeHomeListingDivider.SECTION_DIVIDER
                    getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                }
                else -> getItemView(ViewTemplate.NEWS)
            }
            // The big-image flag replaces the layout-based choice. TextUtils.isEmpty treats a
            // blank theme such as " " as present, unlike the isNullOrBlank check for layout "2".
            if(it.isBigImageEnabled){
                itemViewTemplate =
                    if(TextUtils.isEmpty(it.theme))
                        getItemView(
                        ViewTemplate.PRIME_PLUS_BIG_IMAGE
                    )
                    else
                        getItemView(
                            ViewTemplate.PRIME_PLUS_BIG_THEME_IMAGE
                        )
            }
            // An MREC ad slot overrides every earlier template choice, but only when a prime user
            // should see the ad; otherwise the slot adds no row.
            if("mrec_prime"==it.template && Utils.shouldAddMrecAdForPrimeUser()){
                itemViewTemplate= getItemView(ViewTemplate.AD_MREC_PRIME)
            } else if ("mrec_prime" == it.template) return@forEach
            // The shared mAdapterParam field is overwritten per item, and each row spans one
            // column.
            mAdapterParam = AdapterParam(it, itemViewTemplate)
            mAdapterParam.numOfColumn = 1
            mArrListAdapterParam.add(mAdapterParam)
        }
    }

    override fun initView() {
        super.initView()
        // Built after the parent's initView, passing this view and its mNavigationControl.
        newsClickListener = NewsClickListener(getContext(),mNavigationControl,this)
    }
}
