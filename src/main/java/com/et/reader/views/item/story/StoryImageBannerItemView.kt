package com.et.reader.views.item.story

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStoryImageBannerBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * ImageBannerItemView is a dedicated ItemView for rendering image-based banners or announcements
 * within the news story list. It is designed to support a static or dynamically loaded image
 * banner that can optionally navigate to a URL on click.
 *
 * The view supports two modes of content loading:
 * 1. Static data – Image URL and Click URL provided directly in the data map.
 * 2. Dynamic data – Fetches configuration from an external API endpoint via `StoryItemsViewModel`.
 *
 * Expected input (data map):
 * - `data_image`: (String) Static image URL.
 * - `data_image_url`: (String) Static redirect URL when banner is clicked.
 * - `data_ar`: (String) Aspect ratio of the banner.
 * - `data_api_url`: (String) API URL to fetch dynamic banner configuration.
 */
@SuppressLint("ViewConstructor")
class StoryImageBannerItemView(context: Context?, newsItem: NewsItem?) :
    BaseStoryItemView(context, newsItem) {

    companion object {}

    /**
     * Loads the given image URL into the [ImageView] using Glide with specified placeholders
     * and disk caching strategy.
     *
     * @param imageView [ImageView] in which the image needs to be loaded.
     * @param imageUrl [String] URL of the image to be loaded.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // The same white 16:9 drawable covers loading and failure, so a bad URL still shows a
        // frame.
        Glide.with(imageView.context).load(imageUrl).apply(
            RequestOptions().placeholder(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        ).into(imageView)
    }

    /**
     * Renders the banner image and configures click behavior and aspect ratio.
     *
     * @param binding View binding for `view_story_image_banner.xml`;
     * @param imgUrl [String] URL of the banner image;
     * @param aspectRatio [String] aspect ratio to constrain layout (eg: "16:9");
     * @param clickUrl [String] URL to navigate to when the banner is clicked.
     *
     * The image banner is only rendered if image url is provided, else the view height is set to 0
     */
    private fun renderBanner(
        binding: ViewStoryImageBannerBinding, imgUrl: String?, aspectRatio: String?, clickUrl: String?
    ) {
        // Height is set on every render. A holder collapsed here for one item gets WRAP_CONTENT
        // back on the next item that has an image.
        if (imgUrl.isNullOrEmpty()) {
            setRootHeight(binding, 0)
            return
        }

        // Applied only when given, so an empty ratio keeps the layout's own. The string goes in as
        // is, e.g. "16:9".
        if (!aspectRatio.isNullOrEmpty()) (binding.ivBanner.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = aspectRatio
        loadImage(binding.ivBanner, imgUrl)

        // The click is tracked before the tab opens. The cast throws unless the context is a
        // BaseActivity.
        if (!clickUrl.isNullOrEmpty()) {
            binding.ivBanner.setOnClickListener {
                sendAnalytics(clickUrl)
                Utils.openGenericChromeTab(context as BaseActivity, clickUrl, "")
            }
        } else {
            binding.ivBanner.setOnClickListener(null)
        }
        setRootHeight(binding, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Sends an analytics event when the banner is clicked.
     *
     * @param clickUrl [String] URL associated with the banner click.
     */
    private fun sendAnalytics(clickUrl: String) {
        val eventModel = GaModel(
            "article_image_banner",
            "Click",
            clickUrl,
            GADimensions.getArticleShowPageWidgetGADimension(this.newsItem).filterNotNullValues(),
            SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(this.newsItem)
        )
        AnalyticsTracker.getInstance().trackEvent(eventModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Dynamically updates the layout height of the root view.
     *
     * @param binding View binding reference.
     * @param height [Int] New height in pixels or ViewGroup.LayoutParams like WRAP_CONTENT.
     */
    private fun setRootHeight(binding: ViewStoryImageBannerBinding, height: Int) {
        // Does nothing while the view has no layout params. Reassigning the params, rather than
        // only mutating them, makes the view request a new layout.
        binding.root.layoutParams?.apply {
            this.height = height
            binding.root.layoutParams = this
        } ?: return
    }

    /** Returns the XML layout ID for the banner view. */
    override fun getLayoutId(): Int {
        return R.layout.view_story_image_banner
    }

    /** Indicates this view type supports multiple item viewTypes. */
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Binds the data to the view. Supports both static and dynamic content sources.
     *
     * @param data [Any] a map with the keys
     * `data_api_url`, `data_image`, `data_image_url`, `data_ar` (aspect ratio).
     */
    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        // Items whose binding or data are of another type are skipped without rendering.
        val binding = (thisViewHolder.binding as? ViewStoryImageBannerBinding) ?: return
        val dataHashMap = data as? HashMap<*, *> ?: return

        // Absent keys give null, but a key holding a non-String value makes these casts throw.
        val apiUrl = dataHashMap["data_api_url"] as String?
        val imgUrl = dataHashMap["data_image"] as String?
        val clkUrl = dataHashMap["data_image_url"] as String?
        val aspectRatio = dataHashMap["data_ar"] as String?

        // The observer an earlier bind left on this recycled view is removed first.
        (binding.root.tag as? Observer<ImageBannerWidgetModel?>)?.let { (viewModel as? StoryItemsViewModel)?.getImageBannerNewsItemsLiveData()?.removeObserver(it) }
        binding.root.tag = null
        if (apiUrl.isNullOrEmpty().not()) {
            // An API URL takes precedence over static data. Without a StoryItemsViewModel, nothing
            // renders for this item.
            val viewModel = (viewModel as? StoryItemsViewModel) ?: return
            viewModel.fetchImageBannerData(apiUrl!!)
            // The context must be a LifecycleOwner or the cast throws. Null models leave the view
            // as it is.
            val observer = Observer<ImageBannerWidgetModel?> { model ->
                model?.let { renderBanner(binding, it.bannerImage, it.aspectRatio, it.bannerUrl) }
            }
            binding.root.tag = observer
            viewModel.getImageBannerNewsItemsLiveData().observe(this.context as LifecycleOwner, observer)
        } else if (imgUrl.isNullOrEmpty().not()) {
            // Static mode renders straight from the map's image, ratio and click URL.
            renderBanner(binding, imgUrl, aspectRatio, clkUrl)
        }
    }
}
