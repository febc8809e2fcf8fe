/*
 * Renders a benefits activation sheet in Compose: BenefitsListScreen shows a greeting, a title,
 * one BenefitItem per entry in the config's list, then a claim button and a skip link whose clicks
 * go to the caller's lambdas. Each BenefitItem picks a light or dark icon, shows the subtitle or
 * error text depending on activation status and a flag, and may add a StatusAnimation.
 * StatusAnimation plays a Lottie asset once for success, failure or pending, and draws nothing
 * otherwise. No state is kept here; every value is read from the passed models on each
 * recomposition.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.SpaceBetween
import androidx.compose.foundation.layout.Arrangement.Start
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitActivationStatus
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.composables.RedColorRoundRectButton
import com.et.reader.util.Utils
import com.talrivo.R

/**
 * Draws one benefit row from a BenefitListItem. isLast drops the divider under the row, and
 * showErrors decides whether FAILED or PENDING items show their error messages instead of the
 * subtitle.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BenefitItem(benefit: BenefitListItem, isLast: Boolean = false, showErrors:Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row 1: Icon, Title, and status animation
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Use a Row for the left part to allow it to take up available space and push the status animation to the end
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The application context is used only to ask Utils.isNightMode which icon URL to
                // load, so imageUrlDark is used in night mode and imageUrl otherwise.
                val context = LocalContext.current.applicationContext
                val imageUrl = if(Utils.isNightMode(context)){
                    benefit.imageUrlDark
                }else{
                    benefit.imageUrl
                }
                // The icon is a fixed 40dp square, and the benefit title doubles as its
                // accessibility description.
                GlideImage(
                    model = imageUrl,
                    contentDescription = benefit.title,
                    modifier = Modifier.size(40.dp)
                )
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives this text column the width left after the icon and spacer, so
                // long titles wrap instead of pushing the status animation off the row.
                Column(verticalArrangement = Top, horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Start) {
                        Text(
                            text = benefit.title,
                            color = colorResource(id = R.color.color_000000_e4e4e4),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = MontserratFontFamily()
                        )
                        // autoActivated is a string passed through Utils.getBoolean. The label is
                        // added only when that returns true, as with the preview's "true".
                        if (Utils.getBoolean(benefit.autoActivated)) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "(Auto-activated)",
                                color = colorResource(id = R.color.color_000000_e4e4e4),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = MontserratFontFamily()
                            )
                        }
                    }
                    // With FAILED or PENDING and showErrors set, the row shows errorMessagePrimary
                    // in red plus an optional secondary line. Every other case, including a null
                    // status or FAILED with showErrors false, falls through to the plain subtitle.
                    if(benefit.benefitActivationStatus == BenefitActivationStatus.FAILED || benefit.benefitActivationStatus == BenefitActivationStatus.PENDING){
                        if(showErrors){
                            Text(
                                text = benefit.errorMessagePrimary,
                                color = colorResource(id = com.et.reader.activities.R.color.color_ed193b),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = MontserratFontFamily()
                            )
                            // An empty secondary message adds no second line, so the item takes
                            // only one extra line of error text.
                            if(benefit.errorMessageSecondary.isNotEmpty()){
                                Text(
                                    text = benefit.errorMessageSecondary,
                                    color = colorResource(id = R.color.color_000000_e4e4e4),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = MontserratFontFamily()
                                )
                            }
                        }else{
                            Text(
                                text = benefit.subtitle,
                                color = colorResource(id = R.color.color_000000_e4e4e4),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = MontserratFontFamily()
                            )
                        }
                    }else{
                        Text(
                            text = benefit.subtitle,
                            color = colorResource(id = R.color.color_000000_e4e4e4),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = MontserratFontFamily()
                        )
                    }

                }
            }
            // The comparison with true hides the animation when the flag is false or null. A null
            // status is mapped to NOT_ACTIVATED, for which StatusAnimation returns without
            // drawing.
            if(benefit.showBenefitStatusAnimation ==true){
                StatusAnimation(benefit.benefitActivationStatus?: BenefitActivationStatus.NOT_ACTIVATED, modifier = Modifier.padding(start = 8.dp))
            }

        }
        // Dividers sit only between items. A non-last item gets a 12dp gap and a 1dp line of black
        // at 10% alpha.
        if (!isLast){
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth().height(1.dp)
                    .background(colorResource(id = com.et.reader.activities.R.color.color_000000).copy(alpha = 0.1F))
            )
        }
    }
}


/**
 * Lays out the whole sheet from a ComplementaryBenefitsConfig and forwards button taps to
 * onClaimClick and onSkipClick. It never sets showErrors, so its rows always take BenefitItem's
 * default of false.
 */
