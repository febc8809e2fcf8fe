/*
 * Binds a Prime retargeting card in a recycler list. The bound NewsItem supplies a day count,
 * which is saved as a Prime preference, and a headline in which an icon is placed before the
 * etprime text. The click listener and GA4 select-item properties are handed to the data binding.
 * setViewData turns the position from setAdapterAndPosition into a slot_position entry, and
 * onImpressionTracked sends a single impression per view instance carrying that entry, so the
 * position and data must be bound before the impression fires.
 */
package com.et.reader.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeRetargetItemBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.HashMap

class PrimeRetargetItemView(context: Context?) : BaseRecyclerItemView(context) {

    /**
     * Set on the first impression, so later onImpressionTracked calls on this view send nothing.
     */
    private var isImpressionSent: Boolean = false
    private var adapterPosition = 0
    /**
     * Extra analytics properties, filled by setViewData and copied into the impression.
     */
    private var homeCdpMap: HashMap<String, String?> = HashMap()

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_retarget_item
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            val cdpMap = HashMap<String, String?>(homeCdpMap)
            cdpMap["headline"] = "Prime Retarget"
            homePageWidgetAnalytics("Prime Retarget Card", false, false, cdpMap, dataObject, position)
        }
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, `object`: Any?) {
        this.adapterPosition = position
    }

    override fun setViewData(businessObject: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        var binding = thisViewHolder.binding as ViewPrimeRetargetItemBinding

        // Fallback used when the item is not a NewsItem, has no count, or has a count that is not
        // a number.
        var retargetDays = 10
        try {
            val newsItem = businessObject as? NewsItem
            /*Getting Set days from API*/
            val count = newsItem?.count
            // A non-numeric count throws before this assignment, so retargetDays keeps 10; a count
            // of "7" stores 7.
            retargetDays = count?.toInt() ?: 10
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } finally {
            // Runs on every bind, so the preference holds either the parsed value or the fallback.
            Utils.setIntPreferencesForPrime(context, "prime_retarget_days", retargetDays)
        }

        AnalyticsData(
            "prime_retargeting",
            "prime_retargeting_pop_up_others",
            "other",
        )

        // Load the drawable image
        val imageResId = R.drawable.ic_et_prime_icon
        val myImage: Drawable? = ResourcesCompat.getDrawable(resources, imageResId, null)

        // Create a SpannableStringBuilder
        val newsItem = businessObject as? NewsItem
        val hl = newsItem?.hl ?: resources.getString(R.string.prime_retarget_message)
        val spannableStringBuilder = SpannableStringBuilder(hl)

        // Find the index of the etprime string in the text
        val primeWordIndex =
            if (spannableStringBuilder.contains(resources.getString(R.string.etprime))) {
                spannableStringBuilder.indexOf(resources.getString(R.string.etprime))
            } else {
                -1
            }
        // The span covers one character, the first of the two spaces inserted below.
        val primeWordEndIndex = primeWordIndex + 1
        // If the etprime string is found and the image is loaded, insert the image at that position
        if (myImage != null && primeWordIndex > -1) {
            myImage.setBounds(0, 0, myImage.intrinsicWidth, myImage.intrinsicHeight)
            val imageSpan = ImageSpan(myImage, ImageSpan.ALIGN_BASELINE)
            // Two spaces go in front of the etprime text: the image replaces the first and the
            // second separates it from the word. With etprime at index 4, the spaces sit at 4 and
            // 5, the icon spans 4 to 5 and the word moves to 6.
            spannableStringBuilder.insert(primeWordIndex, "  ")
            spannableStringBuilder.setSpan(
                imageSpan,
                primeWordIndex,
                primeWordEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.headLine.text = spannableStringBuilder
        // The greeting argument is passed to getString, which formats the resource string itself.
        binding.userName.text =
            String.format(resources.getString(R.string.hi_user_name, "You left midway"))
        binding.syft = resources.getString(R.string.complete_your_purchase)
        binding.clickListener =
            NewsClickListener(mContext, mNavigationControl)

        val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "prime_retargeting_pop_up_others",
            "prime_retargeting_pop_up_others",
            "product_interventions",
            "atf_offer_cta",
            "prime_retargeting"
        )
        binding.ga4Properties = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "atf_cta",
            resources.getString(R.string.complete_your_purchase),
            "",
            viewItemListBundle
        )
        // Position 0 leaves the entry unset; otherwise it is stored one lower, so adapter position
        // 3 is reported as slot 2.
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = adapterPosition.minus(1).toString()
        }
    }
}
