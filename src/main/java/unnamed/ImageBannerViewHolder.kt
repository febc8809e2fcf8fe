/*
 * Binds a news item to an image banner row. bind copies NewsItems or NewsItem fields into an
 * ImageBannerModel and logs the click-stream navigation. It then applies the model to the
 * data-binding views: click listener, aspect ratio, current section, clickability, and light and
 * dark image URLs. When neither image URL is set, setImageVisible collapses the row; it relies on
 * binding, which is set only in bind.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.models.ImageBannerModel
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.activities.databinding.ViewItemImageBannerBinding as ImageBannerBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.analytics.ClickStreamCustomDimension

class ImageBannerViewHolder(context: Context) : BaseItemView(context) {

    lateinit var model: ImageBannerModel

    /**
     * bind reads this field on every call, so a listener set through setItemClickListener takes
     * effect on the next bind.
     */
    private var itemClickListener: View.OnClickListener = DispatchClickListener(this, 26)

    fun getItemClickListener(): View.OnClickListener {
        return itemClickListener
    }

    fun setItemClickListener(listener: View.OnClickListener) {
        itemClickListener = listener
    }

    lateinit var binding: ImageBannerBinding

    override fun getLayoutId(): Int {
        return R.layout.view_item_image_banner
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun bind(data: Any?, viewHolder: ItemHolder2) {
        if (data == null) {
            return
        }
        // Both item types copy the same six fields into the model. Other non-null data leaves
        // model as an earlier bind set it.
        if (data is NewsItems) {
            model = ImageBannerModel(
                data.aspectRatio,
                data.deeplink,
                data.ga,
                data.im,
                data.im_dark,
                data.template
            )
        } else if (data is NewsItem) {
            model = ImageBannerModel(
                data.aspectRatio,
                data.deeplink,
                data.ga,
                data.im,
                data.im_dark,
                data.template
            )
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, cdpProperties["page_template"].toString(), "image_banner")
        binding = viewHolder.binding as ImageBannerBinding
        binding.root.setOnClickListener(itemClickListener)
        // The params are changed in place, and the banner image's height follows model.aspectRatio
        // as a ConstraintLayout dimension ratio.
        var params = binding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = model.aspectRatio
        if (navigationControl != null && !TextUtils.isEmpty(model.ga)) {
            navigationControl.setCurrentSection(model.ga)
        }
        // The click listener is always attached, but the root accepts clicks only when the
        // deeplink is non-empty.
        binding.root.isClickable =
            model.deeplink != null && model.deeplink!!.length > 0
        // Collapse the banner when neither the light nor the dark image is set.
        if ((model.im == null || model.im!!.isEmpty()) && (model.imDark == null || model.imDark!!.isEmpty())) {
            setImageVisible(false)
        } else {
            binding.setImUrl(model.im)
            binding.setImDarkUrl(model.imDark)
            setImageVisible(true)
        }
        // Applies the image URL variables now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun setImageVisible(show: Boolean) {
        var params = binding.root.layoutParams
        // A height of 0 hides the banner but keeps it in the layout. Reassigning the params makes
        // the view lay out again.
        params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = params
    }
}
