/*
 * Builds a grid of archive brief dates inside a list item. getPopulatedView reuses or inflates the
 * layout, hooks an attach listener to it and starts a main-thread coroutine that fetches dates for
 * the archive URL through DailyBriefRepository. On success it hides the progress bar and lays the
 * dates out in centred horizontal rows, each styled with text spans. Tapping a date notifies the
 * optional listener, then swaps in a DailyBriefFragment for that date. setArchiveUrl must be
 * called before getPopulatedView, since loading starts there and does nothing while the URL is
 * null or empty.
 */
package com.et.reader.views

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.interfaces.OnArchiveBriefClickListener
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.BusinessObject
import com.et.reader.repository.DailyBriefRepository
import com.et.reader.views.item.BaseItemView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Locale

class ArchiveBriefPageItemView(private val mContext: Context) : BaseItemView(mContext) {

    private var mProgressBar: ProgressBar? = null
    private var mLLDates: LinearLayout? = null
    private var mView: View? = null
    private var archiveUrl: String? = null
    private var mArrlistItems: ArrayList<ArchiveBriefItems.ArchiveBriefItem?>? = null
    private var onArchiveBriefClickListener: OnArchiveBriefClickListener? = null
    private var loadJob: Job? = null
    /**
     * Cancels the fetch when the view leaves the window and refetches on reattach only if the job
     * was cancelled; a job that already finished reports isCancelled as false, so finished loads
     * are not repeated.
     */
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (loadJob?.isCancelled == true) loadArchiveDates()
        }

        override fun onViewDetachedFromWindow(v: View) {
            loadJob?.cancel()
        }
    }

    fun setArchiveUrl(archiveUrl: String?) {
        this.archiveUrl = archiveUrl
    }

    /**
     * A null argument is ignored, so any listener set earlier stays in place.
     */
    fun setOnArchiveItemClickListener(onArchiveItemClickListener: OnArchiveBriefClickListener?) {
        if (onArchiveItemClickListener != null) {
            onArchiveBriefClickListener = onArchiveItemClickListener
        }
    }

    private fun initViews() {
        mProgressBar = mView!!.findViewById<View>(R.id.progressBar) as ProgressBar?
        mLLDates = mView!!.findViewById<View>(R.id.date_container) as LinearLayout
        loadArchiveDates()
    }

    private fun loadArchiveDates() {
        if (!TextUtils.isEmpty(archiveUrl)) {
            // Cancelling the previous job keeps a single coroutine writing to the views.
            loadJob?.cancel()
            loadJob = MainScope().launch {
                val response = DailyBriefRepository().fetchArchiveDates(archiveUrl!!)
                // On a failure response or null data nothing changes, so the progress bar stays
                // visible.
                if (response is DataResponse.Success<*>) {
                    val archiveBriefItems = response.data as ArchiveBriefItems?
                    if (archiveBriefItems != null) {
                        // The bar is hidden as soon as data arrives, even when the item list
                        // inside it is null and no dates are drawn.
                        mProgressBar!!.visibility = View.GONE
                        if (archiveBriefItems.getArrListItems() != null) {
                            mArrlistItems = archiveBriefItems.getArrListItems()
                            populateDates()
                        }
                    }
                }
            }
        }
    }

    private fun populateDates() {
        // A null or empty list leaves the date container as it was.
        if (mArrlistItems == null || mArrlistItems!!.size <= 0) return
        mLLDates!!.visibility = View.VISIBLE
        // Clearing old rows stops a reload from adding the dates a second time.
        mLLDates!!.removeAllViews()
        var ll = LinearLayout(mContext)
        resources
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ll.layoutParams = lp
        ll.gravity = Gravity.CENTER_HORIZONTAL
        ll.orientation = LinearLayout.HORIZONTAL
        for (i in mArrlistItems!!.indices) {
            val layout =
                LayoutInflater.from(mContext).inflate(R.layout.archieve_page_text_view, null)
            val textView = layout.findViewById<View>(R.id.archieve_page_text) as TextView
            // Each date view takes its list index as id.
            textView.id = i
            textView.tag = mArrlistItems!![i]!!.du
            val date = mArrlistItems!![i]!!.getDate()
            textView.text = setSpannableTextView(date!!)
            // The click handler casts the tag back to an ArchiveBriefItem, so this assignment
            // replaces the du value stored just above.
            textView.tag = mArrlistItems!![i]
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (onArchiveBriefClickListener != null) onArchiveBriefClickListener!!.onArchiveItemClick()
                    val item = v.tag as ArchiveBriefItems.ArchiveBriefItem
                    val dailyBriefFragment = DailyBriefFragment()
                    dailyBriefFragment.setvalues(item.du, null, item.date)
                    (mContext as BaseActivity).changeFragment(dailyBriefFragment)
                }
            })
            // Start a new row after every four dates
            if (i % 4 == 0 && i != 0) {
                // With ten dates, rows hold indices 0–3 and 4–7; index 8 opens a third row that
                // also takes 9, and that last row is only added after the loop.
                mLLDates!!.addView(ll)
                ll = LinearLayout(mContext)
                ll.layoutParams = lp
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = Gravity.CENTER_HORIZONTAL
                ll.addView(layout)
            } else ll.addView(layout)
        }
        mLLDates!!.addView(ll)
    }

    /**
     * Uppercases the date and turns every space into a line break. For "12 mar" the text becomes
     * "12\nMAR"; the bold 22 style covers 0 to 2 ("12") and the normal 12 style covers 3 to 6
     * ("MAR"). A date with no space gets the normal 16 style over its whole length.
     */
    private fun setSpannableTextView(textValue: String): SpannableString {
        val tempTextValue = textValue.uppercase(Locale.getDefault())
        val strings = tempTextValue.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var spannedString: String? = ""
        spannedString = tempTextValue.replace(" ", "\n")
        val spannableString = SpannableString(spannedString)
        if (strings.size > 1) {
            val textAppearanceSpan =
                TextAppearanceSpan(mContext, R.style.text_black_bold_22)
            spannableString.setSpan(
                textAppearanceSpan,
                0,
                " ".length + strings[0].length - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textAppearanceSpan1 =
                TextAppearanceSpan(mContext, R.style.text_black_normal_12)
            spannableString.setSpan(
                textAppearanceSpan1,
                strings[0].length + 1,
                spannedString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val textAppearanceSpan1 =
                TextAppearanceSpan(mContext, R.style.text_black_normal_16)
            spannableString.setSpan(
                textAppearanceSpan1,
                0,
                spannedString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        // Moving the listener from the old view to the new one means only the view currently held
        // can cancel or restart the load.
        mView?.removeOnAttachStateChangeListener(attachListener)
        mView = view
        // A null view means nothing to reuse, so a new one is inflated from the archive page
        // layout.
        if (view == null) mView = super.getNewView(R.layout.view_item_archive_page, parent)
        mView!!.addOnAttachStateChangeListener(attachListener)
        initViews()
        return mView!!
    }
}
