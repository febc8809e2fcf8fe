/*
 * A Compose screen that collects a mobile number as a controlled input. The caller owns the text
 * and receives each edit through onMobileNumberChange, with edits longer than 10 characters
 * dropped. On entry the field takes focus and the keyboard opens. Whenever the number changes and
 * passes isValidPhoneNumber, focus is cleared and the keyboard closes. The same check sets the
 * Continue button's enabled flag and gates the IME Done action. Back and Skip only forward their
 * callbacks, and isBlurred blurs the whole screen by 5dp.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.et.reader.activities.R
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.composables.RedColorRoundRectButton

import java.util.regex.Pattern

/**
 * Stateless: the displayed number is always the mobileNumber argument, so typing shows up only
 * after the caller stores the value passed to onMobileNumberChange and recomposes with it.
 */
@Composable
fun MobileNumberScreen(
    mobileNumber: String,
    onMobileNumberChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    isBlurred: Boolean = false
) {
    // FocusRequester to manage focus for the TextField
    val focusRequester = remember { FocusRequester() }

    // Get the focus manager and the software keyboard controller
    val focusManager = LocalFocusManager.current
    // The keyboard controller can be null, which is why every keyboard call below uses a safe call
    // and then silently does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Auto-focus the TextField when the screen opens
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition. By then the
        // focusRequester modifier on the text field has been attached, so the focus request has a
        // target.
        focusRequester.requestFocus()
        keyboardController?.show() // Force keyboard to show
    }
    // Dismiss the keyboard once a valid number has been entered
    LaunchedEffect(mobileNumber) {
        // Keyed on mobileNumber, this re-runs on every accepted edit. Typing the tenth digit of
        // "9876543210" makes the number valid, and the keyboard closes. Editing it back to an
        // invalid value does not reopen the keyboard.
        if (isValidPhoneNumber(mobileNumber)) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // then() adds the blur only when isBlurred is true. Otherwise it adds an empty Modifier,
    // leaving width and background unchanged.
    val modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.color_ffffff_333333))
        .then(if (isBlurred) Modifier.blur(5.dp, BlurredEdgeTreatment.Unbounded) else Modifier)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Main content column
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header Row

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                IconButton(onClick = onBackClick) {
                }
                // This label is not clickable itself. Only the IconButton beside it calls
                // onBackClick.
                Text(
                    text = "Back",
                    color = colorResource(com.talrivo.R.color.color_000000_e4e4e4),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = MontserratFontFamily(),
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = "Enter your mobile number to get your benefits activated.",
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                    color = colorResource(com.talrivo.R.color.color_000000_e4e4e4),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FaustinaFontFamily()
                )

                Spacer(modifier = Modifier.height(70.dp))
                OutlinedTextField(
                    value = mobileNumber,
                    onValueChange = {
                        if (it.length <= 10) {
                            // An edit that would exceed 10 characters is discarded whole, not
                            // truncated. Pasting 12 characters leaves the old value in place.
                            // KeyboardType.Number only picks the keyboard layout, so non-digit
                            // text can still arrive here, and only the regex check rejects it.
                            onMobileNumberChange(it)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester), // Attach FocusRequester
                    textStyle = TextStyle(
                        color = colorResource(R.color.color_000000),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    ),
                    placeholder = {
                    },
                    leadingIcon = {
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (isValidPhoneNumber(mobileNumber)) {
                                // This reads the mobileNumber argument from the latest
                                // composition. If that number is invalid, Done does nothing and
                                // the keyboard stays open. If it is valid, the keyboard closes
                                // before onContinueClick runs.
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                onContinueClick()
                            }
                        }
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = colorResource(R.color.color_ffffff),
                        cursorColor = colorResource(R.color.color_1c1b1f),
                        focusedBorderColor = colorResource(R.color.color_b0b0b0),
                        unfocusedBorderColor = colorResource(R.color.color_b0b0b0),
                        placeholderColor = colorResource(R.color.color_66000000)
                    )
                )

                Spacer(modifier = Modifier.height(100.dp))

                // enabled is recomputed on each recomposition, so the button follows the caller's
                // current value with no state of its own.
                RedColorRoundRectButton(
                    onContinueClick,
                    btnText = "Continue",
                    enabled = isValidPhoneNumber(mobileNumber),
                )
                // Skip TextButton
                TextButton(
                    onClick = onSkipClick,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                }
            }
        }

    }

}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen(){
    // The sample number matches the regex, so the preview shows the Continue button in its enabled
    // state.
    MobileNumberScreen(mobileNumber = "9000000001", onMobileNumberChange = {}, onContinueClick = {}, onBackClick = {}, onSkipClick = {})
}
private fun isValidPhoneNumber(phoneNumber: String): Boolean {
    // The match must be exactly 10 digits, with the first digit 6, 7, 8 or 9. "9876543210" passes.
    // "5876543210" fails on the first digit, and "987654321" fails on length. The pattern is
    // compiled again on every call, and this check runs on each recomposition and each Done press.
    return Pattern.compile("^[6789]\\d{9}$").matcher(phoneNumber).matches()
}
