/*
 * Shows a full-width image banner built from either a NewsItems or a NewsItem, and opens its
 * deeplink on tap. setViewData copies the shared fields into an ImageBannerModel, which the click
 * listener reads later, so a tap acts on the last bound item. The banner collapses to zero height
 * when it has neither a light nor a dark image URL. Taps do nothing when the deeplink is missing.
 */
package com.et.reader.views.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemImageBannerBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.models.ImageBannerModel
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class ImageBannerView(context: Context) : BaseRecyclerItemView(context) {
    private lateinit var binding: ViewItemImageBannerBinding
    private lateinit var model: ImageBannerModel

    override fun getLayoutId(): Int =
        R.layout.view_item_image_banner

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * A null data leaves the view as it was after its last bind.
     */
    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder) {
        if (data == null) return

        if (data is NewsItems) {
            model =
                ImageBannerModel(data.aspectRatio, data.deeplink, data.ga, data.im, data.im_dark,data.template)
        } else if (data is NewsItem) {
            model =
                ImageBannerModel(data.aspectRatio,data.deeplink, data.ga, data.im, data.im_dark,data.template)

        }

        // A missing "page_template" key is passed on as null.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(), "image_banner"
        )
        binding = thisViewHolder.binding as ViewItemImageBannerBinding
        binding.root.setOnClickListener(itemClickListener)
        val params = binding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
        // The ratio string comes straight from the model, so ConstraintLayout sizes the banner's
        // height from its width.
        params.dimensionRatio = model.aspectRatio

        // The current section is overwritten only when ga is non-empty; otherwise the earlier
        // value stays.
        if (null != mNavigationControl) {
            if (!TextUtils.isEmpty(model.ga)) {
                mNavigationControl.currentSection = model.ga
            }
        }

        // A null or empty deeplink makes the root unclickable, which matches the early return in
        // itemClickListener.
        binding.root.isClickable = model.deeplink?.isNotEmpty() == true

        // The banner hides only when both URLs are missing; a single light or dark image is enough
        // to show it.
        if (model.im.isNullOrEmpty() && model.imDark.isNullOrEmpty()) {
            handleParentView(false)
        } else {
            binding.imUrl = model.im
            binding.imDarkUrl = model.imDark
            handleParentView(true)
        }
        // Applies the image URLs at once rather than on the next frame, before the row is
        // measured.
        binding.executePendingBindings()
    }

    var itemClickListener: OnClickListener = OnClickListener { v: View? ->
        if (model.deeplink.isNullOrEmpty()) return@OnClickListener
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, model.deeplink, mNavigationControl)
        sendGA(model.ga)
    }

    /**
     * Called only after binding is assigned in setViewData, because it reads binding.root. A
     * height of 0 hides the row without removing it from the list.
     */
    private fun handleParentView(show: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    private fun sendGA(gaStr: String?){
        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Click", gaStr,
            GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)}
}
