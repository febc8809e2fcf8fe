/*
 * Shows a horizontally scrolling strip of newsletter cards in a recycler row, and keeps the row
 * collapsed until there is something to show. setViewData stores the NewsItem and calls loadData,
 * which shrinks the root and picks the entries on a background dispatcher. populate then restores
 * the height on the main thread and hands each entry to an item view through the scroll view's
 * recycle listener. The lazy type sets both the card style and whether anything loads at all.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewNewsletterHomeWidgetBinding
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsLetterItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.NewsLetterHomeWidgetItemView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

open class NewsLetterHomeWidgetView(val mContext: Context) : BaseRecyclerItemView(mContext) {

    private lateinit var binding: ViewNewsletterHomeWidgetBinding
    private val TAG = "NewsLetterHomeWidgetView"
    private var newsItem: NewsItem? = null
    /**
     * Worked out once per view on first read. An empty or missing config value gives 0, which
     * loadData treats as "do not populate".
     */
    val type: Int by lazy {
        if (isSectionalNewsLetter()) {
            1
        } else {
            val widgetType = RemoteConfigHelper.getInstance().getStringValue("home_newsletter_widget_type_android")
             if (widgetType.isNullOrEmpty()) {
                 0
            } else {
                widgetType.toInt()
            }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.view_newsletter_home_widget
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    open fun isSectionalNewsLetter() = false

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The binding is stored even when data is null, but only non-null data, which must be a
        // NewsItem, starts loading.
        binding = thisViewHolder?.binding as ViewNewsletterHomeWidgetBinding
        if(data != null) {
            newsItem = data as NewsItem
            loadData()
        }
    }

    /**
     * Always returns a new list, which is empty for null or empty input.
     */
    internal fun getListByTime(newsLetterWidgetList: ArrayList<NewsLetterItem>?): ArrayList<NewsLetterItem> {
        var newsLetters: ArrayList<NewsLetterItem> = arrayListOf()
        if (!newsLetterWidgetList.isNullOrEmpty()) {
            newsLetters = ArrayList(newsLetterWidgetList
                .filter { it.isValidNewsLetterWidget() }
                .toMutableList())
        }
        return newsLetters
    }


    /**
     * An entry passes only when daysActive, stTime and endTime are all set, today's day matches,
     * and the current HH:mm falls inclusively between the bounds. Any parse exception gives false.
     * Example: with 09:00 to 18:00, 12:30 passes and 18:01 fails.
     */
    private fun NewsLetterItem.isValidNewsLetterWidget() : Boolean {
        try {
            if (!daysActive.isNullOrEmpty() && !stTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val startDateTime = dateFormat.parse(stTime)
                val endDateTime = dateFormat.parse(endTime)
                val currentDateTime = dateFormat.parse(dateFormat.format(Date()))
                val c = Calendar.getInstance()
                // Calendar numbers the days 1 for Sunday through 7 for Saturday, so daysActive
                // must use the same numbers.
                val dayOfWeek = c[Calendar.DAY_OF_WEEK]
                if (startDateTime == null || endDateTime == null || currentDateTime == null) {
                    return false
                }
                val isCurrentDateValid =
                    ((currentDateTime.time >= startDateTime.time) && (currentDateTime.time <= endDateTime.time))
                // A value longer than one character is split on commas, so "2,3,4" matches Monday
                // to Wednesday. A single digit is compared directly.
                if (daysActive.length > 1) {
                    val aryDays: List<Int> = daysActive.split(",").map { it.toInt() }.toList()
                    return isCurrentDateValid && aryDays.contains(dayOfWeek)
                } else {
                    return isCurrentDateValid && (Integer.parseInt(daysActive) == dayOfWeek)
                }
            }
        }catch (e: Exception){

        }
        return false
    }

    private fun loadData() {
        binding.root.layoutParams.height = 1 //set  height 1 pixel to get hide
        binding.type = type
        binding.sectionName = newsItem?.sectionName
        // With type 0 the row stays at 1 pixel.
        if(type != 0) {

            var list: ArrayList<NewsLetterItem>? = null
            // The list is chosen on Dispatchers.Default. populate runs after withContext returns,
            // back on MainScope's main dispatcher, because it touches views.
            MainScope().launch {
                withContext(
                    (CoroutineScope(Dispatchers.Default) + Job()).coroutineContext
                ) {
                    if(isSectionalNewsLetter()){
                        list = newsItem?.newsLetterWidgetList
                    }else {
                        list = getListByTime(newsItem?.newsLetterWidgetList)
                    }
                }

                populate(list)
            }
        }
    }

    /**
     * To populate the main view with passed data set
     * @param newsLetters contains the list of feeds to display
     */
    private fun populate(
        newsLetters: java.util.ArrayList<NewsLetterItem>?,
    ) {
        if(!newsLetters.isNullOrEmpty()) {
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.hScrollView.setViewRecycleListener(
                    newsLetters.size,
                    object : CustomHScrollView.ViewRecycleListner {
                        override fun getCompatibleView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup?
                        ): View {
                            // A fresh item view is built for each position and carries the type
                            // for styling. convertView is passed along for reuse.
                            val itemView = NewsLetterHomeWidgetItemView(mContext,type)
                            itemView.setNavigationControl(mNavigationControl)
                            itemView.position = position
                            return itemView.getPopulatedView(convertView, parent, newsLetters[position])
                        }

                        override fun getItemViewType(index: Int): Int {
                            return 0
                        }
                    })
                binding.executePendingBindings()
        }
    }



}
