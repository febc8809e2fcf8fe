/*
 * Renders a sheet with rounded top corners that takes a user through switching to a free-trial
 * account in three stages: a switch prompt, OTP entry and a success confirmation. The top-level
 * composable reads the current stage from the shared FreeTrialSwitchState and animates between the
 * three screens. Every screen reads its text and flags from that same state object and reports
 * actions back to it, while the host supplies callbacks for dismissing, switching, staying on the
 * current account and starting an SMS listener. A close button, and a spinner while the state
 * reports loading, are drawn on top of whichever screen is showing. The OTP screen keeps its own
 * resend countdown and focus chain, and restarts both whenever a resend changes a timestamp key.
 */
package com.et.reader.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.helper.PrimeHelper
import com.et.reader.viewmodel.FreeTrialSwitchStage
import com.et.reader.viewmodel.FreeTrialSwitchState
import kotlinx.coroutines.delay

/**
 * Hosts the three stage screens and passes the host callbacks through to them. It never changes
 * the stage itself: stage changes come only from the state object, and this composable only reacts
 * to them.
 */
@Composable
fun FreeTrialLoginSheetContent(
    viewModel: FreeTrialSwitchState,
    onDismiss: () -> Unit,
    onSwitchToFreeTrial: () -> Unit,
    onStayOnCurrentAccount: () -> Unit,
    startSmsListener: () -> Unit = {}
) {
    // Box draws later children above earlier ones, so the close button and the progress indicator
    // declared after the Column overlay the stage content instead of being laid out below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_eaeaea_101010),
                RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_et_logo_login),
                contentDescription = "The Economic Times",
                modifier = Modifier
                    .height(22.dp)
                    .fillMaxWidth(0.9f),
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(20.dp))
            // The lambda switches on targetStage rather than viewModel.stage, so that during a
            // transition the outgoing content keeps rendering its own stage while the incoming one
            // renders the new stage.
            AnimatedContent(targetState = viewModel.stage) { targetStage ->
                when (targetStage) {
                    FreeTrialSwitchStage.SwitchPrompt -> {
                        SwitchPromptScreen(
                            viewModel = viewModel,
                            onSwitchToFreeTrial = onSwitchToFreeTrial,
                            onStayOnCurrentAccount = onStayOnCurrentAccount
                        )
                    }

                    FreeTrialSwitchStage.OtpVerification -> {
                        FreeTrialOtpScreen(viewModel, startSmsListener)
                    }

                    FreeTrialSwitchStage.Success -> {
                        // On the success screen, Continue first calls onSuccessContinue on the
                        // state and only then calls the host's onDismiss, so the state is updated
                        // before the sheet is closed.
                        FreeTrialSuccessScreen(
                            viewModel = viewModel,
                            onContinue = {
                                viewModel.onSuccessContinue()
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
        // The close button stays enabled while loading and goes straight to onDismiss without
        // touching the state, unlike the success screen's Continue button.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 4.dp, top = 4.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
            )
        }
        // The spinner is centred by the Box's contentAlignment and sits over the content. The
        // screens also disable their own buttons on the same isLoading flag, so nothing can be
        // pressed twice while a request is running.
        if (viewModel.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = colorResource(R.color.color_e21b23_b0162f)
            )
        }
    }
}

/**
 * Shows the switch offer: a header, the account details, a sub-header, a primary button that calls
 * onSwitchToFreeTrial and an optional link that calls onStayOnCurrentAccount. The header,
 * sub-header, button label and link label all come from dynamicData rather than fixed strings.
 */
