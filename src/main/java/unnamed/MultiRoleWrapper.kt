/*
 * Packs an integer kind and two untyped slots into one object that serves as list-holder
 * callbacks, item-view provider and rating-star listener at once. Each constructor fixes kind and
 * fills primary and secondary. The callbacks later cast those slots back to the types they expect,
 * so a slot holding another type throws ClassCastException when that callback runs. Clicks open a
 * cash-flow header picker, and inflateView builds either a complementary-benefit row or a
 * multimedia section row. A star change stores the rating and sends the user to the store or the
 * feedback form.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdSlot
import android.os.Message

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.io.BufferedInputStream
import java.io.IOException

class MultiRoleWrapper : BaseHolderListener, ViewHolderListener, ItemViewProvider,
    com.et.reader.views.RatingStarView.OnRatingStarValueChangeListener {
    /**
     * Set once at construction: 5 from the CryptoInfo constructor, otherwise whatever the caller
     * passes. onItemClicked and inflateView read it to choose their casts.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The slots are filled in the opposite order from the three-argument constructor: the first
     * parameter goes into secondary and the second into primary.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, i: Int) {
        this.kind = i
        this.secondary = second
        this.primary = first
    }

    /**
     * Argument order matches slot order: first goes into primary, second into secondary.
     */
    constructor(i: Int, first: Any?, second: Any?) {
        this.kind = i
        this.primary = first
        this.secondary = second
    }

    /**
     * A fresh Pattern(0, 0) in secondary gives zero encrypted and zero skipped blocks until the
     * caller changes it.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 5
        this.primary = cryptoInfo
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    // The kind-6 constructor (a ResultHolder, which only library copies build) is in
    // MultiRoleWrapperLibraryKinds.

    private fun ignoreHolderShown(holder: BaseViewHolder?) {}

    private fun ignoreHolderHidden(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderUnbound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemPicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreItemRepicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreHolderEnabled(holder: BaseViewHolder?) {}

    private fun ignoreHolderDisabled(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderShown(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderHidden(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemShifted(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreItemSwapped(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreHolderCleared(holder: BaseViewHolder?) {}

    private fun ignoreHolderRefreshed(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderFocused(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderBlurred(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onItemClicked(holder: BaseViewHolder?, position: Int) {
        when (this.kind) {
            else -> {
                // Both casts are unchecked, so the slots must hold a Context and a
                // CashFlowItemView.
                val context = this.secondary as Context
                // Kind 4 (CashFlowItemView's helper): header 0 picks column one (3), 1 column two (4).
                val view = this.primary as CashFlowItemView
                // Any position other than 0 or 1 does nothing.
                if (position == 0) {
                    // The keys are copied into an array in the map's iteration order, and the
                    // picker receives them in that order.
                    view.showFinancialTypePicker(context, view.financialsViewModel.cfColumnOneHeaderList.keys.toTypedArray(), 3)
                } else if (position == 1) {
                    view.showFinancialTypePicker(context, view.financialsViewModel.cfColumnTwoHeaderList.keys.toTypedArray(), 4)
                }
            }
        }
    }

    override fun onHolderBound(holder: BaseViewHolder?) {}

    /**
     * Every position reports type 0, so an adapter using this provider sees a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onItemLongClicked(holder: BaseViewHolder?, position: Int) {}

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onHolderAttached(holder: BaseViewHolder?) {}

    override fun onHolderDetached(holder: BaseViewHolder?) {}

    override fun onViewHolderAttached(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onItemMoved(holder: BaseViewHolder?, from: Int, to: Int) {}

    override fun onViewHolderDetached(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * Kind 9 reads the complementary-benefits list, and every other kind reads the slots as
     * NewsItems and a MultimediaSectionDelegate. The position indexes that list directly, so it
     * must be below the list's size.
     */
    override fun inflateView(position: Int, view: View?, parent: ViewGroup?): View? {
        when (this.kind) {
            9 -> {
                // The cast to BusinessObject? lets a null list entry through to getView3.
                return (this.primary as ComplementaryBenefitView).getView3(
                    view,
                    parent,
                    (this.secondary as NewsItems).compBenefitsList[position] as BusinessObject?
                )
            }
            else -> {
                val adapter = this.secondary as MultimediaSectionDelegate
                val newsItems = this.primary as NewsItems
                // Each position gets the app's single-section item view, built fresh as the
                // section row of MMSectionItemView does; it stores the position 1-based. The
                // delegate's screen name is the selected filter and its category the parent
                // section, as in that row's analytics.
                val sectionView = com.et.reader.views.item.MMSingleSectionItemView(adapter.context, position, newsItems.sectionName)
                sectionView.setNavigationControl(adapter.navigationControl)
                sectionView.setFilterAndParentSection(adapter.screenName, adapter.category)
                // The recycled view and parent are passed on, and the nullable cast lets a null
                // entry through.
                return sectionView.getPopulatedView(view, parent, newsItems.arrlistItem[position] as BusinessObject?)
            }
        }
    }

    // Kind 16: a star picked in the rating dialog. Five stars go to the Play Store, fewer to the
    // feedback form (below 3 as the low-rating form).
    override fun getRatingStarChangedValue(ratingStarValue: Int) {
        // This method does not check kind: any instance that receives it must hold the dialog in
        // secondary and its root view in primary.
        val dialog = this.secondary as RatingDialog2
        val rootView = this.primary as View
        dialog.popupContainer.visibility = View.GONE
        // The value is saved before either branch runs, so it is stored whether the store or the
        // feedback form opens.
        AppUtilities.setHomeInt(dialog.context, "rating_widget_star_value", ratingStarValue)
        if (ratingStarValue == 5) {
            RatingDialog2.openPlayStoreRating(dialog)
        } else {
            // For example, 2 stars passes true and 2, while 4 stars passes false and 4.
            RatingDialog2.setupFeedback(dialog, rootView, ratingStarValue < 3, ratingStarValue)
        }
    }

}
