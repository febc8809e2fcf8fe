/*
 * Builds a two-step phone verification screen in Compose, driven by an AuthViewModel that holds
 * the stage, the loading flag, the typed number, the OTP digits and server-provided copy
 * (dynamicData). AuthScreen draws the step label and a two-part progress bar, then composes either
 * MobileInputStage or OtpInputStage according to model.stage. Both stages show dynamicData text
 * and the FreeTrialBenefits list, and they send user input back through view model callbacks.
 * OtpInputStage keeps its own local state: the focus order across six OtpCell fields and a
 * 30-second resend countdown. While isLoading is true, a spinner is drawn over the content and the
 * inputs and buttons disable themselves.
 */
package com.et.reader.composables

import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.AuthStage
import com.et.reader.viewmodel.AuthViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.talrivo.R as PodcastR
import com.et.reader.activities.R
import kotlinx.coroutines.delay

/**
 * Top-level screen. onDismiss is used only by the top bar actions. The model defaults to the
 * viewModel() instance of the current owner, so both stages read and write the same AuthViewModel.
 */
@Composable
fun AuthScreen(
    onDismiss: () -> Unit,
    model: AuthViewModel = viewModel()
) {
    // The stage decides three things: the step label, the colour of the right half of the progress
    // bar, and which stage composable is shown.
    val authStage = model.stage
    val isLoading = model.isLoading
    val context = LocalContext.current
    // Read from the application context on each recomposition and passed down, so
    // FreeTrialBenefits can choose its dark or light image list.
    val isNightMode = Utils.isNightMode(context.applicationContext)
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopAppBar(
                title = { },
                actions = {
                    AuthScreenTopBarActions(onDismiss)
                },
                backgroundColor = colorResource(id = R.color.color_ffffff_0e0e0e),
                elevation = 0.dp
            )

            Row(Modifier
                .fillMaxWidth()
                .height(5.dp)) {
                // The 5 dp bar is split into two halves with weight 0.5 each. The left half is
                // always the accent red.
                Box(
                    Modifier
                        .weight(0.5f)
                        .fillMaxHeight()
                        .background(color = colorResource(id = R.color.color_ed193b))
                )
                // The right half matches the background during MobileInput and turns red for any
                // other stage. The bar therefore reads half full on step 1 and full on step 2.
                Box(
                    Modifier
                        .weight(0.5f)
                        .fillMaxHeight()
                        .background(color = if (authStage == AuthStage.MobileInput) colorResource(
                            id = R.color.color_ffffff_0e0e0e
                        ) else colorResource(id = R.color.color_ed193b))
                )
            }
        },
        backgroundColor = colorResource(id = R.color.color_ffffff_0e0e0e)
    ) { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // The padding comes after verticalScroll, so it pads the scrolled content rather than
            // the viewport. Long dynamic text and the benefit list stay reachable while the
            // keyboard takes space.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Any stage other than MobileInput is labelled as step 2.
                val text = if (authStage == AuthStage.MobileInput) "Step 1 of 2" else "Step 2 of 2"
                Text(
                    text = text,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
                    fontWeight = FontWeight.Normal,
                    fontFamily = MontserratFontFamily(),
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )

                // Only one branch is in composition at a time. Going back to MobileInput drops
                // OtpInputStage's remembered countdown and focus requesters, so they start fresh
                // when the OTP stage is shown again.
                if (authStage == AuthStage.MobileInput) {
                    MobileInputStage(model , isNightMode)
                } else {
                    OtpInputStage(model , isNightMode)
                }

                Row(
                    Modifier.padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_spam_12_15),
                        contentDescription = "Security Info",
                        modifier = Modifier.size(15.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "We'll never spam you. This just helps us secure your access",
                        color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
                        fontWeight = FontWeight.Normal,
                        fontFamily = MontserratFontFamily(),
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        letterSpacing = 0.1.sp,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }

                Row(
                    Modifier.padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    TermsAndPrivacyText()
                }
            }
            // Drawn last inside the Box, so it sits centred on top of the scrolling Column. It
            // does not block touches itself; the stage controls check isLoading on their own.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.color_ed193b)
                )
            }
        }
    }
}

/**
 * One benefit row: a 20 dp icon loaded from imageUrl, then the text, aligned to the top so
 * multi-line text starts level with the icon.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BenefitItem(
    imageUrl: String,
    text: String
) {
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GlideImage(
            model = imageUrl,
            contentDescription = "image",
            modifier = Modifier.size(20.dp))

        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
            fontWeight = FontWeight.Normal,
            fontFamily = MontserratFontFamily(),
            fontSize = 14.sp,
            lineHeight = 18.sp
        )
    }
}

/**
 * Shows dynamicData.subHeader above one BenefitItem per description, on a rounded tinted card.
 */
