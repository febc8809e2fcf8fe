/*
 * Binds a news smart alert row from an Insight. When the item has news data, setViewData fills the
 * headline, image and reformatted date, tags the news with an analytics id, and asks
 * BookmarkManager for the bookmark state through a callback. It also attaches save, share,
 * entity-name, news and menu click handlers. Items without news data collapse the row to zero
 * height through handleParentView, and a later bind with news restores it. setAdapterAndPosition
 * has to run before setViewData, because the analytics id is built from the stored position.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper
import com.et.reader.util.DateUtil
import com.et.reader.views.item.BaseRecyclerItemView

class SmartAlertNewsView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Stays -1 until setAdapterAndPosition runs, so a bind before that gives an analytics id
     * starting with "0-".
     */
    private var itemPosition: Int = -1
    /**
     * Reset to false on each bind with news data, and changed only by the bookmark callback for
     * the item still bound.
     */
    var isItemBookmarked: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_news
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        super.setAdapterAndPosition(adapter, position, obj)
        this.itemPosition = position
    }

    override fun setViewData(`object`: Any?, thisHolder: ThisViewHolder?) {

        // A null holder throws through !!, and the binding must be a ViewSmartAlertNewsBinding or
        // the cast fails.
        val binding = thisHolder!!.binding as ViewSmartAlertNewsBinding
        // A new listener is built on every bind and shared by the heading and the news row below.
        val clickListener = NewsClickListener(context, mNavigationControl, null)
        val item = `object` as? Insight
        val holderPosition = thisHolder.itemView.getTag(R.string.key_view_adapter_position)
        if (holderPosition?.toString()?.toIntOrNull() != null && item != null) {
            item.adapterPosition = holderPosition.toString().toInt()
        }
        binding.item = item
        if (item?.newsData != null) {
            // Only a row that was collapsed to 0 is expanded again; any other height is left as it
            // is.
            if (binding.root.layoutParams.height == 0) {
                handleParentView(status = true, binding)
            }
            val newsData = item.newsData
            binding.desc = newsData.hl
            binding.newsImgUrl = newsData.im
            // Re-formats the feed date from the first pattern into the shorter second one, which
            // has no year and no zone.
            val date = DateUtil.convertDateToChangedFormat(
                item.newsData.da,
                "MMM dd, yyyy, HH.mma z",
                "MMM dd, hh:mm a"
            )

            // The position becomes one-based here: at itemPosition 2 with id "987", ga becomes
            // "3-987".
            item.newsData.ga = (itemPosition + 1).toString() + "-" + item.newsData.id
            item.newsData.gaSectionName =
                MyETManager.getCurrentTabName(mContext) + "-" + item.dpName

            binding.showBookmarkIcon = true
            binding.showShareIcon = true
            val bookmarkImg = binding.timeActionView.feedBookmark
            // The icon starts unbookmarked and changes when the result arrives for the item still
            // bound; with a null id it stays unbookmarked.
            isItemBookmarked = false
            bookmarkImg.setImageResource(R.drawable.ic_bookmark_storypage)
            item.newsData.id?.let { id ->
                BookmarkManager.getInstance().isBookmarked(
                    id,
                    object : BookmarkResultListener {
                        override fun resultStatus(bookmark: Boolean) {
                            // A recycled view may be bound to another item before the lookup
                            // returns. The identity check drops such stale results so they cannot
                            // change this row's icon.
                            if (binding.item !== item) return
                            isItemBookmarked = bookmark
                            if (bookmark) {
                                bookmarkImg.setImageResource(R.drawable.ic_bookmarked_black)
                            } else {
                                bookmarkImg.setImageResource(R.drawable.ic_bookmark_storypage)
                            }
                        }
                    })
            }
            binding.newsDate = date

            val menuOption = item.menuOption
            binding.showMenuAction = !(menuOption == null || menuOption.isEmpty())

            binding.saveArticleListener = object : Interfaces.OnSaveArticleListener {
                override fun onSave(view: View) {
                    WidgetIconHelper.bookmarkNews(
                        context,
                        item.newsData,
                        bookmarkImg,
                        false
                    )
                }
            }
            binding.shareArticleListener = object : Interfaces.OnShareArticleListener {
                override fun onShare(view: View) {
                    WidgetIconHelper.shareArticle(
                        mContext,
                        item.newsData
                    )
                }
            }
            binding.displayNameContainer.setOnClickListener {
                // The tap is tracked with the entity name as the action before navigating. A null
                // name or id is sent as the string "null".
                AnalyticsTracker.getInstance().trackEvent("AOS Smart Alerts Clicks", "News", item.entityNm.toString(),
                    null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", item.entityId.toString(), item.entityNm.toString()), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                handleCompanyClick(item)
            }
            binding.smartAlertHeading.setOnClickListener(clickListener)
            binding.clNewsItem.setOnClickListener(clickListener)
            binding.clNewsItem.tag = item.newsData

            binding.menuAction.setOnClickListener {
                // menuOption is captured at bind time, so the sheet opens only if options existed
                // when the row was bound.
                if (!(menuOption == null || menuOption.isEmpty())) {
                    MyETManager.showMenuOptionsBottomSheet(
                        mContext, item,
                        menuBottomSheetItemClickListener
                    )
                }
            }
        } else {
            // A row without news data collapses to zero height instead of showing empty fields;
            // a later bind with news data restores the height.
            handleParentView(status = false, binding)
        }
    }

    /**
     * A status of true gives WRAP_CONTENT and false gives 0. The params are assigned back so the
     * root view takes the new height.
     */
    private fun handleParentView(status: Boolean, binding: ViewSmartAlertNewsBinding) {
        val params = binding.root.layoutParams
        params.height = if (!status) {
            0
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams = params
    }

    private fun handleCompanyClick(item: Insight) {
        // Entity types are matched ignoring case, so "Stock" and "INDEX" both qualify. An empty
        // entityId or any other type makes the tap do nothing beyond the tracking already done by
        // the caller.
        if ("stock".equals(item.entityType, true)) {
            if (!TextUtils.isEmpty(item.entityId)) {//company
                // The company screen gets its id, name, company type and exchange before the
                // context, which must be a BaseActivity for the cast, switches to it.
                val compDetailFragment = NewCompanyDetailFragment()
                compDetailFragment.setCompanyId(item.entityId, item.entityNm)
                compDetailFragment.setCompanyType(item.companyType)
                compDetailFragment.setExchange(item.exchange)
                (context as BaseActivity).changeFragment(compDetailFragment)
            }
        } else if ("index".equals(item.entityType, true)) {
            if (!TextUtils.isEmpty(item.entityId)) {//index
                val indexFragment = IndexFragment()
                val sectionItem = SectionItem()
                sectionItem.name = item.entityNm
                sectionItem.defaultName = item.entityNm
                sectionItem.setTemplateName(item.entityNm)
                indexFragment.sectionItem = sectionItem
                // The index id and exchange go into the fragment arguments under the keys
                // "index_id" and "segment". The entity name fills the name, default name and
                // template name of the SectionItem.
                val bundle = Bundle()
                bundle.putString("index_id", item.entityId)
                bundle.putString("segment", item.exchange)
                indexFragment.arguments = bundle
                indexFragment.mNavigationControl = mNavigationControl
                (context as BaseActivity).changeFragment(indexFragment)
            }
        }
    }

}
