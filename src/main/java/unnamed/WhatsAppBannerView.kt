/*
 * Banner view that rebuilds its content from scratch every time its size changes. It inflates the
 * WhatsApp footer layout into a horizontal row and styles it by subscription state. Title and
 * subtitle come from the WhatsApp enroll config, and taps are forwarded to bottomBannerListener.
 */
package unnamed

import com.et.reader.ETApp
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R

class WhatsAppBannerView(context: Context) : FrameLayout(context) {
    /**
     * Must be set before the view's first size change, because onSizeChanged uses it right away
     * and an unset lateinit throws.
     */
    lateinit var bottomBannerListener: BottomBannerListener

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Removing the old content first keeps repeated size changes from stacking extra copies of
        // the banner.
        removeAllViews()
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val contentContainer = LinearLayout(context)
        contentContainer.orientation = LinearLayout.HORIZONTAL

        addView(contentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Inflated with attachToParent false; it is added to the row below instead of to this
        // view.
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.whatsapp_footer_banner,
            this,
            false,
            null
        ) as WhatsappSubscribeBinding
        // A null config leaves both the title and the subtitle null.
        val whatsAppEnroll = FeedConfigRepository.shared.getWhatsAppEnroll()

        ETApp.isUserSubscribed()
        // Subscribers get the prime background, white text and the prime close icon. Everyone else
        // gets the default set.
        if (ETApp.isUserSubscribed()) {
            binding.container.setBackgroundResource(R.drawable.shape_wa_bg_prime)
            binding.titleView.setTextColor(context.getColor(R.color.color_ffffff))
            binding.subtitleView.setTextColor(context.getColor(R.color.color_ffffff))
            binding.closeButton.setBackgroundResource(R.drawable.ic_close_icon_ws_footer_prime)
        } else {
            binding.container.setBackgroundResource(R.drawable.shape_wa_bg)
            binding.titleView.setTextColor(context.getColor(R.color.color_2c2c2c_ffffff))
            binding.subtitleView.setTextColor(context.getColor(R.color.color_2c2c2c_ffffff))
            binding.closeButton.setBackgroundResource(R.drawable.ic_close_icon_ws_footer)
        }

        binding.setTitle(whatsAppEnroll?.bannerHeader)
        binding.setSubtitle(whatsAppEnroll?.bannerText)

        binding.container.setOnClickListener { this.bottomBannerListener.onBannerClicked() }
        binding.closeButton.setOnClickListener { this.bottomBannerListener.onBannerClosed() }

        // Called on every size change, so the listener can hear about the banner being shown more
        // than once.
        bottomBannerListener.onBannerShown()

        contentContainer.addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        post {
        }
    }
}
