/*
 * Fills one trade recommendation card from a TrListData item through several nested bindings, each
 * cast to its concrete binding type before use. bind works through the card in order: status
 * strip, reco details, alert button, upside potential, latest history entry and the
 * stop-loss/target bar. The subscription lock comes last, so its visibility choices override the
 * ones made before it. Alert taps go to the view model, the SDK event listener and, inside
 * TradeRecoScreen, the screen itself. Other taps go to listener classes that receive this holder.
 * The companion functions open the detail screen or the blocker bottom sheet for a holder, and
 * both do nothing unless the item view's context is a FragmentActivity.
 */
package com.et.markets.traderecos.adapters.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.markets.traderecos.binding.SubscriptionTextBinding
import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.markets.traderecos.views.TRBlockerBottomSheet
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.markets.traderecos.views.TradeRecoScreen
import com.et.reader.activities.R
import kotlin.math.abs

/**
 * tabType is forwarded by openRecoScreen to the detail screen, and viewModel receives the flipped
 * copy of a row when its alert button is tapped.
 */
class TradeRecoViewHolder(
    val tabType: String,
    val binding: TradeRecoCardBinding,
    val viewModel: TradeRecoViewModel
) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * Paints the alert button for one state: its text, its background and an icon on the left.
     * setCompoundDrawables draws a drawable at its own bounds, so each icon first gets a square
     * box. If the drawable cannot be loaded, null is passed and any earlier left icon is cleared.
     */
    fun setAlertButtonState(
        alertButton: TextView,
        isAlertSet: Boolean,
    ) {
        // 10 dp converted to pixels and truncated; at a density of 2.75 this gives 27.5, which
        // becomes 27 px.
        val tickSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, itemView.context.resources.displayMetrics
        ).toInt()
        if (isAlertSet) {
            alertButton.text = itemView.context.getString(R.string.alert_on)
            alertButton.setBackgroundResource(R.drawable.shape_rectangle_green_button_stroke)
            itemView.context.getDrawable(R.drawable.ic_success_tick)?.apply {
                setBounds(0, 0, tickSize, tickSize)
            }.also {
                alertButton.setCompoundDrawables(it, null, null, null)
            }
        } else {
            alertButton.text = itemView.context.getString(R.string.set_alert)
            alertButton.setBackgroundResource(R.drawable.shape_rectangle_black_grey_button_stroke)
            itemView.context.getDrawable(R.drawable.alarm_clock_icon)?.apply {
                setBounds(0, 0, tickSize, tickSize)
            }.also {
                alertButton.setCompoundDrawables(it, null, null, null)
            }
        }
    }

    /**
     * Visibility is set in both directions in most sections because a recycled holder keeps
     * whatever state the previous row left on its views.
     */
    fun bind(data: TrListData) {
        /*BINDING STATUS*/
        (binding.dsijStripBinding as PlanBenefitBinding).apply {
            (firstView as TextView).text = data.status
            // A null or unparsable colour string gives null instead of throwing, and a null tint
            // clears any tint left from before. For example, "#1C9C1C" parses and "zz" does not.
            val statusColor = data.statusColour?.runCatching(Color::parseColor)?.getOrNull()
            firstView.backgroundTintList = statusColor?.let { ColorStateList.valueOf(it) }
            (thirdView as TextView).text = data.segment?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecaseChar() else it
            }
            (secondView as TextView).text = data.duration
        }
        /*RECO DETAILS*/
        binding.apply {
            (recoPrice as TextView).text = data.recoPrice ?: ""
            (titleView as TextView).text = data.companyNameDisplay ?: data.companyName
            (companyDate as TextView).apply {
                // The contract line appears only for a non-empty contract; null and "" both hide
                // it.
                if (!data.contract.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = data.contract
                } else {
                    visibility = View.GONE
                }

            }
            (buyButton as TextView).apply {
                text = data.recoAction
                // The action is trimmed and lowercased before matching, so " Buy " gets the green
                // tint. A blank or null action hides the button, and any other word keeps it
                // visible with a grey tint. The text itself is shown as given.
                when (data.recoAction?.trim()?.lowercase()) {
                    "buy" -> {
                        visibility = View.VISIBLE
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_1c9c1c))
                    }

                    "sell" -> {
                        visibility = View.VISIBLE
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_ed193b))
                    }

                    null, "" -> {
                        visibility = View.GONE
                    }

                    else -> {
                        visibility = View.VISIBLE
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_575757_e4e4e4))
                    }
                }
            }
            (recoDate as TextView).apply {
                // A null timestamp becomes the string "null" in the template, so this test hides
                // the date and clears its text. The date and price labels below are derived by
                // reading these texts back, so the texts have to be filled first.
                if ("${data.recoTimestamp}" == "null") {
                    visibility = View.GONE
                    text = ""
                } else {
                    visibility = View.VISIBLE
                    text = Utility.parseDateInFormat("${data.recoTimestamp}", "d MMM, yyyy")
                }
            }
            (recoDateLabel as View).visibility =
                if ((recoDate as TextView).text.isNullOrEmpty()) View.GONE else View.VISIBLE
            (recoPriceLabel as View).visibility =
                if ((recoPrice as TextView).text.isNullOrEmpty()) View.GONE else View.VISIBLE
            //bottom strip
            (bottomStripBinding as BenefitsBinding).apply {
                (thirdObject as TextView).text = data.analystName
                // Glide shows the placeholder while loading and on error. With no URL the
                // placeholder is set directly, so a reused view does not keep another row's logo.
                if (!TextUtils.isEmpty(data.logoUrl)) {
                    Glide.with(itemView.context).load(data.logoUrl)
                        .placeholder(R.drawable.dsij_analyst_placeholder)
                        .error(R.drawable.dsij_analyst_placeholder)
                        .into(secondView as ImageView)
                } else {
                    (secondView as ImageView).setImageResource(R.drawable.dsij_analyst_placeholder)
                }

                (thirdView as TextView).apply {
                    // The button starts from the bound alertActive value; this tap handler does
                    // not repaint it.
                    setAlertButtonState(this, data.alertActive)
                    setOnClickListener {
                        // If the app's listener reports it is opening a blocker, the tap ends
                        // here. With no listener the comparison with true is false, so the toggle
                        // still runs.
                        if (TradeRecoSdk.tradeRecoEventListener?.shouldAppOpenBlocker(
                                itemView.context,
                            ) == true
                        ) {
                            return@setOnClickListener
                        }
                        // The flipped copy is what gets stored. data keeps its bind-time value,
                        // and the branch below uses that value to choose between remove and set.
                        val recoData = data.copy(alertActive = !data.alertActive)
                        viewModel.updateRecoAlert(recoData)
                        // Inside TradeRecoScreen the screen also receives the same updated copy as
                        // the view model.
                        when (itemView.context) {
                            is TradeRecoScreen -> {
                                (itemView.context as TradeRecoScreen).updateTradeReco(
                                    recoData
                                )
                            }
                        }
                        val message: String
                        // true here is the old state, so this tap removes the alert.
                        if (data.alertActive) {
                            //Alert Removed
                            TradeRecoSdk.tradeRecoEventListener
                                ?._onRemoveTradeRecoAlert(itemView.context)
                            message = "Alert Removed"
                        } else {
                            //Alert Set
                            TradeRecoSdk.tradeRecoEventListener?.onSetTradeRecoReminder(
                                data.companyName, data.recoPrice,
                                data.recoTimestamp
                            )
                            TradeRecoSdk.tradeRecoEventListener
                                ?._onTradeRecoAlertSet(itemView.context)
                            // With no listener registered, the set branch shows the login text
                            // instead of "Alert Set".
                            message = if (TradeRecoSdk.tradeRecoEventListener != null) {
                                "Alert Set"
                            } else {
                                "Alert Remove. Please login to continue"
                            }
                        }
                        android.widget.Toast.makeText(itemView.context, message, android.widget.Toast.LENGTH_SHORT).show()
                    }

                }
            }
            (upsidePotentialBinding as PlanBenefitBinding).apply {
                // The whole group hides when there is no potential value; its texts are still set
                // either way.
                rootGroup.visibility =
                    if (data.potentialValue != null) View.VISIBLE else View.GONE
                (secondView as TextView).text = data.potentialValueTextPrefix
                (firstView as TextView).text = data.potentialValue

                data.potentialValueColour?.let {
                    // The text colour changes only when the colour string parses.
                    val color = it.runCatching(Color::parseColor).getOrNull()
                    color?.let { (firstView as TextView).setTextColor(color) }
                }
                thirdView.apply {
                    // Flags are matched exactly and case-sensitively; any other value, null
                    // included, gets the neutral colours.
                    val hasUpPotential = data.potentialValueFlag == "up"
                    val hasDownFlag = data.potentialValueFlag == "down"
                    if (hasUpPotential) {
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_d8f8d8_0a380a))
                        firstView.backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_ffffff_0f520f))
                    } else if (hasDownFlag) {
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_fde7eb_500613))
                        firstView.backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_ffffff_000000))
                    } else {
                        backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_575757_e4e4e4))
                        firstView.backgroundTintList =
                            ColorStateList.valueOf(itemView.context.getColor(R.color.color_ffffff_000000))
                    }
                }
            }
        }
        /*HISTORY*/
        val history = data.history?.firstOrNull()
        (binding.latestUpdateBinding as PlanViewBinding).apply {
            // Only the first history entry is used, and a null or empty list hides the block.
            root.visibility = if (history != null) View.VISIBLE else View.GONE
            if (history != null) {
                (benefitView as TextView).apply {
                    text = history.timestamp
                }
                (planContainer as TextView).apply {
                    text = history.statusText
                    history.statusColour?.let {
                        val color = it.runCatching(Color::parseColor).getOrNull()
                        color?.let { setTextColor(it) }
                    }
                }
                (trialSection as TextView).apply {
                    val commentary = history.commentary?.trim() ?: ""
                    val pdfText = itemView.context.getString(R.string.view_pdf)
                    val link = history.reportLink
                    // If there is both commentary and a link, the result is the commentary, a
                    // space, then the view_pdf text. Without commentary it is the pdf text alone,
                    // and without a link it is the commentary alone, possibly empty.
                    val fullText = buildString {
                        if (commentary.isNotEmpty()) {
                            append(commentary)
                        }
                        if (!link.isNullOrEmpty()) {
                            if (isNotEmpty()) append(" ")
                            append(pdfText)
                        }
                    }
                    val spannable = SpannableStringBuilder(fullText)
                    if (!link.isNullOrEmpty()) {
                        // lastIndexOf picks the appended copy even when the commentary contains
                        // the same words. Whenever link is non-empty the pdf text was appended, so
                        // startIndex is not negative here.
                        val startIndex = fullText.lastIndexOf(pdfText)
                        if (startIndex >= 0) {
                            val endIndex = startIndex + pdfText.length

                            // The span covers exactly the pdf text, from startIndex up to but not
                            // including endIndex.
                            val clickableSpan =
                                PdfLinkSpan(link, data, this@TradeRecoViewHolder)
                            spannable.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // ImageSpan
                            val drawable = itemView.context.getDrawable(R.drawable.ic_pdf_icon)
                            drawable?.apply {
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                                // A trailing space is appended, and the image span covers just
                                // that last character, so the icon takes the space's place right
                                // after the link text.
                                spannable.append(" ")
                                spannable.setSpan(
                                    imageSpan,
                                    spannable.length - 1,
                                    spannable.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Without a movement method the TextView does not pass taps on to
                            // spans in its text.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        // Cleared so a reused view that once had a link stops handling span taps.
                        movementMethod = null
                    }
                    text = spannable
                }
            }
        }
        /*Reco Bar*/
        val hasCurrentReturn = data.currentReturn != null
        binding.apply {
            (barBinding as SubscriptionTextBinding).apply {
                // The title and the bar content both hide when there is no current return.
                titleText.visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE
                contentContainer.visibility = if (hasCurrentReturn) View.VISIBLE else View.GONE
                // The bar's two ends are the stop loss minValue, or 0.0 when absent, and the
                // parsed target value.
                var minValue = data.stopLoss?.minValue ?: 0.0
                var maxValue = Utility.parseNumericValue(data.target?.value)
                val currentReturnValue = Utility.parseNumericValue(data.currentReturn?.value)
                val recoPrice = Utility.parseNumericValue(data.recopriceForGraph)
                val isSellReco = data.recoAction.equals("sell", ignoreCase = true)
                // for sell recos the stop loss and target ends of the bar are swapped
                if (isSellReco){
                    val temp = maxValue
                    maxValue = minValue
                    minValue = temp
                }

                val subtitleString = data.currentReturn?.change ?: ""
                overlayView.apply {
                    val subtitle = subtitleText
                    benefitText.text = data.stopLoss?.value ?: ""
                    descriptionText.apply {
                        val changeValue = data.stopLoss?.change
                        val hasDescription = !changeValue.isNullOrEmpty()
                        if (hasDescription) {
                            visibility = View.VISIBLE
                            // A change of "-5%" is shown as "(-5%)"; an empty or null change hides
                            // the line.
                            text = buildString {
                                append("(")
                                append(changeValue)
                                append(")")
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    footnoteText.apply {
                        val footer = data.target?.change
                        if (!footer.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            text = buildString {
                                append("(")
                                append(footer)
                                append(")")
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    actionText.text = data.target?.value ?: ""
                    // The colon is added only after a non-empty label, so a null text leaves
                    // priceText empty.
                    priceText.text = buildString {
                        append(data.currentReturn?.text ?: "")
                        if (isNotEmpty()) append(":")
                    }
                    subtitle.apply {
                        text = subtitleString
                        when (data.currentReturn?.changeFlag) {
                            "up" -> setTextColor(itemView.context.getColor(R.color.color_198a19_24cb24))
                            "down" -> setTextColor(itemView.context.getColor(R.color.color_ed193b))
                            else -> setTextColor(itemView.context.getColor(R.color.color_575757_e4e4e4))
                        }
                    }

                    // Positioning waits for layout. The outer post grabs the layout params of
                    // titleText, used as the guideline, and of dividerView, used as the marker.
                    // The inner post then reads overlayView's width, which is 0 before it has been
                    // laid out.
                    post {
                        val guidelineParams =
                            titleText.layoutParams as ConstraintLayout.LayoutParams
                        val markerParams =
                            dividerView.layoutParams as ConstraintLayout.LayoutParams

                        (binding.barBinding as SubscriptionTextBinding).overlayView.post {
                            val availableWidth =
                                (binding.barBinding as SubscriptionTextBinding).overlayView.width.toFloat()
                            val range = maxValue - minValue
                            // With equal ends the guideline goes to 0.5, and the marker bias is 0
                            // for sell and 1 for buy.
                            if (range == 0.0) {
                                guidelineParams.guidePercent = 1f - (0.50f)
                                markerParams.horizontalBias =
                                    if (isSellReco) 0f else 1f

                            } else {
                                val recoPriceOffset = (recoPrice - minValue).toFloat()
                                // A reco price equal to minValue gives 100. Otherwise the value is
                                // the pixel width times the reco's share of the range. For
                                // example, width 600, min 90, max 120 and reco 100 give 600 ×
                                // 10/30 = 200.
                                val recoPricePercentage =
                                    if (recoPriceOffset == 0f) 100f else availableWidth * (recoPriceOffset / range.toFloat())
                                // guidePercent is 0 only when that value is exactly 100, which
                                // divides to 1; any other value gives 0.5. In the example above,
                                // 200/100 = 2, so the result is 0.5.
                                guidelineParams.guidePercent =
                                    1f - ((recoPricePercentage / 100f).takeIf { it == 1f }
                                        ?: 0.50f)
                                val currentReturnOffset =
                                    (currentReturnValue - recoPrice).toFloat()
                                // Buy recos use the distance from the reco price as a magnitude,
                                // while sell recos keep its sign. In the buy example, a current
                                // value of 110 gives 600 × 10/30 = 200, and so does 90.
                                val currentPointPercentage = availableWidth * (
                                        if (isSellReco) currentReturnOffset else abs(
                                            currentReturnOffset
                                        )) / range.toFloat()
                                // When the reco sits at minValue and the current value is below
                                // it, the position is fixed at 80 instead.
                                val cappedPercentage =
                                    if (recoPricePercentage == 100f && currentReturnValue < recoPrice) 80f else currentPointPercentage
                                // Sell bias is mirrored and then held between 0.05 and 0.95, while
                                // buy bias is used as computed. For example, a sell value of 30
                                // gives 1 − 0.3 = 0.7, and a buy value of 200 gives 2.
                                markerParams.horizontalBias =
                                    if (isSellReco) 1f - (cappedPercentage / 100f) else cappedPercentage / 100f
                                if (isSellReco) {
                                    if (markerParams.horizontalBias > 0.95f) markerParams.horizontalBias =
                                        0.95f
                                    if (markerParams.horizontalBias < 0.05f) markerParams.horizontalBias =
                                        0.05f
                                }
                            }
                            // The params are reassigned and a layout is requested so that
                            // ConstraintLayout applies the new guide and bias.
                            titleText.layoutParams = guidelineParams
                            dividerView.layoutParams = markerParams
                            overlayView.requestLayout()
                        }

                    }
                }
            }
        }
        /*locked*/
        val companyNameLocked = binding.companyNameLock as TextView
        // lockOverlay is the whole bar, so locking hides the bar regardless of hasCurrentReturn.
        val lockOverlay = (binding.barBinding as SubscriptionTextBinding).root
        val benefitContainer = (binding.latestUpdateBinding as PlanViewBinding).benefitContainer
        // These locals belong to the latest-update binding: trialSection is its tabLayout and
        // titleView is its titleText. They are not binding.titleView or the history trialSection.
        val trialSection = (binding.latestUpdateBinding as PlanViewBinding).tabLayout
        val titleView = (binding.latestUpdateBinding as PlanViewBinding).titleText
        val priceText = (binding.latestUpdateBinding as PlanViewBinding).priceText
        // This block comes after every other section, so its visibility settings win. The bar's
        // posted code changes only layout params and does not undo them.
        val isUserSubscribed = TradeRecoSdk.isFeatureAccessible()
        if (!isUserSubscribed) {
            //show lock view
            companyNameLocked.visibility = View.VISIBLE
            // The SDK's lock message is preferred, and the unlock_company string is used when it
            // returns null.
            companyNameLocked.text =
                TradeRecoSdk.getLockMessage() ?: itemView.context.getString(R.string.unlock_company)
            titleView.visibility = View.VISIBLE
            priceText.visibility = View.VISIBLE
            benefitContainer.visibility = View.VISIBLE
            trialSection.visibility = View.VISIBLE

            //hide data views
            lockOverlay.visibility = View.GONE
            binding.titleView.visibility = View.GONE
            (binding.latestUpdateBinding as PlanViewBinding).benefitView.visibility = View.GONE
            (binding.latestUpdateBinding as PlanViewBinding).planContainer.visibility = View.GONE
            (binding.latestUpdateBinding as PlanViewBinding).trialSection.visibility = View.GONE

            (binding.bottomStripBinding as BenefitsBinding).thirdView.visibility = View.GONE

            ((binding.bottomStripBinding as BenefitsBinding).firstView as TextView).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lock_small, 0, 0, 0)
                // compoundDrawablePadding is in pixels, so 4 here means 4 px, not 4 dp.
                compoundDrawablePadding = 4
            }

            // Each locked view gets its own listener built from this holder; the two action
            // listeners differ only by the index 0 or 1.
            companyNameLocked.setOnClickListener(AboutTradeHeaderClickListener(this))
            (binding.bottomStripBinding as BenefitsBinding).firstView.setOnClickListener(CompanyLockClickListener(this))
            benefitContainer.setOnClickListener(ActionClickListener(this,0))
            trialSection.setOnClickListener(ActionClickListener(this,1))
            priceText.setOnClickListener(SeeAllClickListener(this))
        } else {
            //hide lock view
            companyNameLocked.visibility = View.GONE
            //show or hide  data views
            benefitContainer.visibility = View.GONE
            trialSection.visibility = View.GONE
            // When unlocked, the bar shows only if there is a non-empty reco price.
            lockOverlay.visibility =
                if (data.recoPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
            // set final values
            binding.titleView.visibility = View.VISIBLE
            // In this branch the alert button shows only while TradeRecoSdk.isAlertActivated() is
            // true.
            titleView.visibility = View.VISIBLE
            priceText.visibility = View.VISIBLE
            (binding.latestUpdateBinding as PlanViewBinding).benefitView.visibility = View.VISIBLE
            (binding.latestUpdateBinding as PlanViewBinding).planContainer.visibility = View.VISIBLE
            (binding.latestUpdateBinding as PlanViewBinding).trialSection.visibility = View.VISIBLE
            (binding.bottomStripBinding as BenefitsBinding).thirdView.visibility =
                if (TradeRecoSdk.isAlertActivated()) View.VISIBLE else View.GONE

            ((binding.bottomStripBinding as BenefitsBinding).firstView as TextView).apply {
                // Clears the lock icon and padding that a row bound as locked may have left on
                // this reused view.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                compoundDrawablePadding = 0
            }
            // Unlocked titles open the company or index, and the See All and info taps get the row
            // data.
            binding.titleView.setOnClickListener(CompanyOrIndexTapListener(data))
            (binding.bottomStripBinding as BenefitsBinding).firstView.setOnClickListener(AboutTradeDataClickListener(this, data))
            priceText.setOnClickListener(SeeAllDataClickListener(this, data))
        }

    }

    companion object {
        /**
         * Opens the detail view for a row, and returns without doing anything unless the context
         * is a FragmentActivity. Inside TradeRecoScreen it replaces R.id.container with a new
         * detail fragment and adds it to the back stack under its class name, so Back returns to
         * the list. Anywhere else it starts TradeRecoScreen with the same four values in an
         * intent.
         */
        @JvmStatic
        fun openRecoScreen(holder: TradeRecoViewHolder, data: TrListData) {
            val ctx = holder.itemView.context
            val activity = when (ctx) {
                is FragmentActivity -> ctx
                else -> null
            } ?: return

            val tag = TradeRecoDetailFragment::class.java.simpleName

            val tabType = holder.tabType
            val recoId = data.recoId
            // The status passed on is always TradeRecoType.Open's value, whatever the row's own
            // status is.
            val recoStatus = TradeRecoType.Open.value
            val alertActive = data.alertActive

            if (activity is TradeRecoScreen) {
                val fragment = TradeRecoDetailFragment().apply {
                    // bundleOf holds the first two keys and the two puts add the rest, so the
                    // fragment gets four arguments.
                    arguments = bundleOf(
                        "tab_type" to tabType,
                        "reco_id" to recoId
                    ).apply {
                        putString("reco_status", recoStatus)
                        putBoolean("alert_active", alertActive)
                    }
                }
                activity.supportFragmentManager.commit {
                    replace(R.id.container, fragment, tag)
                    addToBackStack(tag)
                }
            } else {
                val intent = TradeRecoScreen.createTradeRecoIntent(
                    context = activity,
                    tabType = tabType,
                    recoId = recoId,
                    recoStatus = recoStatus,
                    isAlertActive = alertActive
                )
                activity.startActivity(intent)
            }
        }

        /**
         * Shows the blocker sheet only when a listener is registered and shouldAppOpenBlocker
         * returns false for this context. A context that is not a FragmentActivity ends the call
         * without showing anything.
         */
        @JvmStatic
        fun showBlockerBottomSheet(holder: TradeRecoViewHolder) {
            TradeRecoSdk.tradeRecoEventListener?.let { listener ->
                if (!listener.shouldAppOpenBlocker(holder.itemView.context)) {

                    val ctx = when (holder.itemView.context) {
                        is FragmentActivity -> holder.itemView.context as FragmentActivity
                        else -> null
                    }
                    val activity = ctx ?: return

                    fun showBlocker(activity: FragmentActivity) {
                        val blockerfragmentTag = "trade_recos_blocker_bottomsheet"
                        val fragmentManager = activity.supportFragmentManager
                        // An existing sheet is looked up by tag, and a new one is created only
                        // when none is found.
                        val fragment =
                            (fragmentManager.findFragmentByTag(blockerfragmentTag) as? TRBlockerBottomSheet)
                                ?: TRBlockerBottomSheet()

                        if (!activity.isFinishing) {
                            // The sheet is not shown if the activity is finishing, or if the sheet
                            // is already added, visible or state-saved. A sheet found by tag is
                            // already added, so repeated taps do not stack copies.
                            if (!fragment.isAdded && !fragment.isVisible && !fragment.isStateSaved) {
                                fragment.show(activity.supportFragmentManager, blockerfragmentTag)
                            }
                        }
                    }
                    showBlocker(activity)
                }
            }
        }
    }


}