@Composable
fun FreeTrialBenefits(authViewModel: AuthViewModel,
                      isNightMode: Boolean,) {
    val data = authViewModel.dynamicData
    // The parsed image list is remembered and recomputed only when isNightMode changes. The
    // descriptions below are parsed again on every recomposition.
    val images = remember (isNightMode) { if (isNightMode) Utility.convertStringToStringArray(data.listImgDark) else Utility.convertStringToStringArray(data.listImg) }
    val descriptions = Utility.convertStringToStringArray(data.listDesc)
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.color_fff4e7_222222), shape = MaterialTheme.shapes.medium)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.subHeader.toString(),
            modifier = Modifier.padding(bottom = 12.dp),
            color = colorResource(id = R.color.color_4b320a_e4e4e4),
            fontWeight = FontWeight.SemiBold,
            fontFamily = MontserratFontFamily(),
            fontSize = 15.sp,
            lineHeight = 23.sp
        )
        // The loop runs over the description indices and takes the image at the same index.
        // Description i is paired with image i, so with three descriptions, images 0 to 2 are
        // used.
        for(i in descriptions.indices){
            BenefitItem(images[i] , descriptions[i])
        }
    }
}
/**
 * Step 1: header and description from dynamicData, the benefits card, the mobile number field, an
 * optional error line and the continue button.
 */
@Composable
fun MobileInputStage(
    authViewModel: AuthViewModel,
    isNightMode: Boolean,
) {
    val mobileNumber = authViewModel.mobileNumber
    val data = authViewModel.dynamicData
    Text(
        text = data.header.toString(),
        modifier = Modifier.padding(bottom = 8.dp),
        color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
        fontWeight = FontWeight.Bold,
        fontFamily = FaustinaFontFamily(),
        fontSize = 27.sp,
        lineHeight = 35.sp
    )

    Text(
        text = data.desc.toString(),
        modifier = Modifier.padding(bottom = 24.dp),
        color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
        fontWeight = FontWeight.Normal,
        fontFamily = MontserratFontFamily(),
        fontSize = 15.sp,
        lineHeight = 23.sp
    )

    FreeTrialBenefits(authViewModel , isNightMode)

    Spacer(modifier = Modifier.height(32.dp))

    // Every edit is passed to onMobileNumberChange, and the field shows only what the model stores
    // back in mobileNumber. The "+91" leading icon is display text and is not part of the value.
    OutlinedTextField(
        value = mobileNumber,
        onValueChange = authViewModel::onMobileNumberChange,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        label = { Text(text = "Mobile Number") },
        leadingIcon = { Text(text = "+91") },
        colors = if (authViewModel.inputError().isEmpty()) {
            // With no error, the border is red when focused and gray when not.
            TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color(0xFFD32F2F),
                unfocusedBorderColor = Color.Gray
            )
        } else {
            // When inputError() is non-empty, both border states use the error colour, so the
            // error stays visible after focus leaves the field.
            TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = colorResource(id = R.color.color_e21b23_b0162f),
                unfocusedBorderColor = colorResource(id = R.color.color_e21b23_b0162f)
            )
        },
        textStyle = TextStyle(
            color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = MontserratFontFamily(),
            lineHeight = 16.sp
        )
    )
    // inputError() is called again here and for the text below. The message line and its 8 dp gap
    // appear only when it returns a non-empty string.
    if (authViewModel.inputError().isNotEmpty() ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = authViewModel.inputError(),
            color = colorResource(id = (R.color.color_e21b23_b0162f)),
            fontWeight = FontWeight.SemiBold,
            fontFamily = MontserratFontFamily(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
    Spacer(modifier = Modifier.height(24.dp))

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button is enabled only when the stored number has exactly 10 characters and nothing
        // is loading. For example, "98765" keeps it disabled and "9876543210" enables it. Only the
        // length is checked here.
        val isButtonEnabled = mobileNumber.length == 10 && !authViewModel.isLoading
        // Moving to the OTP stage is left to proceedToOtpInput. This screen only recomposes when
        // model.stage changes.
        Button(
            onClick = authViewModel::proceedToOtpInput,
            modifier = Modifier
                .height(40.dp)
                .align(Alignment.CenterHorizontally) ,
            enabled = isButtonEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = PodcastR.color.color_ed193b_b0162f),
                contentColor = Color.White,
                disabledBackgroundColor = colorResource(id = R.color.color_828282_777777),
                disabledContentColor = Color.White
            )
        ) {
            Text(
                text = data.ctaText.toString(),
                color = colorResource(id = R.color.color_ffffff),
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }

    }
}

