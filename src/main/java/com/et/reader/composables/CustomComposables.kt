/*
 * Shared Compose pieces for screens: two helpers build font families from TTF files in the app
 * assets, a full-width rounded button draws its label in the second family, and a centered legal
 * notice turns two underlined phrases into links. The families read the asset manager from the
 * current composition, so they can only be called from composable code. The notice stores each
 * link target as a string annotation over its text range, and the click handler maps the tapped
 * character offset back to that annotation before passing it to the platform URI handler.
 */
package com.et.reader.composables

import android.widget.Button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R

/**
 * Five faces are registered: Bold, SemiBold, Medium, Regular and Medium Italic. A request for any
 * other pairing, such as bold italic, falls to Compose's font matching among these five. Nothing
 * is remembered, so a new family is built on each recomposition.
 */
@Composable
fun FaustinaFontFamily(): FontFamily {
    return FontFamily(
        Font(
            "fonts/Faustina-Bold.ttf",
            LocalContext.current.assets,
            FontWeight.Bold,
            FontStyle.Normal
        ),
        Font(
            "fonts/Faustina-MediumItalic.ttf",
            LocalContext.current.assets,
            FontWeight.Medium,
            FontStyle.Italic
        ),
        Font(
            "fonts/Faustina-Medium.ttf",
            LocalContext.current.assets,
            FontWeight.Medium,
            FontStyle.Normal
        ),
        Font(
            "fonts/Faustina-Regular.ttf",
            LocalContext.current.assets,
            FontWeight.Normal,
            FontStyle.Normal
        ),
        Font(
            "fonts/Faustina-SemiBold.ttf",
            LocalContext.current.assets,
            FontWeight.SemiBold,
            FontStyle.Normal
        )
    )
}

/**
 * Same five weight and style pairs as the family above, loaded from a second set of asset files;
 * both composables below use this one.
 */
@Composable
fun MontserratFontFamily(): FontFamily {
    return FontFamily(
        Font(
            "fonts/Montserrat-Bold.ttf",
            LocalContext.current.assets,
            FontWeight.Bold,
            FontStyle.Normal
        ),
        Font(
            "fonts/Montserrat-MediumItalic.ttf",
            LocalContext.current.assets,
            FontWeight.Medium,
            FontStyle.Italic
        ),
        Font(
            "fonts/Montserrat-Medium.ttf",
            LocalContext.current.assets,
            FontWeight.Medium,
            FontStyle.Normal
        ),
        Font(
            "fonts/Montserrat-Regular.ttf",
            LocalContext.current.assets,
            FontWeight.Normal,
            FontStyle.Normal
        ),
        Font(
            "fonts/Montserrat-SemiBold.ttf",
            LocalContext.current.assets,
            FontWeight.SemiBold,
            FontStyle.Normal
        )
    )
}

/**
 * When enabled is false, Material draws the disabled background and ignores taps, so onButtonClick
 * is not invoked.
 */
@Composable
fun RedColorRoundRectButton(
    onButtonClick: () -> Unit,
    btnText: String,
    enabled: Boolean = true
) {
    // Fully qualified because the imported android.widget.Button would otherwise take the bare
    // Button name. A 64dp corner radius is more than half the height of a one-line button, so both
    // ends render as semicircles. Horizontal padding is zero so a long label can use the full
    // width.
    androidx.compose.material.Button(
        onClick = onButtonClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(64.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.color_ed1935_b0162f),
            disabledBackgroundColor = colorResource(id = R.color.color_26e91f3e_26b0162f)
        ),
        contentPadding = PaddingValues(0.dp, 12.dp)
    ) {
        Text(
            text = btnText,
            color = colorResource(id = R.color.color_ffffff),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TermsAndPrivacyText() {
    // One color serves both link spans; the rest of the notice takes its color from the TextStyle
    // passed to ClickableText.
    val linkColor = colorResource(id = R.color.color_1155cc_e4e4e4)
    // Resulting offsets: the lead sentence fills 0 to 56, "Terms & Conditions" 57 to 74, " and "
    // 75 to 79, and "Privacy Policy" 80 to 93.
    val annotatedText = buildAnnotatedString {
        append("By signing in or creating an account, you agree with our ")

        // We attach this *URL* annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = "URL",
            annotation = "https://legal.example/policy/termsandcondition.html",
        )
        withStyle(
            style = SpanStyle(
                color = linkColor,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("Terms & Conditions")
        }

        // Closes the first annotation at offset 74; without it, that range would stay open over "
        // and " and the second link, so taps there would resolve to the first target.
        pop()

        append(" and ")

        pushStringAnnotation(
            tag = "URL",
            annotation = "https://legal.example/policy/privacypolicy.html"
        )
        withStyle(
            style = SpanStyle(
                color = linkColor,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("Privacy Policy")
        }

        // Closes the second annotation at offset 93, the end of the text.
        pop()
    }

    // Read here during composition because a CompositionLocal cannot be read inside the
    // non-composable onClick lambda.
    val uriHandler = LocalUriHandler.current
    // The query uses start equal to end, so it returns the annotations whose range contains the
    // tapped offset. A tap at offset 60 yields the first link, while a tap at offset 77 in " and "
    // returns an empty list and nothing opens.
    ClickableText(
        text = annotatedText,
        modifier = Modifier.padding(top = 12.dp),
        style = TextStyle(
            color = colorResource(id = com.talrivo.R.color.color_000000_e4e4e4),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = MontserratFontFamily(),
            letterSpacing = 0.1.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        ),
        onClick = { offset ->

            // We check if there is an *URL* annotation attached to the text
            // at the clicked position
            annotatedText.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->

                // If yes, we open its value
                uriHandler.openUri(annotation.item)
            }
        }
    )
}
