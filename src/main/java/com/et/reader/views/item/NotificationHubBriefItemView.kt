/*
 * Binds one brief-style notification in the notification hub and themes it by its deep link type.
 * setViewData applies setViewTheme first, then binds the text fields and date and wires the share
 * and row clicks. Row clicks go through deepLinkHandle, which sets the parent section, uses the
 * web URL as a fallback and adds the scheme prefix when it is missing.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NotificationBriefItemViewBinding
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.notificationHub.NotificationHubNewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils

class NotificationHubBriefItemView(context: Context) : BaseRecyclerItemView(context) {

    private val mLayoutId = R.layout.notification_brief_item_view

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    /**
     * Type "eb" (case-sensitive, since ignoreCase is false) gets the evening brief gradient and
     * label. Any other type gets the text_mb label and a gradient chosen by night mode.
     */
    private fun setViewTheme(binding: NotificationBriefItemViewBinding, notificationitem: NotificationHubNewModel.NotificationItem) {

        if(notificationitem.deepLinkType.equals("eb",false)){
            binding.clParent.setBackgroundResource(R.drawable.gradient_eb)
            binding.tvCategory.text = resources.getString(R.string.et_evening_brief)
            binding.tvDate.setTextColor(ContextCompat.getColor(mContext ,R.color.color_f0f0f0_e3e3e3))
            binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_action_share))
            // In the eb branch, the category background and text color change only in night mode;
            // in day mode they keep the values already on the view.
            if(Utils.isNightMode(context)) {
                binding.tvCategory.setBackgroundResource(R.drawable.rounded_bg_darkblue)
                binding.tvCategory.setTextColor(ContextCompat.getColor(mContext ,R.color.color_ffffff))
            }
        }else{
            binding.tvCategory.text = resources.getString(R.string.text_mb)
            binding.tvDate.setTextColor(ContextCompat.getColor(mContext ,R.color.color_5d5d5d_f0f0f0))
            binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_share_notification_hub))
            if(Utils.isNightMode(context)) {
                binding.tvCategory.setBackgroundResource(R.drawable.rounded_bg_white)
                binding.tvCategory.setTextColor(ContextCompat.getColor(mContext ,R.color.color_4a90e2))
                binding.clParent.setBackgroundResource(R.drawable.gradient_mb_dark)
            }else
                binding.clParent.setBackgroundResource(R.drawable.gradient_mb)
        }

    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {


        val binding = thisViewHolder?.binding as NotificationBriefItemViewBinding
        val item = obj as NotificationHubNewModel.NotificationItem
        setViewTheme(binding, item)
        binding.category = item.deepLinkText

        binding.hl = item.hl
        binding.imgUrl = item.imageUrl
        // The raw timestamp goes to the binding's date variable; the formatted date is written to
        // tvDate separately below.
        binding.date = item.timeStamp

        binding.ivShare.setOnClickListener {
            item.hl?.let { hl ->
                item.webUrl?.let { webUrl ->
                    Utility.shareArticle(context, hl, webUrl)
                }
            }
        }
        // Navigation needs deepLinkUrl to be non-null. webUrl is used only when
        // the deep link is empty.
        binding.clParent.setOnClickListener {
            item.deepLinkUrl?.let { deepLinkUrl ->
                deepLinkHandle(deepLinkUrl, item.webUrl ?: "")
            }
        }
        // A pending result for the row's previous item is dropped by this tag.
        binding.tvDate.tag = null
        // With an empty or null timestamp, tvDate is not cleared here.
        if (!TextUtils.isEmpty(item.timeStamp))
            item.timeStamp?.let { handleDateForItemView(binding.tvDate, it) }
    }

    private fun deepLinkHandle(urlt: String, webUrl: String) {
        var url = urlt
        mNavigationControl?.parentSection = "notificationhub"
        // An empty deep link falls back to webUrl; if both are empty, no navigation is started.
        if (TextUtils.isEmpty(url))
            url = webUrl

        if (!TextUtils.isEmpty(url))
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, if (!Utils.checkUrlStarstWithDeeplink(url)) "etandroidapp://" + url else url, mNavigationControl)
    }
}