/**
 * One single-character OTP box. Focus is moved in from outside through focusRequester, and
 * onBackspaceWhenEmpty lets the parent move focus back when there is nothing to delete.
 */
@Composable
fun OtpCell(
    digit: String,
    onDigitChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onBackspaceWhenEmpty: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val cornerShape: Shape = MaterialTheme.shapes.small
    // Order matters here. The focus requester and key handler are attached before the alpha,
    // background and border, so the whole 46 by 48 dp box takes focus and key events. When
    // disabled, the box is drawn at half opacity.
    val cellModifier = modifier
        .height(48.dp)
        .width(46.dp)
        .focusRequester(focusRequester)
        .onPreviewKeyEvent { ev ->
            if (!enabled) return@onPreviewKeyEvent false
            when {
                // Only a Backspace key-down on an empty cell is consumed (returns true), and it
                // asks the parent to move focus. On a filled cell the handler returns false, so
                // the text field deletes the digit itself and reports "" through onValueChange.
                ev.key == Key.Backspace && ev.type == KeyEventType.KeyDown && digit.isEmpty() -> {
                    onBackspaceWhenEmpty()
                    true
                }

                else -> false
            }
        }
        .alpha(if (enabled) 1f else 0.5f)
        .background(Color.Transparent, cornerShape)
        .border(BorderStroke(1.dp, colorResource(id = PodcastR.color.color_000000_e4e4e4)), cornerShape)

    // Any change longer than one character is ignored. Typing a second digit into a filled cell,
    // or pasting "123456", leaves the cell unchanged. An empty string is passed through, which the
    // parent treats as deletion.
    BasicTextField(
        value = digit,
        onValueChange = { newText ->
            if (newText.length <= 1) onDigitChange(newText)
        },
        modifier = cellModifier,
        enabled = enabled,
        decorationBox = { inner ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                inner()
            }

        },
        textStyle = TextStyle(
            color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily(),
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        cursorBrush = SolidColor(colorResource(id = R.color.color_000000_ffffff))
    )
}

/**
 * Step 2: header and description, the benefits card, the "Change" number link, six OTP cells, the
 * submit button and the timed resend button.
 */
