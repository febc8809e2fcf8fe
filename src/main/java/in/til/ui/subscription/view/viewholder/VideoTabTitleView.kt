package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import `in`.til.ui.subscription.databinding.ValuePropsVideoTabBinding

/**
 * Custom tab of the plan page's video carousel (value_props_video_tab_view): the video's label,
 * its gif, and a selected state shown in bold on the title.
 */
class VideoTabTitleView(context: Context) : FrameLayout(context) {

    val binding: ValuePropsVideoTabBinding = ValuePropsVideoTabBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.tabTitle.text = title
    }

    /** An empty url leaves the gif view empty. */
    fun setGif(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context).asGif().load(url).into(binding.tabGif)
        }
    }

    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        binding.tabTitle.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
