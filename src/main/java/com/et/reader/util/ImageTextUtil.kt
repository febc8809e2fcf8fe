/*
 * Renders HTML text into a TextView and swaps a placeholder token for an inline ImageSpan. The
 * image is either fetched asynchronously by Glide from a URL or a bundled logo drawable. For the
 * URL case the text is parsed once and the token is located in that parsed text. If there is no
 * URL or no token, or the load fails or is cleared, setTextOnly shows the text with the token
 * replaced by fallback text. On a successful load the view gets its text only when Glide calls
 * back.
 */
package com.et.reader.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.text.HtmlCompat
import com.bumptech.glide.request.target.CustomTarget
import com.et.reader.activities.R

object ImageTextUtil {
    fun replaceImageTagWithIconFromUrl(
        context: Context,
        textView: TextView,
        text: String,
        imageUrl: String?,
        titleEmbedImageText: String?,
        width: Int,
        height: Int,
    ) {
        val spannedText = HtmlCompat.fromHtml(text, 63)
        val spannableString = SpannableString(spannedText)
        val imageTag = "\$img\$"
        // Without a URL or token there is nothing to load, so the fallback text is shown right
        // away and Glide is never started.
        if (imageUrl.isNullOrEmpty() || !spannableString.contains(imageTag)) {
            setTextOnly(spannableString, titleEmbedImageText, textView)
            return
        }
        Glide
            .with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The caller's width and height become the drawable's bounds, and ImageSpan
                    // draws the drawable at exactly those bounds.
                    resource.setBounds(0, 0, width, height)
                    val imageSpan = ImageSpan(resource, ImageSpan.ALIGN_BASELINE)
                    // indexOf finds only the first token, so any later tokens stay as literal
                    // text. For example, "Read $img$ now" gives start 5 and end 10.
                    val start = spannedText.indexOf(imageTag)
                    val end = start + imageTag.length
                    spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = spannableString
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    setTextOnly(spannableString, titleEmbedImageText, textView)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    setTextOnly(spannableString, titleEmbedImageText, textView)
                }
            })
    }

    /**
     * Flattens the spannable back to a plain string, replaces every token with
     * titleEmbedImageText, and parses the result as HTML again. A null fallback becomes "", which
     * simply removes the token.
     */
    private fun setTextOnly(
        spannableString: SpannableString,
        titleEmbedImageText: String?,
        textView: TextView,
    ) {
        val htmlString = spannableString.toString()
        textView.text =
            HtmlCompat.fromHtml(htmlString.replace(oldValue = "\$img\$",
                newValue = titleEmbedImageText.orEmpty()),
                63)
    }

    fun setETPrimeLogoInText(context: Context, textView: TextView, text: String?) {
        // Text that is null, empty or lacking the exact logo token is shown unchanged, with no
        // span.
        if (text.isNullOrEmpty() || !text.contains("\$primelogo\$ETPrime")) {
            textView.text = text
            return
        }
        val etPrimeLogo =
            ContextCompat.getDrawable(context, R.drawable.et_prime_logo_93) ?: return
        // The logo always gets fixed bounds of 161 by 30, whatever the drawable's own size.
        etPrimeLogo.setBounds(0, 0, 161, 30)
        val imageSpan = ImageSpan(etPrimeLogo, ImageSpan.ALIGN_BASELINE)
        val spannableString = SpannableString(text)
        val placeholder = "\$primelogo\$ETPrime"
        val start = text.indexOf(placeholder)
        val end = start + placeholder.length
        // This guard is also what keeps setSpan from receiving a negative start.
        if (start >= 0) {
            spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
    }

}
