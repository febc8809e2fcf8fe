/*
 * Binds one NewsItem into a bookmarked-news row through ItemBookmarkNewsBinding and builds its
 * "minutes read • date" line. The root, the main container and the bookmark icon are all tagged
 * with the item, so the single click listener from the constructor can tell which row and which
 * target was tapped. The icon's look is set once by an async BookmarkManager lookup and then kept
 * current by observeBookmarksLiveData. setNewsList stores the list, the selection flag and a copy
 * of the selected ids, but setViewData does not read them.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBookmarkNewsBinding
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.views.BaseBookmarkIconHandlingView

/**
 * The nullable context is force-unwrapped, so a null context throws at construction.
 */
class BookmarkNewsItemView(context: Context?, private val onClickListener: View.OnClickListener) : BaseBookmarkIconHandlingView(context!!) {

    private var mArrListItems: ArrayList<BusinessObject>? = null
    private var selectedIds: ArrayList<String>? = null
    private var isSelect: Boolean = false
    private val mLayoutId: Int = R.layout.item_bookmark_news

    public override fun getLayoutId(): Int {
        return mLayoutId
    }

    public override fun showBookmarkIcon(): Boolean {
        return true
    }

    fun setNewsList(arrayList: ArrayList<BusinessObject>?, isSelect: Boolean, selectedIds: ArrayList<String>?) {
        this.mArrListItems = arrayList
        this.isSelect = isSelect
        // The ids are copied into a new list, so later changes to the caller's list are not seen
        // here. A null argument throws.
        this.selectedIds = ArrayList(selectedIds!!)
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        val newsItem: NewsItem = dataObject as NewsItem
        val binding: ItemBookmarkNewsBinding = thisViewHolder?.getBinding() as ItemBookmarkNewsBinding
        // The root, the container and the icon each carry the item under R.string.business_object.
        // The icon also holds it as its plain tag, for handlers that read getTag() without a key.
        binding.getRoot().setTag(R.string.business_object, dataObject)
        binding.bookmarkIv.setTag(newsItem)
        binding.bookmarkIv.setTag(R.string.business_object, newsItem)
        binding.mainContainer.setTag(R.string.business_object, dataObject)
        binding.mainContainer.setOnClickListener(onClickListener)
        binding.bookmarkIv.setOnClickListener(onClickListener)
        binding.setHeading(newsItem.getHl())
        // The section name is used when present; otherwise the row falls back to the item's catn
        // field.
        binding.setCategory(if (TextUtils.isEmpty(newsItem.getSectionName())) newsItem.catn else newsItem.getSectionName())
        binding.setHeading(newsItem.getHl())
        binding.setImgUrl(newsItem.im)
        binding.setIsFreeRead(newsItem.isFreeArticle)
        binding.setIsPrimePlus(newsItem.isPrimePlusArticle && this.showPrimeIconInSlug)
        binding.setIsPrime(newsItem.isPrimeArticle && this.showPrimeIconInSlug)

        val listener: BookmarkResultListener = object : BookmarkResultListener {
            override fun resultStatus(isBookmarked: Boolean) {
                // This callback may run after the lookup finishes and picks the filled or the
                // outline drawable.
                binding.bookmarkIv.setImageResource(if (isBookmarked) R.drawable.ic_bookmark_card_selected else R.drawable.ic_bookmark_card)
            }
        }

        BookmarkManager.getInstance().isBookmarked(newsItem, listener)
        val mBookmarkIv: ImageView = binding.bookmarkIv
        this.observeBookmarksLiveData(mBookmarkIv)

        binding.setViewAllText("View All " + newsItem.getSectionName())
        binding.setType(newsItem.dividerType)

        var strMinsRead = ""
        if (!TextUtils.isEmpty(newsItem.minRead)) {
            // The bullet separator is added only when a date follows it.
            strMinsRead = newsItem.minRead + if (!TextUtils.isEmpty(newsItem.da)) " \u2022 " else ""
        }

        var strDate: String? = ""
        if (!TextUtils.isEmpty(newsItem.da)) {
            strDate = newsItem.da

            // Keep only the first two comma-separated parts of the date
            try {
                // For "a,b,c" the result is "a, b". A date with no comma makes list[1] throw; the
                // exception is caught and strDate keeps the full original value.
                val list = newsItem.da.split(",")
                strDate = "${list[0]}, ${list[1]}"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (strMinsRead.isNotEmpty()) {
                // This prefixes a space, so minRead "3 min" with date "a,b" gives "3 min •  a, b"
                // when joined below.
                strDate = " "+strDate
            }
        }
        // If both parts are empty, the text is set to an empty string.
        binding.setMinsRead(strMinsRead+strDate)
    }
}
