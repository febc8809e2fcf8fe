/*
 * Draws two Compose variants of the prime embed blocker from a PrimeEmbedBlockerData. Both use the
 * same full-width, centered column on a themed background, and both start with BlockerHeader.
 * Every line of text goes through BlockerText, so font, color, centering and width match across
 * lines. The composables keep no state. They only read data and pass taps to the caller's lambdas,
 * and orEmpty turns null strings into empty text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.composables.RedColorRoundRectButton

/**
 * Embed blocker shown to free-trial eligible readers (SubscriptionFlowBlockerItem): header,
 * sub-header and the subscribe CTA only, with no sign-in or student-offer actions.
 */
@Composable
fun ErrorDialogContent(data: PrimeEmbedBlockerData, onSubscribeClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_ffffff_0e0e0e))
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BlockerHeader(data)
        Spacer(modifier = Modifier.height(16.dp))
        // A null ctaText still draws the button, with an empty label.
        RedColorRoundRectButton(onButtonClick = onSubscribeClick, btnText = data.ctaText.orEmpty())
    }
}

/**
 * The regular prime embed blocker: header, sub-header, the sale strip when a sale runs, the
 * subscribe CTA, the student-offer link and, for logged-out readers, the sign-in link.
 */
@Composable
fun PrimeEmbedBlocker(
    data: PrimeEmbedBlockerData,
    onSubscribeClick: () -> Unit,
    onSignInClick: () -> Unit,
    onStudentOfferClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_ffffff_0e0e0e))
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BlockerHeader(data)
        // While a sale runs, the sale header is always drawn, and a null one becomes an empty
        // line. The sale sub-header is skipped when null or empty.
        if (data.isSaleAvailable) {
            Spacer(modifier = Modifier.height(12.dp))
            BlockerText(data.saleHeader.orEmpty(), 14, FontWeight.Bold)
            if (!data.saleSubHeader.isNullOrEmpty()) {
                BlockerText(data.saleSubHeader.orEmpty(), 12, FontWeight.Normal)
            }
        }
        // This 16dp gap separates the header, or the sale strip when present, from the CTA.
        Spacer(modifier = Modifier.height(16.dp))
        RedColorRoundRectButton(onButtonClick = onSubscribeClick, btnText = data.ctaText.orEmpty())
        Spacer(modifier = Modifier.height(12.dp))
        // BlockerText adds fillMaxWidth after this clickable modifier, so the tap area spans the
        // full column width, not just the text.
        BlockerText(
            stringResource(id = R.string.are_you_student),
            13,
            FontWeight.SemiBold,
            Modifier.clickable { onStudentOfferClick() }
        )
        // Logged-in readers are already members, so the sign-in link is left out for them.
        if (!data.isUserLoggedIn) {
            Spacer(modifier = Modifier.height(8.dp))
            BlockerText(
                stringResource(id = R.string.member_sign_in_now),
                13,
                FontWeight.SemiBold,
                Modifier.clickable { onSignInClick() }
            )
        }
    }
}

@Composable
private fun BlockerHeader(data: PrimeEmbedBlockerData) {
    // Each header line is drawn only when it is non-empty. The 6dp spacer belongs to the
    // sub-header, so a sub-header without a header still starts with a 6dp gap.
    if (!data.header.isNullOrEmpty()) {
        BlockerText(data.header.orEmpty(), 18, FontWeight.Bold)
    }
    if (!data.subHeader.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(6.dp))
        BlockerText(data.subHeader.orEmpty(), 14, FontWeight.Normal)
    }
}

@Composable
private fun BlockerText(text: String, size: Int, weight: FontWeight, modifier: Modifier = Modifier) {
    // The caller's modifier is extended with fillMaxWidth so that TextAlign.Center centers the
    // text across the column. size is taken as sp.
    Text(
        text = text,
        color = colorResource(id = R.color.color_000000_e4e4e4),
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = MontserratFontFamily(),
        textAlign = TextAlign.Center,
        modifier = modifier.fillMaxWidth()
    )
}
