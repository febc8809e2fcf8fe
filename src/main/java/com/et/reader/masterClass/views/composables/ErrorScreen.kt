/*
 * Maps an error kind to an icon, title, description and button label, then draws them in a
 * centered column that fills the screen. ErrorScreen only chooses the resources and hands them to
 * ErrorStateView. ErrorStateView always draws the image, then the title, description and button,
 * skipping each one whose text is null or blank. The button calls the optional onClick, so with no
 * callback a press does nothing.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

@Composable
fun ErrorScreen(errorType: ErrorType, onClick: (() -> Unit)? = null) {
    // Any kind other than NoContent and NoInternet, which today means Error, falls to the generic
    // "something went wrong" branch here and in the three whens below.
    val icon = when (errorType) {
        is ErrorType.NoContent -> R.drawable.no_watchlist_data
        is ErrorType.NoInternet -> R.drawable.no_internet_icon
        else -> R.drawable.something_went_wrong_icon
    }
    // NoContent passes a null description and a null button label, so it shows only the icon and
    // title, while the other kinds also get a description and a retry button.
    ErrorStateView(
        icon = icon,
        title = when (errorType) {
            is ErrorType.NoContent -> stringResource(R.string.no_content_available)
            is ErrorType.NoInternet -> stringResource(R.string.no_internet_connection)
            else -> stringResource(R.string.Oops_Something_went_wrong)
        },
        description = when (errorType) {
            is ErrorType.NoContent -> null
            is ErrorType.NoInternet -> stringResource(R.string.No_internet_connection_description)
            else -> stringResource(R.string.Oops_Something_went_wrong_description)
        },
        ctaText = when (errorType) {
            is ErrorType.NoContent -> null
            else -> stringResource(R.string.try_again)
        },
        onClick = onClick
    )
}

@Composable
fun ErrorStateView(
    @DrawableRes icon: Int,
    title: String? = null,
    description: String? = null,
    ctaText: String? = null,
    onClick: (() -> Unit)? = null
) {
    // One font family value is shared by all three Text elements below.
    val fontStyle = MontserratFontFamily()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is preferred as the image's accessibility label, and the description is used
        // only when the title is null, so a blank but non-null title still wins.
        Image(
            painter = painterResource(id = icon),
            contentDescription = title ?: description,
        )

        // takeUnless turns a blank title into null, so neither the spacer nor the Text is emitted;
        // for example, a title of "  " leaves the image alone at the top.
        title?.takeUnless { it.isBlank() }?.let {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = com.talrivo.R.color.color_000000_e4e4e4),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontStyle,
                textAlign = TextAlign.Center
            )
        }

        // The gap above the description is this 8dp spacer plus the 6dp top padding, 14dp in all.
        description?.takeUnless { it.isBlank() }?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                color = colorResource(id = R.color.dove_gray),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontStyle,
                textAlign = TextAlign.Center
            )
        }
        // This spacer sits outside the button's let, so the 28dp gap stays even when no button is
        // drawn.
        Spacer(modifier = Modifier.height(28.dp))
        ctaText?.takeUnless { it.isBlank() }?.let {
            // The button is drawn whenever the label is non-blank, even when onClick is null.
            Button(
                onClick = { onClick?.invoke() },
                modifier = Modifier
                    .semantics {
                        // The button's accessibility label is the same text as its visible label.
                        contentDescription = it
                    },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_ed193b),
                    contentColor = colorResource(id = R.color.color_ffffff)
                ),
                shape = RoundedCornerShape(6.dp)
            ) {
                Text(
                    text = it,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontStyle
                )
            }
        }
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PreviewScreen() {
    // The empty trailing lambda becomes onClick, so the preview's retry button is drawn but does
    // nothing.
    ErrorScreen(ErrorType.Error) {

    }
}
