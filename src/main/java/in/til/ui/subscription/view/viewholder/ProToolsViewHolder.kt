/*
 * Renders the entry whose id is "pro_tools" from an AdditionalBenefitsModel as a block with a
 * background, an HTML title, a description and a vertical list of benefit rows. bind picks dark or
 * light variants and clears the benefits container. It then inflates one row per benefit, looks up
 * the row's five child views, fills them and attaches a click listener. The bound flag makes the
 * first completed bind the only one. A bind that leaves early because a child view is missing does
 * not set it.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.PlanLayoutBinding as ClusteredBenefitBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.AdditionalBenefitsModel
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import unnamed.ClickListener as BenefitClickListener
import unnamed.ErrorHelper
import unnamed.ViewFinder

/**
 * Views are reached through generic binding fields cast to concrete types, and a cast to the wrong
 * type throws ClassCastException.
 */
class ProToolsViewHolder(activity: FragmentActivity, val binding: ClusteredBenefitBinding) :
    RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
    val context: Context = activity
    /**
     * Set only when bind reaches its end, including when no matching entry exists.
     */
    var bound = false

    fun bind(model: AdditionalBenefitsModel?) {
        if (bound) return

        val darkMode = SubscriptionUtils2.isDarkMode(context)
        // The first entry with this id wins, and a null model or null data gives null.
        val proData = model?.data?.find { it?.id == "pro_tools" }

        // Collapses the row to zero height. Nothing changes if the root has no layout params.
        if (proData == null) {
            (binding.rootView as ConstraintLayout).let { root ->
                root.layoutParams = root.layoutParams?.apply { height = 0 }
            }
        }

        proData?.let {
            // Background color
            SubscriptionUtils2.parseColorOrNull(if (darkMode) it.bgColorDark else it.bgColor)?.let { color ->
                (binding.rootView as ConstraintLayout).setBackgroundColor(color)
            }

            // Background image
            (if (darkMode) it.bgImgDark else it.bgImg)?.takeIf { img -> img.isNotBlank() }?.let { img ->
                SubscriptionViewUtils.loadPlaceholderImage(binding.titleView as AppCompatImageView, img)
            }

            // Title & subtitle
            (binding.contentView as SdkBoldTextView).text = Html.fromHtml(it.title ?: "", Html.FROM_HTML_MODE_LEGACY)
            (binding.valueView as SdkRegularTextView).text = it.desc

            it.benefits?.let { benefits ->
                val inflater = LayoutInflater.from(context)
                val isDarkMode = SubscriptionUtils2.isDarkMode(context)
                val benefitsContainer = binding.container as LinearLayout
                // Clearing first means a bind run again after an early return starts from an empty
                // list, not from the rows of the partial attempt.
                benefitsContainer.removeAllViews()

                for (benefit in benefits) {
                    // descriptionView only supplies layout params for the row's root. The row is
                    // not attached to it and is added to benefitsContainer further down.
                    val benefitView = inflater.inflate(
                        R.layout.ai_plan_pro_benefit_item_grid,
                        binding.descriptionView as ConstraintLayout,
                        false
                    )

                    // Each child is required; a missing one aborts the whole bind
                    val image = ViewFinder.findChildViewById(benefitView, R.id.item_image) as ImageView?
                        ?: run {
                            // If nullPointer returns, this return leaves bind with the rows added
                            // so far still in the container and bound still false.
                            ErrorHelper.nullPointer(
                                "Missing required view with ID: " + benefitView.resources.getResourceName(R.id.item_image)
                            )
                            return
                        }
                    val playIcon = ViewFinder.findChildViewById(benefitView, R.id.play) as AppCompatImageView?
                        ?: run {
                            ErrorHelper.nullPointer(
                                "Missing required view with ID: " + benefitView.resources.getResourceName(R.id.play)
                            )
                            return
                        }
                    val subtitle = ViewFinder.findChildViewById(benefitView, R.id.subtitle) as SdkRegularTextView?
                        ?: run {
                            ErrorHelper.nullPointer(
                                "Missing required view with ID: " + benefitView.resources.getResourceName(R.id.subtitle)
                            )
                            return
                        }
                    val tagImage = ViewFinder.findChildViewById(benefitView, R.id.tag_image) as AppCompatImageView?
                        ?: run {
                            ErrorHelper.nullPointer(
                                "Missing required view with ID: " + benefitView.resources.getResourceName(R.id.tag_image)
                            )
                            return
                        }
                    val title = ViewFinder.findChildViewById(benefitView, R.id.title) as SdkSemiBoldTextView?
                        ?: run {
                            ErrorHelper.nullPointer(
                                "Missing required view with ID: " + benefitView.resources.getResourceName(R.id.title)
                            )
                            return
                        }

                    // The row root must be a ConstraintLayout, or this cast throws.
                    val constraintLayout = benefitView as ConstraintLayout
                    // Each row gets its own generated id.
                    constraintLayout.id = View.generateViewId()

                    // A null benefit still adds a row, with no content and no click listener.
                    benefit?.let { item ->
                        item.image?.let { img -> SubscriptionViewUtils.loadPlaceholderImage(tagImage, img) }

                        // Only the portrait fallback images are used for the row image. A null
                        // choice leaves it empty.
                        val fallback = if (isDarkMode) item.portraitDarkFallbackImage else item.portraitFallbackImage
                        fallback?.let { img -> SubscriptionViewUtils.loadPlaceholderImage(image, img) }

                        // A null title becomes an empty string. That same string is shown and
                        // passed to the click listener.
                        val htmlTitle = item.title?.toString() ?: ""
                        title.text = Html.fromHtml(htmlTitle, Html.FROM_HTML_MODE_LEGACY)
                        subtitle.text = Html.fromHtml(item.text ?: "", Html.FROM_HTML_MODE_LEGACY)
                        playIcon.visibility = if (item.videoSrc.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The tag image is loaded whenever image is non-null, but it is shown only
                        // when image is also non-empty.
                        tagImage.visibility = if (item.image.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // The listener receives the raw HTML title and the dark-mode flag computed
                        // for this bind.
                        benefitView.setOnClickListener(
                            BenefitClickListener(this@ProToolsViewHolder, item, isDarkMode, htmlTitle, 4)
                        )
                    }

                    // Rows are added in list order, including empty rows for null entries.
                    benefitsContainer.addView(constraintLayout)
                }
            }
        }

        bound = true
    }
}
