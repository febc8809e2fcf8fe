package unnamed

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of an HTML text with an inline image (setHtmlTextWithImage): the loaded image
 * replaces the "$img$" marker of [text] as an image span and the result is shown in [view]. When
 * the load fails the marker is replaced by [placeholder] (or removed when null) and the text is
 * parsed as HTML again, as when no image URL is given. [spanned] is the first HTML parse; kind 1
 * is the only form.
 */
class ImageLoadCallback(
    val spanned: Spanned,
    val text: Spannable,
    val view: TextView,
    val placeholder: String?,
    val kind: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val marker = "\$img\$"
        val start = text.indexOf(marker)
        if (start < 0) {
            view.text = text
            return
        }
        resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
        val builder = SpannableStringBuilder(text)
        builder.setSpan(ImageSpan(resource, ImageSpan.ALIGN_BASELINE), start, start + marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        val formattedText = text.toString().replace("\$img\$", placeholder ?: "")
        view.text = Html.fromHtml(formattedText, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