@Composable
fun SwitchPromptScreen(
    viewModel: FreeTrialSwitchState,
    onSwitchToFreeTrial: () -> Unit,
    onStayOnCurrentAccount: () -> Unit
) {
    val data = viewModel.dynamicData
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = data.header.toString(),
            color = colorResource(R.color.color_000000_ffffff),
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle(weight = FontWeight.Bold)
        )
        Spacer(Modifier.height(20.dp))
        // The current-account line is left out entirely when currentAccount is an empty string, so
        // the layout shows no label without a value.
        if (viewModel.currentAccount.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    append("Current logged-in account: ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(viewModel.currentAccount)
                    }
                },
                color = colorResource(R.color.color_2b2b2b_ffffff),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = montserratStyle()
            )
        }
        Spacer(Modifier.height(4.dp))
        // This line depends on the PrimeHelper singleton rather than the state object, and is
        // hidden for users whose isUserSubscribed is true.
        if (!PrimeHelper.getInstance().isUserSubscribed) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    append("Free trial available on: ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(viewModel.freeTrialAccount)
                    }
                },
                color = colorResource(R.color.color_2b2b2b_ffffff),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = montserratStyle()
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = data.subHeader.toString(),
            color = colorResource(R.color.color_2b2b2b_ffffff),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle()
        )
        Spacer(Modifier.height(31.dp))
        // The button is disabled while isLoading is true, so a second tap cannot start another
        // switch request before the first one finishes.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            enabled = !viewModel.isLoading,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.color_e21b23_b0162f)
            ),
            onClick = onSwitchToFreeTrial
        ) {
            Text(
                text = data.ctaText.toString(),
                color = Color.White,
                fontSize = 16.sp,
                style = montserratStyle(weight = FontWeight.Bold)
            )
        }
        Spacer(Modifier.height(16.dp))
        // The stay-on-current-account link is rendered only when eligibleForSecondaryCta() returns
        // true. When it is false, the primary button is the only action on this screen apart from
        // the close icon.
        if (viewModel.eligibleForSecondaryCta()) {
            TextButton(
                onClick = onStayOnCurrentAccount,
                enabled = !viewModel.isLoading
            ) {
                Text(
                    text = data.skipText.toString(),
                    color = colorResource(R.color.color_e21b23_b0162f),
                    fontSize = 14.sp,
                    style = montserratStyle(FontWeight.SemiBold, decoration = TextDecoration.Underline)
                )
            }
        }
    }
}

/**
 * Collects a code one character per cell, drives focus between the cells, and offers resend and
 * verify actions that call resendOtp and submitOtp on the state. The cell values live in
 * viewModel.otp and are changed only through onOtpChange, so the screen holds just focus and
 * countdown state.
 */
