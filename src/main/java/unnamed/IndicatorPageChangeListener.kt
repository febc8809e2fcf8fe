package unnamed

import android.text.Html
import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.et.reader.library.controls.IndicatingViewPager
import com.et.reader.models.RelatedVideos

/**
 * Keeps a story header's caption and page dots in step with its media pager: on each selected page
 * the subtitle shows that page's caption (HTML stripped, cleared when it has none) and the
 * indicator highlights the page.
 */
class IndicatorPageChangeListener(
    private val videos: ArrayList<RelatedVideos>,
    private val binding: PrimeHeaderBinding2,
    private val indicator: IndicatingViewPager,
    private val kind: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        val caption = videos[position].getVideoCaption()
        if (!TextUtils.isEmpty(caption)) {
            binding.setSubtitleText(Html.fromHtml(caption).toString())
        } else {
            binding.setSubtitleText(null)
        }
        binding.executePendingBindings()
        indicator.onIndicatorPageChangeListener(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