@Composable
fun OtpInputStage(authViewModel: AuthViewModel, isNightMode: Boolean) {
    val otp = authViewModel.otp
    // Six requesters are created once for this composition. Index i belongs to cell i, which
    // matches the i < 5 bounds below and the six-character fullOtp the submit button waits for.
    val focusRequesters = remember { List(6) { FocusRequester() } }
    val data = authViewModel.dynamicData
    val context = LocalContext.current
    // Counts down from 30 to 0. Resend is offered only at 0, so it starts enabled on first entry.
    var secondsRemaining by remember { mutableStateOf(0) }
    // The remember is keyed on secondsRemaining, so the derived state is rebuilt on each tick. It
    // is true only when the count is exactly 0.
    val isResendEnabled by remember(secondsRemaining) { derivedStateOf { secondsRemaining == 0 } }
    // Set to the wall-clock time of each accepted resend tap. The change relaunches the
    // LaunchedEffect below.
    var resendOtpClickedTimestamp by remember { mutableStateOf(0L) }
    // Holds the tap timestamp that last started a countdown. If the effect relaunches later
    // because isLoading changed, it does not restart at 30 for the same tap.
    var countdownStartedForTimestamp by remember { mutableStateOf(0L) }

    // The effect is keyed on isLoading and the click timestamp, so a change to either cancels any
    // running loop and relaunches it. The countdown restarts at 30 when loading has finished after
    // a resend click that has not yet started a countdown. If the timer was already running when
    // the effect relaunched, it carries on from where it was. On first entry secondsRemaining
    // is 0 and the timestamp is 0, so no countdown runs and resend starts enabled.
    LaunchedEffect(key1 = authViewModel.isLoading, key2 = resendOtpClickedTimestamp) {
        // If isLoading is still false when the tap timestamp changes, the countdown starts right
        // away. If isLoading is true, the start waits for the relaunch that sees it false.
        if ((!authViewModel.isLoading && resendOtpClickedTimestamp > countdownStartedForTimestamp) || !isResendEnabled) {
            if (!authViewModel.isLoading && resendOtpClickedTimestamp > countdownStartedForTimestamp) {
                countdownStartedForTimestamp = resendOtpClickedTimestamp
                secondsRemaining = 30
            }
            // Each pass waits 1000 ms and then decrements, so 30 reaches 0 in about 30 seconds.
            // Cancellation leaves secondsRemaining at its last value, for example 17, and the next
            // launch continues from 17.
            while (secondsRemaining > 0) {
                delay(1000L)
                secondsRemaining--
            }
        }
    }

    Text(
        text = data.headerDark.toString(),
        modifier = Modifier.padding(bottom = 8.dp),
        color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
        fontWeight = FontWeight.Bold,
        fontFamily = FaustinaFontFamily(),
        fontSize = 30.sp,
        lineHeight = 35.sp
    )

    Text(
        text = data.desc.toString(),
        modifier = Modifier.padding(bottom = 24.dp),
        color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
        fontWeight = FontWeight.Normal,
        fontFamily = MontserratFontFamily(),
        fontSize = 15.sp,
        lineHeight = 23.sp
    )

    FreeTrialBenefits(authViewModel , isNightMode)

    Spacer(modifier = Modifier.height(24.dp))

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole text line is clickable, not only the styled "Change" span. The tap is ignored
        // while loading and otherwise calls goBackToMobileInput.
        val otpText = buildAnnotatedString {
            append("OTP shared on ${authViewModel.mobileNumber} ")
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFD32F2F),
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("Change")
            }
        }

        Text(
            text = otpText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .clickable(enabled = !authViewModel.isLoading) { authViewModel.goBackToMobileInput() },
            color = colorResource(id = PodcastR.color.color_000000_e4e4e4),
            fontWeight = FontWeight.Normal,
            fontFamily = MontserratFontFamily(),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Typing a digit stores it in the model and moves focus one cell to the right, up to
            // the sixth cell. Clearing a digit moves focus one cell to the left, down to the first
            // cell. For example, deleting in cell 3 focuses cell 2.
            otp.forEachIndexed { i, currentDigit ->
                OtpCell(
                    digit = currentDigit,
                    onDigitChange = { newDigit ->
                        authViewModel.onOtpDigitChange(i, newDigit)
                        if (newDigit.isNotEmpty()) {
                            if (i < 5) {
                                focusRequesters[i + 1].requestFocus()
                            }
                        } else {
                            if (i > 0) {
                                focusRequesters[i - 1].requestFocus()
                            }
                        }
                    },
                    focusRequester = focusRequesters[i],
                    modifier = Modifier.weight(1f),
                    enabled = !authViewModel.isLoading,
                    onBackspaceWhenEmpty = {
                        if (i > 0) {
                            // Reached when Backspace is pressed on an already empty cell. Focus
                            // goes back one cell but nothing is cleared, so the next Backspace
                            // deletes that cell's digit.
                            focusRequesters[i - 1].requestFocus()
                        }
                    }
                )
                // A 10 dp gap goes between cells, so there are five gaps for six cells and none
                // after the last.
                if (i < 5) {
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Submit needs all six digits joined in fullOtp and no request in flight.
        val isButtonEnabled = authViewModel.fullOtp.length == 6 && !authViewModel.isLoading
        // Connectivity is checked on tap. When offline, a long toast is shown and submitOtp is not
        // called.
        Button(
            onClick = {
                if (Utils.hasInternetAccess(context)) {
                    authViewModel.submitOtp()
                } else {
                    Toast.makeText(
                        context,
                        R.string.no_internet_connection_found,
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            modifier = Modifier
                .height(40.dp)
                .align(Alignment.CenterHorizontally) ,
            enabled = isButtonEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = PodcastR.color.color_ed193b_b0162f),
                contentColor = Color.White,
                disabledBackgroundColor = colorResource(id = R.color.color_828282_777777),
                disabledContentColor = Color.White
            )
        ) {
            Text(
                text = data.ctaText.toString(),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colorResource(id = R.color.color_ffffff),
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }

        // The button is disabled while loading or during the countdown. The onClick check repeats
        // isResendEnabled, so a tap delivered just as the countdown restarts does nothing.
        TextButton(
            onClick = {
                if (isResendEnabled) {
                    authViewModel.resendOtp()
                    // The timestamp is set after resendOtp() is called, which relaunches the
                    // countdown effect for this tap.
                    resendOtpClickedTimestamp = System.currentTimeMillis()
                }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(60.dp),
            enabled = !authViewModel.isLoading && isResendEnabled
        ) {
            // During the countdown the label shows the remaining time, for example "Resend OTP in
            // 12 sec" in gray. At 0 it shows "Resend OTP" in red.
            Text(
                text = if (isResendEnabled) "Resend OTP" else "Resend OTP in $secondsRemaining sec",
                color = if (isResendEnabled) Color(0xFFD32F2F) else Color.Gray,
            )
        }

    }
}

/**
 * A night-mode preview whose theme block has no content, so only the preview background is drawn.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMobileInputStageDark() {
    MaterialTheme {
    }
}

/**
 * A day-mode preview that, like the one above, wraps no content in its theme block.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewOtpInputStage() {
    MaterialTheme {
    }
}
