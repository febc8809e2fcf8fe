/*
 * Renders the entry whose id is "ai_full_access" from an AdditionalBenefitsModel as a block with a
 * background, a title styled with gradients, a description and a two-column grid of benefit cells.
 * bind picks the dark or light variant of each color and image using
 * SubscriptionUtils2.isDarkMode. It turns <gradient> markup in the title into GradientTextSpan
 * ranges. It then inflates one cell per benefit, sizes the cell to half the usable screen width
 * and registers the cell's generated id with aiFlowContainer. The bound flag and benefitViews
 * persist across calls: the first bind builds the views, and every later call returns at once.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.BenefitsBinding as BenefitItemBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.google.android.material.imageview.ShapeableImageView
import `in`.til.ui.subscription.databinding.AiBenefitsBinding as AdditionalBenefitsBinding
import `in`.til.ui.subscription.model.common.GradientInfo
import `in`.til.ui.subscription.model.common.GradientTextSpan
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.AdditionalBenefitsModel
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import unnamed.ClickListener as BenefitClickListener
import unnamed.ColumnLayoutParams
import unnamed.Dispatcher2 as DeferredAction

class AiFullAccessViewHolder(
    activity: FragmentActivity,
    val binding: AdditionalBenefitsBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = activity
    /**
     * Set at the end of the first bind, even when no matching entry exists, so a holder bound
     * again with a different model keeps its first content, including a collapsed height.
     */
    var bound = false
    /**
     * Generated ids of the benefit cells, in insertion order. The whole list becomes
     * aiFlowContainer.referencedIds, so it is filled only during the single bind.
     */
    val benefitViews = ArrayList<Int>()

    fun bind(model: AdditionalBenefitsModel?) {
        if (bound) return

        val darkMode = SubscriptionUtils2.isDarkMode(context)
        // A null model, null data or no entry with this id all give null. With duplicate ids, the
        // first match wins.
        val aiFullAccessData = model?.data?.find { it?.id == "ai_full_access" }
        if (aiFullAccessData == null) {
            // Collapses the row to zero height rather than hiding it. If the root has no layout
            // params yet, nothing changes.
            binding.root.layoutParams = binding.root.layoutParams?.apply { height = 0 }
        }
        aiFullAccessData?.let {
            // Background color
            SubscriptionUtils2.parseColorOrNull(if (darkMode) it.bgColorDark else it.bgColor)?.let { color ->
                binding.root.setBackgroundColor(color)
            }

            // Background image
            (if (darkMode) it.bgImgDark else it.bgImg)?.takeIf { img -> img.isNotBlank() }?.let { img ->
                SubscriptionViewUtils.loadPlaceholderImage(binding.bgContainer, img)
            }

            // Handle gradient text in title
            val title = it.title ?: ""
            val defaultStartColor = Color.parseColor("#0E008C")
            val defaultEndColor = Color.parseColor("#FF0000")
            // Group 1 is the optional colors attribute and group 2 is the tagged text. Group 2
            // cannot contain '<', so a gradient wrapping other markup does not match and is left
            // in the title unchanged.
            val gradientPattern = "<gradient(?:\\s+colors=\"([^\"]+)\")?>([^<]+)</gradient>".toRegex()
            val gradientMatches = mutableListOf<GradientInfo>()

            gradientPattern.findAll(title).forEach { match ->
                val colors = match.groupValues[1]
                val text = match.groupValues[2]
                // Kotlin gives "" for an unmatched group, so a tag with no colors attribute takes
                // the defaults. Example: colors="#111111, #222222" splits and trims to two parts,
                // which become the start and end colors. A third part is ignored, and a single
                // part falls back to the defaults.
                val colorPair = if (colors.isNotEmpty()) {
                    try {
                        colors.split(",").map { it.trim() }.let { parts ->
                            if (parts.size >= 2) {
                                Color.parseColor(parts[0]) to Color.parseColor(parts[1])
                            } else {
                                defaultStartColor to defaultEndColor
                            }
                        }
                    } catch (e: Exception) {
                        // Color.parseColor throws on an unknown color string, and one bad entry
                        // makes both colors fall back to the defaults.
                        defaultStartColor to defaultEndColor
                    }
                } else {
                    defaultStartColor to defaultEndColor
                }
                // Each match is keyed by its inner text, which is searched for later in the
                // rendered title rather than located by position.
                gradientMatches.add(GradientInfo(text, colorPair.first, colorPair.second))
            }

            // Remove gradient tags and set the title
            val cleanTitle = title.replace(gradientPattern, "$2")
            // Tags are stripped to their inner text via $2 before the HTML is rendered, so spans
            // are placed on the displayed characters. Example: 'Get <b>AI</b>
            // <gradient>Pro</gradient>' renders as 'Get AI Pro' with a default-colored span over
            // 'Pro'.
            val spannableString = SpannableString(Html.fromHtml(cleanTitle, Html.FROM_HTML_MODE_LEGACY))

            // Apply gradient spans
            gradientMatches.forEach { gradientInfo ->
                val start = spannableString.indexOf(gradientInfo.text)
                // indexOf finds only the first occurrence, so two gradients with the same text
                // both land there. Text that HTML rendering changes, such as an entity, is not
                // found and gets no span.
                if (start >= 0) {
                    val end = start + gradientInfo.text.length
                    spannableString.setSpan(
                        GradientTextSpan(gradientInfo.startColor, gradientInfo.endColor),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.header.text = spannableString

            // Subtitle
            binding.description.text = it.desc

            it.benefits?.let { benefits ->
                val inflater = LayoutInflater.from(context)
                val isDarkMode = SubscriptionUtils2.isDarkMode(context)

                val container = binding.container
                val marginPx = SubscriptionUtils2.dpToPx(20f, context)
                val paddingPx = SubscriptionUtils2.dpToPx(16f, context)
                val dividerWidth = 2

                // Usable width is the screen width minus the container padding, one marginPx and a
                // 2px divider; the integer halving below gives each cell's width. Example: a
                // 1080px screen, no padding and a marginPx of 60 give (1080 - 60 - 2) / 2 = 509px
                // per cell.
                val containerWidth = context.resources.displayMetrics.widthPixels -
                    container.paddingLeft - container.paddingRight - marginPx - dividerWidth

                // Two benefits per row
                val benefitWidth = containerWidth / 2

                // A null benefit still gets an empty cell with an id and layout params, but no
                // content and no click listener.
                benefits.forEach { benefit ->
                    val benefitViewBinding = BenefitItemBinding.inflateGrid(
                        inflater,
                        container
                    )

                    val constraintLayout = benefitViewBinding.rootGroup as ConstraintLayout
                    // Each cell needs a distinct generated id, because aiFlowContainer references
                    // its cells by id.
                    constraintLayout.id = View.generateViewId()

                    benefit?.let { item ->
                        val fallback =
                            if (isDarkMode) item.darkFallbackImage else item.fallbackImage
                        // Only the fallback image for the current mode is loaded. When it is null,
                        // the cell image stays empty.
                        fallback?.let { img ->
                            SubscriptionViewUtils.loadPlaceholderImage(benefitViewBinding.secondView as ShapeableImageView, img)
                        }

                        // A null title becomes "". The same raw HTML string is rendered here and
                        // passed to the click listener.
                        val htmlTitle = item.title?.toString() ?: ""
                        (benefitViewBinding.thirdObject as SdkSemiBoldTextView).text =
                            Html.fromHtml(htmlTitle, Html.FROM_HTML_MODE_LEGACY)
                        (benefitViewBinding.firstView as SdkRegularTextView).text =
                            Html.fromHtml(item.text ?: "", Html.FROM_HTML_MODE_LEGACY)
                        (benefitViewBinding.thirdView as AppCompatImageView).visibility =
                            if (item.videoSrc.isNullOrEmpty()) View.GONE else View.VISIBLE

                        constraintLayout.setOnClickListener(
                            BenefitClickListener(this@AiFullAccessViewHolder, item, isDarkMode, htmlTitle, 2)
                        )
                    }
                    val layoutParams = ColumnLayoutParams(benefitWidth)
                    // Each cell gets half of marginPx on its left and right sides, and half of
                    // paddingPx on its top and bottom.
                    layoutParams.setMargins(marginPx / 2, paddingPx / 2, marginPx / 2, paddingPx / 2)
                    constraintLayout.layoutParams = layoutParams

                    container.addView(constraintLayout)
                    benefitViews.add(constraintLayout.id)
                }

                // Set once after the loop, so the flow references every cell added in this bind.
                binding.aiFlowContainer.referencedIds = benefitViews.toIntArray()

                // Queued on the container's message queue, so it runs after this bind has
                // returned.
                container.post(DeferredAction(this@AiFullAccessViewHolder, 19))
            }
        }

        // Also reached when no entry matched, so the collapsed state stays for the life of this
        // holder.
        bound = true
    }
}