@Composable
fun BenefitsListScreen(complementaryBenefitsConfig: ComplementaryBenefitsConfig, onClaimClick: () -> Unit, onSkipClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.et.reader.activities.R.color.color_ffffff_333333)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(30.dp), verticalArrangement = Top, horizontalAlignment = Alignment.Start) {
            // A null or empty userMessage falls back to the fixed greeting. The !! is reached only
            // after isNullOrEmpty has ruled out null.
            Text(
                text = if(complementaryBenefitsConfig.userMessage.isNullOrEmpty()){
                    "It's great to have you onboard!"
                }else{
                    complementaryBenefitsConfig.userMessage!!
                },
                color = colorResource(id = R.color.color_000000_e4e4e4),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = MontserratFontFamily()

            )

            Spacer(Modifier.height(16.dp))

            // The list title follows the same null-or-empty fallback, drawn larger and bold in the
            // Faustina family.
            Text(
                text = if(complementaryBenefitsConfig.listTitle.isNullOrEmpty()){
                    "Get started by activating your exclusive benefits right away."
                }else{
                    complementaryBenefitsConfig.listTitle!!
                },
                color = colorResource(id = R.color.color_000000_e4e4e4),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FaustinaFontFamily()
            )

            Spacer(Modifier.height(30.dp))

            // List of benefit items with animations
            val totalItems = complementaryBenefitsConfig.benefitsList?.size ?: 0
            // isLast is true only for index totalItems - 1. For three items, indices 0 and 1 get
            // dividers and index 2 does not. A null list draws no rows, but the buttons still
            // show.
            complementaryBenefitsConfig.benefitsList?.forEachIndexed { index, item ->
                val isLast = index == totalItems - 1
                BenefitItem(item, isLast)
                Spacer(modifier = Modifier.height(8.dp))
            }

            Spacer(modifier = Modifier.height(25.dp))

            // The claim button does nothing itself; all handling is left to onClaimClick.
            RedColorRoundRectButton(onButtonClick = onClaimClick, btnText = "Claim Benefits")

            // align overrides the column's Start alignment for this child only, centring the Skip
            // link under the claim button.
            TextButton(
                onClick = onSkipClick,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(
                    "Skip",
                    fontFamily = MontserratFontFamily(),
                    fontSize = 12.sp
                )
            }

        }
    }
}

/**
 * Maps an activation status to a one-shot Lottie animation, 35dp in size, added to the caller's
 * modifier.
 */
@Composable
fun StatusAnimation(benefitActivationStatus: BenefitActivationStatus, modifier: Modifier = Modifier) {
    // Each status with an animation selects an asset under anim/. NOT_ACTIVATED returns before any
    // composition is remembered, so the caller's slot stays empty.
    var currentAnimationSpec = when (benefitActivationStatus) {
        BenefitActivationStatus.SUCCESS -> {
            LottieCompositionSpec.Asset("anim/payment_success_animation.json")
        }
        BenefitActivationStatus.FAILED -> {
            LottieCompositionSpec.Asset("anim/payment_failed_animation.json")
        }
        BenefitActivationStatus.PENDING -> {
            LottieCompositionSpec.Asset("anim/payment_pending_animation.json")
        }
        BenefitActivationStatus.NOT_ACTIVATED ->{
            return
        }
    }
    // The composition loads from assets and stays null until ready.
    // animateLottieCompositionAsState then runs progress from 0 to 1 once and holds at the final
    // frame.
    val composition by rememberLottieComposition(currentAnimationSpec)
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = 1,
    )
    // Progress is passed as a lambda, so it is read when the animation draws rather than when this
    // function is called.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(35.dp),
    )
}



//for testing
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun previewList(){

    // Builds three sample items that differ only in autoActivated and status, one each for
    // SUCCESS, FAILED and PENDING. The unnamed "true" fills the constructor parameter after
    // pendingMessage by position.
    val benefit1 = BenefitListItem(
        type = "DAILY",
        title = "Daily+ Subscription",
        subtitle = "1 year membership worth ₹2599",
        autoActivated = "true",
        imageUrl = "https://images.example/photo/116462361.cms",
        imageUrlDark = "https://images.example/photo/116462361.cms",
        errorMessagePrimary = "Something went wrong",
        errorMessageSecondary = "Please try again",
        pendingMessage = "Pending",
        "true",
        benefitActivationStatus = BenefitActivationStatus.SUCCESS
    )

    // With autoActivated "false", this item shows no auto-activated label. Because the screen
    // leaves showErrors false, its FAILED status still shows the subtitle.
    val benefits2 = BenefitListItem(
        type = "DAILY",
        title = "Daily+ Subscription",
        subtitle = "1 year membership worth ₹2599",
        autoActivated = "false",
        imageUrl = "https://images.example/photo/116462361.cms",
        imageUrlDark = "https://images.example/photo/116462361.cms",
        errorMessagePrimary = "Something went wrong",
        errorMessageSecondary = "Please try again",
        pendingMessage = "Pending",
        "true",
        benefitActivationStatus = BenefitActivationStatus.FAILED
    )

    val benefits3 = BenefitListItem(
        type = "DAILY",
        title = "Daily+ Subscription",
        subtitle = "1 year membership worth ₹2599",
        autoActivated = "false",
        imageUrl = "https://images.example/photo/116462361.cms",
        imageUrlDark = "https://images.example/photo/116462361.cms",
        errorMessagePrimary = "Something went wrong",
        errorMessageSecondary = "Please try again",
        pendingMessage = "Pending",
        "true",
        benefitActivationStatus = BenefitActivationStatus.PENDING
    )

    // Only benefitsList is set, so the other config fields keep their constructor defaults. Both
    // callbacks are empty lambdas, making the buttons inert in the preview.
    BenefitsListScreen(complementaryBenefitsConfig = ComplementaryBenefitsConfig(
        benefitsList = listOf(
            benefit1, benefits2, benefits3
        )
    ), onClaimClick = {

                      }, {})
}
