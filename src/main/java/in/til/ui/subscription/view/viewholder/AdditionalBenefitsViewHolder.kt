/*
 * Fills a subscription page row with a two-column grid of benefit cards, built only once per
 * holder. `bind` looks for the model entry with id "benefits". Without one, it collapses the row.
 * With one, it applies theme-dependent background colour and image, the header and the
 * description, then inflates a card per benefit, sizes it to half the usable width and adds it to
 * the container. The ids of the added cards are collected in `benefitIds` and handed to the flow
 * helper. A deferred action is then posted to the container.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.BenefitsBinding as BenefitItemBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import `in`.til.ui.subscription.databinding.AiBenefitsBinding as AdditionalBenefitsBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.AdditionalBenefitsModel
import unnamed.ColumnLayoutParams
import unnamed.ClickListener as BenefitClickListener
import unnamed.Dispatcher2 as DeferredAction

class AdditionalBenefitsViewHolder(
    fragmentActivity: FragmentActivity,
    val binding: AdditionalBenefitsBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = fragmentActivity
    /**
     * Set at the end of every `bind` call, even when no benefits entry exists, so later `bind`
     * calls on this holder return at once and the grid is never rebuilt or duplicated.
     */
    var bound = false
    /**
     * Ids of the generated benefit cells in the order they were added; the list is never cleared,
     * so the single-pass guard above is what keeps it matching the container's children.
     */
    val benefitIds = ArrayList<Int>()

    fun bind(model: AdditionalBenefitsModel?) {
        if (bound) return

        val isDarkMode = SubscriptionUtils2.isDarkMode(context)
        // Only the first entry whose id is exactly "benefits" is used; a null model, a null data
        // list or no match all leave `data` null.
        val data = model?.data?.firstOrNull { it?.id == "benefits" }
        var imageUrl: String? = null

        if (data == null) {
            // With no entry the whole row is collapsed to zero height; if the root has no layout
            // params yet, the safe call yields null and the row keeps its size.
            binding.root.layoutParams = binding.root.layoutParams?.apply { height = 0 }
        }

        data?.let {
            // The colour string is chosen by theme; a missing or unparseable value leaves the
            // existing background unchanged.
            SubscriptionUtils2.parseColorOrNull(if (isDarkMode) it.bgColorDark else it.bgColor)?.let { color ->
                binding.root.setBackgroundColor(color.toInt())
            }

            imageUrl = if (isDarkMode) it.bgImgDark else it.bgImg
            // A null or blank background URL skips image loading entirely.
            imageUrl?.takeIf { url -> url.isNotBlank() }?.let { url ->
                SubscriptionViewUtils.loadPlaceholderImage(binding.bgContainer, url)
            }

            binding.header.text = Html.fromHtml(it.title ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.description.text = it.desc

            it.benefits?.let { benefits ->
                val inflater = LayoutInflater.from(context)
                val isDark = SubscriptionUtils2.isDarkMode(context)
                val container = binding.container
                val horizontalSpacing = SubscriptionUtils2.dpToPx(20f, context)
                val verticalSpacing = SubscriptionUtils2.dpToPx(16f, context)
                // Width of one cell in a two-column layout
                val cellWidth = (context.resources.displayMetrics.widthPixels -
                        container.paddingLeft - container.paddingRight - horizontalSpacing - 2) / 2

                for (benefit in benefits) {
                    // A cell is inflated for every list element, including null ones.
                    val benefitItem = BenefitItemBinding.inflateGrid(inflater, container)
                    val root = benefitItem.rootGroup
                    // Each cell needs its own fresh id because the flow helper locates its members
                    // by id, not by reference.
                    root.id = View.generateViewId()

                    // A null benefit still produces a sized, empty cell, but with no icon, text or
                    // click listener.
                    benefit?.let { b ->
                        val iconUrl = if (isDark) b.darkFallbackImage else b.fallbackImage
                        iconUrl?.let { url ->
                            SubscriptionViewUtils.loadPlaceholderImage(benefitItem.secondView as ImageView, url)
                        }

                        // A null title becomes an empty string here.
                        val title = b.title?.toString() ?: ""
                        (benefitItem.thirdObject as TextView).text = Html.fromHtml(
                            title,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        (benefitItem.firstView as TextView).text =
                            Html.fromHtml(b.text ?: "", Html.FROM_HTML_MODE_LEGACY)
                        // This child is shown only when the benefit has a non-empty `videoSrc`.
                        benefitItem.thirdView.visibility = if (b.videoSrc.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        root.setOnClickListener(
                            BenefitClickListener(
                                this@AdditionalBenefitsViewHolder,
                                b,
                                isDark,
                                title,
                                3
                            )
                        )
                    }

                    val params = ColumnLayoutParams(cellWidth)
                    // Each cell gets half the spacing on both sides, so two neighbouring cells end
                    // up a full spacing apart: with 40 px spacing, that is 20 + 20.
                    val horizontalMargin = horizontalSpacing / 2
                    val verticalMargin = verticalSpacing / 2
                    params.setMargins(
                        horizontalMargin,
                        verticalMargin,
                        horizontalMargin,
                        verticalMargin
                    )
                    root.layoutParams = params

                    container.addView(root)
                    benefitIds.add(root.id)
                }

                // Assigned once, after every cell is in the container; the assignment replaces any
                // earlier id list on the flow.
                binding.aiFlowContainer.referencedIds = benefitIds.toIntArray()
                // Posting defers the action until after this `bind` call returns, on the UI
                // thread.
                container.post(DeferredAction(this@AdditionalBenefitsViewHolder, 24))
            }
        }

        bound = true
    }
}
