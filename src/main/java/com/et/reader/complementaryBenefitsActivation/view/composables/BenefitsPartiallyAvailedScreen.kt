/*
 * Shows the partly-finished state of benefit activation as a title, one BenefitItem row per
 * configured benefit, and a continue button. PartialSuccessScreen takes its title and rows from
 * the config, and changes each benefit item just before drawing its row. The subtitle and
 * animation changes stay on the items afterwards, while autoActivated is put back once the row is
 * drawn. PreviewList builds a three-item config and renders the screen in night mode for the
 * tooling preview.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.RedColorRoundRectButton
import com.et.reader.util.Utils

@Composable
fun PartialSuccessScreen(
    complementaryBenefitsConfig: ComplementaryBenefitsConfig,
    mobileNumber: String,
    onContinueClick: () -> Unit
) {
    // Background box with full width
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.color_ffffff_333333)),
        contentAlignment = Alignment.TopStart

    ) {
        // The 30dp column padding stacks with the title's own 20dp padding, so the title text sits
        // inside both.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The fixed wording is used when activatedPartial is null or empty; any non-empty
            // config value replaces it.
            var partialText = "You're almost done!"
            if(!complementaryBenefitsConfig.activatedPartial.isNullOrEmpty()){
                partialText = complementaryBenefitsConfig.activatedPartial!!
            }
            //top title
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),

                text = partialText,
                color = colorResource(com.talrivo.R.color.color_000000_e4e4e4),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FaustinaFontFamily(),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(20.dp))

            // A null list gives a size of 0 and forEach runs no rows. With 3 items, isLast is true
            // only when i is 2, the last index.
            val size= complementaryBenefitsConfig.benefitsList?.size?:0
            var i = 0
            complementaryBenefitsConfig.benefitsList?.forEach { item  ->
                val autoActivated = item.autoActivated
                // The subtitle becomes the mobile number only when Utils.getBoolean does not read
                // autoActivated as true and a number was passed. This change is written into the
                // shared item and is not undone afterwards.
                if(!Utils.getBoolean(item.autoActivated) && mobileNumber.isNotEmpty()){
                    item.subtitle = mobileNumber
                }
                //show animated views and values
                item.showBenefitStatusAnimation = true
                // This changes the config's own item objects for the row below; the incoming value
                // is put back after it, so a later composition still sees it.
                item.autoActivated = "false"
                // Every row here is drawn with showErrors set to true.
                BenefitItem(
                    benefit = item,
                    isLast = (i == size-1),
                    showErrors = true
                )
                item.autoActivated = autoActivated
                // i counts the rows drawn so far, and the isLast check above compares it against
                // size.
                i++
            }
            Spacer(Modifier.height(25.dp))

            // The button label is fixed rather than read from the config, and the click is passed
            // straight to the caller's handler.
            RedColorRoundRectButton(onContinueClick, "Continue Reading")

        }
    }
}

/**
 * The preview renders in night mode on a background, so the colour resources resolve to their
 * night values.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewList() {

    val benefitList1 = BenefitListItem(
        "TOI",
        "TOI+ Subscription",
        "1 year membership worth ₹2599",
        "true",
        "https://img.etimg.com/photo/116462361.cms",
        "https://img.etimg.com/photo/116462361.cms",
        "Something went wrong",
        "Please try again",
        "Pending",
        "true",
    )

    val benefitList2 = BenefitListItem(
        "TOI",
        "TOI+ Subscription",
        "1 year membership worth ₹2599",
        "true",
        "https://img.etimg.com/photo/116462361.cms",
        "https://img.etimg.com/photo/116462361.cms",
        "Something went wrong",
        "Please try again",
        "Pending",
        "true",
    )

    val benefitList3 = BenefitListItem(
        "TOI",
        "TOI+ Subscription",
        "1 year membership worth ₹2599",
        "true",
        "https://img.etimg.com/photo/116462361.cms",
        "https://img.etimg.com/photo/116462361.cms",
        "Something went wrong",
        "Please try again",
        "Pending",
        "true",
    )


    val benefitList = listOf(benefitList1, benefitList2, benefitList3)


    // Only benefitsList is supplied, so activatedPartial keeps whatever default the constructor
    // gives it. That default decides between the fixed title and a configured one.
    val configModel = ComplementaryBenefitsConfig(
        benefitsList = benefitList,
        )

    // A non-empty number is passed so the subtitle rule above can take effect for any item not
    // read as auto-activated.
    PartialSuccessScreen(
        complementaryBenefitsConfig = configModel,
        mobileNumber = "9876543212",
        onContinueClick = { }
    )
}
