/*
 * Shows the outcome of a benefit activation: a card with a title, an optional failure subtitle,
 * one BenefitItem row per configured benefit and a continue button, with a one-shot Lottie
 * animation overlapping the card's top edge. isFailedScreen decides between success and failure by
 * checking benefitsList for any FAILED status. That one check picks the title, the animation
 * asset, whether the red subtitle appears and whether confetti plays. A non-empty mobile number is
 * written into every benefit item's subtitle before the item is drawn.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitActivationStatus
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.composables.RedColorRoundRectButton

@Composable
fun SuccessScreen(
    complementaryBenefitsConfig: ComplementaryBenefitsConfig,
    mobileNumber: String,
    onContinueClick: () -> Unit
) {
    // Children of this Box are stacked in order, so the animations declared after the card are
    // drawn on top of it.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 80dp top padding leaves room for the animation. It is 120dp tall and offset 20dp, so
        // it spans 20dp to 140dp. Card content starts at 80 + 30 + 40 = 150dp, just below the
        // animation.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp)
                .background(color = colorResource(id = R.color.color_ffffff_333333))
                .align(Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(40.dp))

                Text(
                    text = getTitleText(complementaryBenefitsConfig),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = colorResource(id = com.talrivo.R.color.color_000000_e4e4e4),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FaustinaFontFamily(),
                    textAlign = TextAlign.Center
                )

                // The subtitle falls back to a fixed sentence when the config value is null or
                // empty.
                if (isFailedScreen(complementaryBenefitsConfig)) {
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = complementaryBenefitsConfig.activationFailedSubtitle?.takeIf { it.isNotEmpty() } ?: run { "Please try activating the benefits later." },
                        fontFamily = MontserratFontFamily(),
                        color = colorResource(id = R.color.color_ed193b),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
                // listSize is used only to flag the last row. A null list gives 0, and the loop
                // below then does not run.
                val listSize = complementaryBenefitsConfig.benefitsList?.size ?: 0
                complementaryBenefitsConfig.benefitsList?.forEachIndexed { index, data ->
                    if (mobileNumber.isNotEmpty()) {
                        // This assigns to the item object held in the config's list, not a copy,
                        // so the replaced subtitle stays on that item after this screen.
                        data.subtitle = mobileNumber
                    }
                    // The flag is true only for the final index. With three benefits, only index 2
                    // passes true.
                    BenefitItem(data, index == listSize - 1)
                }

                Spacer(modifier = Modifier.height(25.dp))

                RedColorRoundRectButton(
                    onContinueClick,
                    "Continue Reading"
                )
            }
        }

        // The composition loads asynchronously from assets and is null until loaded.
        // LottieAnimation draws nothing during that time.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset(
                getAnimationAssetName(complementaryBenefitsConfig)
            )
        )
        // With iterations = 1 the animation plays once and then holds its last frame.
        val progress by animateLottieCompositionAsState(composition, iterations = 1)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(120.dp)
                .offset(y = 20.dp)
                .align(Alignment.TopCenter),
        )

        // Confetti is shown only on success. At 300dp it is larger than the status animation, and
        // it is drawn after it, so it sits on top.
        if (!isFailedScreen(complementaryBenefitsConfig)) {
            val compositionConfetti by rememberLottieComposition(
                LottieCompositionSpec.Asset("anim/confetti.json")
            )
            val progressConfetti by animateLottieCompositionAsState(compositionConfetti, iterations = 1)
            LottieAnimation(
                composition = compositionConfetti,
                progress = { progressConfetti },
                modifier = Modifier
                    .size(300.dp)
                    .offset(y = 20.dp)
                    .align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * The failure asset is used when any benefit has FAILED status; otherwise the success asset is
 * used.
 */
private fun getAnimationAssetName(complementaryBenefitsConfig: ComplementaryBenefitsConfig) = if (isFailedScreen(complementaryBenefitsConfig))
    "anim/payment_failed_animation.json"
else
    "anim/payment_success_animation.json"

/**
 * Each branch uses its config text unless that text is null or empty, in which case a fixed
 * default is used. The success title comes from activatedAll.
 */
private fun getTitleText(complementaryBenefitsConfig: ComplementaryBenefitsConfig) = if (isFailedScreen(complementaryBenefitsConfig)) {
    complementaryBenefitsConfig.activationFailedTitle?.takeIf { it.isNotEmpty() } ?: run { "Activation could not be completed." }
} else {
    complementaryBenefitsConfig.activatedAll?.takeIf { it.isNotEmpty() } ?: run { "Benefits Activated Successfully" }
}

/**
 * This returns true at the first FAILED benefit. A null or empty list returns false, so a config
 * with no benefits takes the success path.
 */
private fun isFailedScreen(complementaryBenefitsConfig: ComplementaryBenefitsConfig): Boolean {
    complementaryBenefitsConfig.benefitsList?.let {
        it.forEach { benefit ->
            if (benefit.benefitActivationStatus == BenefitActivationStatus.FAILED) {
                return true
            }
        }
        return false
    } ?: run { return false }
}

/**
 * Preview built from three identical items, a fixed mobile number and a no-op continue callback.
 */
@Composable
@Preview
private fun previewList() {
    val benefitList =
        listOf(
            BenefitListItem(
                "PAPER",
                "PAPER+ Subscription",
                "1 year membership worth ₹2599",
                "true",
                "https://images.example/photo/116462361.cms",
                "https://images.example/photo/116462361.cms",
                "Something went wrong",
                "Please try again",
                "Pending",
                "true"
            ),
            BenefitListItem(
                "PAPER",
                "PAPER+ Subscription",
                "1 year membership worth ₹2599",
                "true",
                "https://images.example/photo/116462361.cms",
                "https://images.example/photo/116462361.cms",
                "Something went wrong",
                "Please try again",
                "Pending",
                "true"
            ),
            BenefitListItem(
                "PAPER",
                "PAPER+ Subscription",
                "1 year membership worth ₹2599",
                "true",
                "https://images.example/photo/116462361.cms",
                "https://images.example/photo/116462361.cms",
                "Something went wrong",
                "Please try again",
                "Pending",
                "true"
            ),

            )
    // Because the mobile number is non-empty, every preview item's subtitle is replaced with it
    // when rendered.
    SuccessScreen(ComplementaryBenefitsConfig(
        benefitsList = benefitList
    ), "9876543212", {})

}