@Composable
fun FreeTrialOtpScreen(viewModel: FreeTrialSwitchState, startSmsListener: () -> Unit) {
    val otp = viewModel.otp

    // There are exactly six requesters, and the focus logic below indexes them by cell position
    // (index + 1 up to 5, index − 1 down to 0). The otp list is therefore expected to have six
    // entries, one per requester.
    val focusRequesters = remember { List(6) { FocusRequester() } }

    // resendSeconds counts down from 30 to 0, and resend becomes enabled only when it reaches
    // exactly 0.
    var resendSeconds by remember { mutableStateOf(30) }
    val isResendEnabled by remember(resendSeconds) {
        derivedStateOf { resendSeconds == 0 }
    }
    // The effect is keyed on this value. Because it starts at 0, the effect runs once on first
    // composition. Each resend sets it to the current time in milliseconds, which changes the key,
    // cancels the running countdown coroutine and starts a new one.
    var resendTimestamp by remember { mutableStateOf(0L) }

    // Restarts the SMS listener and the resend countdown on every resend request
    LaunchedEffect(resendTimestamp) {
        // The steps run in order: start the listener, focus the first cell, then reset and count
        // down. Resetting to 30 before the loop matters after a resend, when the old coroutine was
        // cancelled part-way. With 30 ticks of one second, Resend turns on after about 30 seconds.
        // If the screen leaves composition, the coroutine is cancelled inside delay.
        startSmsListener()
        focusRequesters[0].requestFocus()
        resendSeconds = 30
        while (resendSeconds > 0) {
            delay(1000)
            resendSeconds--
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Verify your mobile",
            color = colorResource(R.color.color_1f1f1f_ffffff),
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle(weight = FontWeight.Bold)
        )
        Spacer(Modifier.height(40.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = buildAnnotatedString {
                append("Enter the verification code send to\n")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(viewModel.freeTrialAccount)
                }
            },
            color = colorResource(R.color.color_2b2b2b_ffffff),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle()
        )
        Spacer(Modifier.height(40.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Typing a character moves focus forward, except from the last cell. For example,
            // entering "4" in cell 2 calls onOtpChange(2, "4") and then focuses cell 3. An empty
            // new value, meaning the cell was cleared, leaves focus where it is.
            otp.forEachIndexed { index, digit ->
                OtpCellCompose(
                    digit = digit,
                    onDigitChange = { newValue ->
                        viewModel.onOtpChange(index, newValue)
                        if (newValue.isNotEmpty() && index < 5) {
                            focusRequesters[index + 1].requestFocus()
                        }
                    },
                    focusRequester = focusRequesters[index],
                    onBackspaceWhenEmpty = {
                        if (index > 0) {
                            // Backspace in an empty cell moves back one cell and clears that
                            // cell's value, so repeated backspaces walk to the left. In cell 0
                            // nothing happens.
                            focusRequesters[index - 1].requestFocus()
                            viewModel.onOtpChange(index - 1, "")
                        }
                    },
                    isError = viewModel.invalidOtp()
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The same invalidOtp() result drives both the red state of every cell and this
            // message, so they always appear together.
            if (viewModel.invalidOtp()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 4.dp),
                    text = "Incorrect Code",
                    color = colorResource(R.color.color_e21b23_b0162f),
                    fontSize = 12.sp,
                    style = montserratStyle()
                )
            }
            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 4.dp),
                onClick = {
                    if (isResendEnabled) {
                        // The isResendEnabled check is repeated here alongside the button's
                        // enabled flag. resendOtp is called first, then the timestamp is changed,
                        // which restarts the SMS listener and the 30-second countdown through the
                        // effect above.
                        viewModel.resendOtp()
                        resendTimestamp = System.currentTimeMillis()
                    }
                },
                enabled = !viewModel.isLoading && isResendEnabled
            ) {
                // While counting down, the label shows the remaining seconds, for example "Resend
                // in 12 sec", in light grey without an underline. At 0 it switches to an
                // underlined "Resend".
                Text(
                    text = if (isResendEnabled) "Resend" else "Resend in $resendSeconds sec",
                    color = if (isResendEnabled)
                        colorResource(R.color.color_000000_ffffff)
                    else Color.LightGray,
                    fontSize = 12.sp,
                    style = montserratStyle(
                        FontWeight.SemiBold,
                        decoration = if (isResendEnabled) TextDecoration.Underline else TextDecoration.None
                    )
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // Verify is enabled only when every entry in otp is non-empty and nothing is loading. For
        // example, with five of six cells filled it stays disabled and shows the red at 40% alpha.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = otp.all { it.isNotEmpty() } && !viewModel.isLoading,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.color_e21b23_b0162f),
                disabledBackgroundColor = colorResource(R.color.color_e21b23_b0162f).copy(alpha = 0.4f)
            ),
            onClick = { viewModel.submitOtp() }
        ) {
            Text(
                text = "Verify",
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Confirms the switch, shows the free-trial account from the state, and offers one Continue button
 * that runs the onContinue callback given by the parent.
 */
@Composable
fun FreeTrialSuccessScreen(viewModel: FreeTrialSwitchState, onContinue: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A 60 dp green circle with a 40 dp white check icon centred inside it marks success.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(colorResource(R.color.color_1A7C0E), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Success",
                modifier = Modifier.size(40.dp),
                tint = Color.White
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 1.dp),
            text = buildAnnotatedString {
                append("Your free trial is now active on this app for\n")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(viewModel.freeTrialAccount)
                }
            },
            color = colorResource(R.color.color_1f1f1f_ffffff),
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle(weight = FontWeight.Bold)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Enjoy seamless access on the app, anytime, anywhere.",
            color = colorResource(R.color.color_2b2b2b_ffffff),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = montserratStyle()
        )
        Spacer(Modifier.height(29.dp))
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.color_e21b23_b0162f)
            ),
            onClick = onContinue
        ) {
            Text(
                text = "Continue",
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(Modifier.height(8.dp))
    }
}

/** Previews */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun PreviewFreeTrialSwitchSheetContent() {
    MaterialTheme {
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun PreviewFreeTrialOtpScreen() {
    MaterialTheme {
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun PreviewFreeTrialSuccessScreen() {
    MaterialTheme {
    }
}
