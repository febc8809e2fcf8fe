/*
 * Supplies data-binding adapters and extension helpers that set images, visibility and background
 * colors on views from model values. Most image helpers build a Glide request with a placeholder
 * and error drawable, a size override and a disk cache strategy, then load a URL into the
 * receiving view. In night mode, the helpers pick the dark icon field instead of the light one.
 * Other adapters choose a drawable from an error-type string, set an arrow or background from the
 * sign of a change, or pass data to custom line views. No state is kept between calls, and each
 * adapter acts only on the view it receives.
 */
package com.et.reader.dataBindingAdapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsItemModel
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.marketMood.data.models.SearchResult
import com.et.reader.marketMood.views.GenericCustomLine
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.util.Utils
import com.et.reader.views.CustomLineViewNew

import kotlin.jvm.JvmStatic

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/*
     this class has common image view helper method which can be consumed by data binding adapters
 */
object ImageBindingHelper {

    fun AppCompatImageView.setImageUrl(url: String?) {
        Glide.with(this.context)
            .setDefaultRequestOptions(
                RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                    .error(R.drawable.placeholder_white_16x9)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .load(url)
            .into(this)
    }

    @JvmStatic
    @BindingAdapter("image_url_downscaled")
    fun AppCompatImageView.bindImageDownscaled(url: String?) {
        // The override uses the view's current width and height in pixels. RESOURCE caches only
        // the decoded and resized result, not the original download.
        Glide.with(this.context)
            .applyDefaultRequestOptions(
                RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                    .error(R.drawable.placeholder_white_16x9)
                    .override(this.width, this.height)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .load(url)
            .into(this)
    }
    @JvmStatic
    @BindingAdapter("menuIcon")
    fun AppCompatImageView.setMenuIcon(section: SectionItem?) {
        // A null section leaves the view untouched, so it keeps whatever image it last showed.
        section?.let {
            val isNightMode = Utils.isNightMode(this.context)
            val icon = if (isNightMode) it.iconDark else it.icon
            // Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the icon is loaded at its
            // source size rather than the view's size.
            Glide.with(this.context)
                .applyDefaultRequestOptions(
                    RequestOptions.placeholderOf(R.drawable.image_placeholder_icon)
                        .error(R.drawable.image_placeholder_icon)
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .load(icon)
                .into(this)
        }
    }    @JvmStatic
    @BindingAdapter("benefits_activation_status")
    fun bindImage(iv: AppCompatImageView, data: BenefitsItemModel?) {
    }

    /**
     * With requireAll = true, data binding calls this only when both attributes are set in the
     * layout. It shares the "menuIcon" name with the SectionItem overload above, and the argument
     * types tell the two apart.
     */
    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["menuIcon", "menuIconDark"])
    fun AppCompatImageView.setMenuIcon(icon: String?, iconDark: String?) {
        val isNightMode = Utils.isNightMode(this.context)
        // If the chosen string is null, Glide has no model to load, so the error drawable is
        // shown.
        val actualIcon = if (isNightMode) iconDark else icon
        Glide.with(this.context)
            .applyDefaultRequestOptions(
                RequestOptions.placeholderOf(R.drawable.image_placeholder_icon)
                    .error(R.drawable.image_placeholder_icon)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .load(actualIcon)
            .into(this)
    }

    @JvmStatic
    @BindingAdapter("smartIcon")
    fun AppCompatImageView.setSmartIcon(insight: Insight?) {
        // A null insight leaves the view unchanged. Otherwise price_icon stands in while loading
        // and on failure.
        insight?.let {
            val isNightMode = Utils.isNightMode(this.context)
            val icon = if (isNightMode) it.dpIconDark else it.dpIcon
            Glide.with(this.context)
                .applyDefaultRequestOptions(
                    RequestOptions.placeholderOf(R.drawable.price_icon)
                        .error(R.drawable.price_icon)
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .load(icon)
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("addCustomBenchMarkLine")
    fun ViewGroup.addCustomBenchMarkLine(benchmarkItem: HomeMarketBenchMarkModel?) {
        // Old children are cleared first so that rebinding does not stack lines. If any of the
        // three counts is null, the group stays empty.
        this.removeAllViews()
        val nPositive =
            if (benchmarkItem?.advances != null) benchmarkItem.advances?.toFloat() else null
        val nNegative =
            if (benchmarkItem?.declines != null) benchmarkItem.declines?.toFloat() else null
        val nNeutral =
            if (benchmarkItem?.noChange != null) benchmarkItem.noChange?.toFloat() else null
        if (nPositive != null && nNegative != null && nNeutral != null) {
            // step is the total count, for example 30 advances + 15 declines + 5 unchanged = 50.
            // It is passed with the width in pixels to CustomLineViewNew.
            val step = nPositive + nNegative + nNeutral
            val width = this.measuredWidth.toFloat()
            // The colors go in negative-first order, matching nNegative coming before nPositive in
            // the argument list.
            val viewResult = CustomLineViewNew(
                this.context,
                ContextCompat.getColor(this.context, R.color.color_f7001e),//negative
                ContextCompat.getColor(this.context, R.color.color_009b2c),//positive
                nNegative, nPositive, nNeutral, width, step
            )
            this.addView(viewResult)
        }
    }

    @JvmStatic
    @BindingAdapter("errorImage")
    fun AppCompatImageView.bindErrorImage(errorType: String?) {
        // For "error", the drawable depends on connectivity: the generic error icon when online,
        // the no-internet art when offline. "no_stock" and "no_data" share one drawable. A null or
        // unknown type gives null.
        val drawable: Drawable? = when (errorType) {
            "error" -> if (Utils.hasInternetAccess(context))
                ContextCompat.getDrawable(context, R.drawable.trans_bg_error_icon)
            else
                ContextCompat.getDrawable(context, R.drawable.trans_bg_no_internet)
            "no_stock" -> ContextCompat.getDrawable(context, R.drawable.no_watchlist_data)
            "not_login" -> ContextCompat.getDrawable(context, R.drawable.ic_not_login)
            "no_data" -> ContextCompat.getDrawable(context, R.drawable.no_watchlist_data)
            else -> null
        }
        // With no drawable the view is set to GONE, so it takes no layout space at all.
        if (drawable != null) {
            setImageDrawable(drawable)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("viewGroupBackgroundColor")
    fun setViewGroupBackgroundColor(layout: ViewGroup, isSelected: Boolean) {
        // The two resource names each pair a light and a dark value, so the selected state has its
        // own color in either theme.
        if (isSelected)
            layout.setBackgroundColor(
                ContextCompat.getColor(
                    layout.context,
                    R.color.color_ffffff_0f0f0f
                )
            )
        else
            layout.setBackgroundColor(
                ContextCompat.getColor(
                    layout.context,
                    R.color.color_fff6f2_24201f
                )
            )
    }

    fun AppCompatImageView.setGifImageUrl(url: String?) {
        Glide.with(this.context)
            .setDefaultRequestOptions(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            )
            .asGif()
            .load(url)
            .into(this)
    }

    @JvmStatic
    @BindingAdapter("topMenuSectionImage")
    fun ImageView.setMenuSectionImage(imageUrl: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view instead of
        // loading.
        if (!TextUtils.isEmpty(imageUrl)) {
            visibility = View.VISIBLE
            // Both placeholder and error are null, so the view shows no image while loading or
            // after a failure.
            Glide.with(this.context)
                .applyDefaultRequestOptions(
                    RequestOptions.placeholderOf(null)
                        .error(null)
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .load(imageUrl)
                .into(this)
        } else {
            visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setNewsImage")
    fun AppCompatImageView.setNewsImage(imageUrl: String?) {
        // The image is always decoded to a fixed 65 dp square, converted to pixels, and fitted
        // inside it. No disk cache strategy is given, so Glide's default applies.
        Glide.with(this.context)
            .applyDefaultRequestOptions(
                RequestOptions.placeholderOf(R.drawable.placeholder_white)
                    .error(R.drawable.placeholder_white)
                    .override(
                        Utils.convertDpToPixelInt(65f, context),
                        Utils.convertDpToPixelInt(65f, context)
                    )
                    .fitCenter()
            )
            .load(imageUrl)
            .into(this)
    }

    @JvmStatic
    @BindingAdapter("setPeriodicData")
    fun GenericCustomLine.setPeriodicData(mbPeriodicItem: SearchResult?) {
        // A null item returns early and leaves the line as it was last drawn.
        if (mbPeriodicItem == null) return
        val homeCardDate = mbPeriodicItem
        // After the null check, homeCardDate is smart-cast to a non-null SearchResult and handed
        // to setPeriodicData on the view.
        setPeriodicData(homeCardDate)
    }

    @JvmStatic
    @BindingAdapter("setAdvDecData")
    fun GenericCustomLine.setAdvDecData(mbAdvanceDecItem: SearchResult?) {
        // A null item returns early, the same as for the periodic data.
        if (mbAdvanceDecItem == null) return
        val homeCardDate = mbAdvanceDecItem
        setAdvDecData(homeCardDate)
    }

    @JvmStatic
    @BindingAdapter("addIndicatorArrow")
    fun setArrowImage(appCompatImageView: AppCompatImageView, stockPriceChange: Double?) {
        // A null change leaves the image as it was.
        if (stockPriceChange != null) {
            var valStr: String = stockPriceChange.toString()
            if (TextUtils.isEmpty(valStr).not()) {
                // The Double goes through its string form and is then read as a Float. For
                // example, -1.5 shows the red down arrow and 2.0 shows the green up arrow. Exactly
                // 0 matches neither branch and leaves the previous image in place.
                if (valStr.toFloat() < 0)
                    appCompatImageView.setImageResource(R.drawable.ic_down_arrow_red)
                else if (valStr.toFloat() > 0)
                    appCompatImageView.setImageResource(R.drawable.ic_up_arrow_green)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("addIndicatorBackground")
    fun setStockViewBackgroundColor(layout: ViewGroup, absoluteChange: Double?) {
        // A null change leaves the background unchanged. Otherwise,
        // Utils.positiveNegativeBgColorCode gets the value as text, for example "-2.5", and
        // returns a color resource id that is resolved here.
        absoluteChange?.let {
            layout.setBackgroundColor(
                ContextCompat.getColor(
                    layout.context,
                    Utils.positiveNegativeBgColorCode(it.toString())
                )
            )
        }
    }

}
