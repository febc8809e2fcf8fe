/*
 * Binds one article notification in the notification hub. setViewData fills category, headline,
 * image and date on a data binding, then wires a share button and a row click. A row click goes
 * through deepLinkHandle, which sets the navigation's parent section, falls back to the web URL
 * when the deep link is empty, and prefixes the app scheme when the URL does not already start
 * with a deep link.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NotificationArticleItemViewBinding
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.notificationHub.NotificationHubNewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils

class NotificationHubArticleItemView(context: Context) : BaseRecyclerItemView(context) {

    private val mLayoutId = R.layout.notification_article_item_view

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as NotificationArticleItemViewBinding
        val item = obj as NotificationHubNewModel.NotificationItem
        binding.category = item.deepLinkText
        binding.hl = item.hl
        binding.imgUrl = item.imageUrl
        // Sharing needs both the headline and webUrl; if either is null, the tap does nothing.
        binding.ivShare.setOnClickListener {
            item.hl?.let { hl ->
                item.webUrl?.let { webUrl ->
                    Utility.shareArticle(context, hl, webUrl)
                }
            }
        }
        // Navigation runs when deepLinkUrl is non-null; webUrl is used only as a fallback.
        binding.clParent.setOnClickListener {
            item.deepLinkUrl?.let { deepLinkUrl ->
                deepLinkHandle(deepLinkUrl, item.webUrl ?: "")
            }
        }

        // A pending result for the row's previous item is dropped by this tag.
        binding.tvDate.tag = null
        // The date is formatted only for a non-empty timestamp. Otherwise tvDate is cleared.
        if (!TextUtils.isEmpty(item.timeStamp))
            item.timeStamp?.let { handleDateForItemView(binding.tvDate, it) }
        else
            binding.tvDate.text = ""

    }

    private fun deepLinkHandle(urlt: String, webUrl: String) {
        var url = urlt
        mNavigationControl?.parentSection = "notificationhub"
        if (TextUtils.isEmpty(url))
            url = webUrl

        if (!TextUtils.isEmpty(url))
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, if (!Utils.checkUrlStarstWithDeeplink(url)) "etandroidapp://" + url else url, mNavigationControl)
    }
}
