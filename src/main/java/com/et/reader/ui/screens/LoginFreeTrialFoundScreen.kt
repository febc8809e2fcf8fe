/*
 * Renders a full-screen Compose layout with an optional skip action at the top, a logo, a heading,
 * a label with a bold phone number, supporting text, a primary button and a short note with an
 * icon. The single composable holds no state. It reads heading and sub-text from a blocker object
 * that DynamicDiscountManager returns, takes the phone number and two click callbacks from the
 * caller, and passes taps straight to those callbacks. All content sits in one start-aligned
 * column inside a full-size box, spaced by fixed-height spacers. A private preview renders the
 * screen in light and dark modes.
 */
package com.et.reader.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.montserratStyle
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.talrivo.R as TalriVoR

/**
 * Free-trial-found login screen.
 *
 * Header and sub-header come from the dynamic blocker config and fall back to
 * string resources when empty. Displays two CTAs:
 *  - a primary button that calls [onSendOtpClick]
 *  - a "SKIP" text button that calls [onSkipClick]
 *
 * @param phoneNumber    The phone number shown in bold under the "linked to" text.
 * @param onSendOtpClick Called when the user taps the primary button.
 * @param onSkipClick    Called when the user taps "SKIP".
 */
@Composable
fun LoginFreeTrialFoundScreen(
    phoneNumber: String,
    onSendOtpClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The blocker is fetched directly in the composable body with two fixed keys, so the lookup
    // runs again on every recomposition of this function. Its result is used without a null check,
    // while its header and subHeader are treated as nullable further down.
    val blocker = DynamicDiscountManager.getBlocker(
        "other",
        "trialMWebAppLogin"
    )
    // Only this outer Box receives the caller's modifier, and every child starts from a fresh
    // Modifier. A size or padding passed in therefore affects the whole screen, not single
    // elements. Filling the maximum size lets the background colour cover the full screen, even
    // though the Column only fills the width.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.color_ffffff_0e0e0e)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── Skip button (top‑right) ────────────────────────────────────────
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier.align on a child of a Box overrides the Box's TopStart
                // contentAlignment. The button therefore sits at the end edge, centred vertically
                // in the Box's content height, which is the button's own height below the 28dp top
                // padding.
                TextButton(
                    onClick = onSkipClick,
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Text(
                        text = "SKIP",
                        color = colorResource(R.color.color_000000_FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.6.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(88.dp))

            // ── ET Logo ───────────────────────────────────────────────────────
            Image(
                painter = painterResource(id = R.drawable.ic_et_logo_login),
                contentDescription = "The Economic Times Prime",
                modifier = Modifier.height(20.dp)
            )

            Spacer(modifier = Modifier.height(30.dp))

            // ── Main Heading ──────────────────────────────────────────────────
            Text(
                text = blocker.header?.takeIf { it.isNotEmpty() }
                    ?: stringResource(R.string.free_trial_found_title),
                color = colorResource(R.color.color_000000_FFFFFF),
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FaustinaFontFamily(),
                lineHeight = 36.sp
            )

            Spacer(modifier = Modifier.height(32.dp))

            // ── Phone number ──────────────────────────────────────────────────
            Text(
                text = buildAnnotatedString {
                    // The label and the number share one annotated string, so they use a single
                    // Text with one colour, size and line height. The newline puts the number on
                    // its own line.
                    append(stringResource(R.string.free_trial_found_linked_to))
                    append("\n")                       // line break
                    // Bold is pushed only around phoneNumber and popped right after, so the label
                    // stays regular weight. Without the pop, anything appended later would also be
                    // bold.
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    append(phoneNumber)
                    pop()
                },
                color = colorResource(R.color.color_b3000000_b3ffffff),
                fontSize = 16.sp,
                lineHeight = 26.sp,
                style = montserratStyle()
            )

            // The sub-text below uses the same takeIf rule as the heading. A null or "" subHeader
            // falls back to the string resource. A whitespace-only value such as " " is not empty,
            // so it is shown as blank text.
            Spacer(modifier = Modifier.height(20.dp))

            // ── Sub‑text ──────────────────────────────────────────────────────
            Text(
                text = blocker.subHeader?.takeIf { it.isNotEmpty() }
                    ?: stringResource(R.string.free_trial_found_explore_msg),
                color = colorResource(R.color.color_b3000000_b3ffffff),
                fontSize = 16.sp,
                lineHeight = 22.sp,
                style = montserratStyle()
            )

            // All vertical gaps come from fixed spacers. The largest, 144dp, separates the text
            // block from the button, and no gap here adapts to the screen height.
            Spacer(modifier = Modifier.height(144.dp))

            // ── Primary CTA: Send OTP ─────────────────────────────────────────
            Button(
                onClick = onSendOtpClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(TalriVoR.color.color_ed193b_b0162f)
                )
            ) {
                // Only the button background is set through buttonColors. The label is fixed to
                // Color.White in both light and dark modes, while the other texts take their
                // colours from resources.
                Text(
                    text = stringResource(R.string.free_trial_found_send_otp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.8.sp
                )
            }

            Spacer(modifier = Modifier.height(17.dp))

            // ── No‑spam assurance row ─────────────────────────────────────────
            Row(
                modifier = Modifier.padding(bottom = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services announce only the text beside it. The size call sets a width of 12dp
                // and a height of 15dp.
                Image(
                    painter = painterResource(id = R.drawable.ic_spam_12_15),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp, 15.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.free_trial_found_no_spam),
                    color = colorResource(R.color.color_b3000000_b3ffffff),
                    fontSize = 11.5.sp,
                    lineHeight = 20.sp,
                    style = montserratStyle()
                )
            }
        }
    }
}

// ── Previews ──────────────────────────────────────────────────────────────────

@Preview(name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LoginFreeTrialFoundScreenPreview() {
    // The two stacked @Preview annotations render this call once with UI_MODE_NIGHT_NO and once
    // with UI_MODE_NIGHT_YES, so the colour resources can be checked in both modes. Both callbacks
    // are empty lambdas, and modifier keeps its default.
    LoginFreeTrialFoundScreen(
        phoneNumber = "+91 9000000000",
        onSendOtpClick = {},
        onSkipClick = {},
    )
}
