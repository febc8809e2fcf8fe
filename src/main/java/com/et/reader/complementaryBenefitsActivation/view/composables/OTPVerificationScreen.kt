/*
 * Renders an OTP entry screen whose six single-digit boxes all show and edit one otp string that
 * the caller owns. Each edit goes out through onOtpChange and appears only once the caller passes
 * the new value back in params.otp. OtpVerificationScreen lays out the header, the digit row, the
 * resend and error text and the Continue button. While it stays in composition, it listens through
 * the SMS Retriever API for a message whose first six-digit run is forwarded as the OTP.
 * OtpTextField moves focus as digits are typed or deleted and starts verification by itself once
 * the string holds six digits, with each focus request going through the delayed requestFocus
 * helper.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.composables.RedColorRoundRectButton
import com.et.reader.activities.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talrivo.R as PodcastR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Draws six fixed-size boxes where box i shows character i of otp, so the row holds no digits of
 * its own; currentFocusedIndex is written on each focus move but is never read for drawing. Edits
 * rebuild the whole string from otp and pass it to onOtpChange, so the index logic below relies on
 * otp already reflecting the previous edit.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
private fun OtpTextField(
    otp: String,
    onOtpChange: (String) -> Unit,
    onVerifyClick: () -> Unit
) {
    // Get the focus manager to control focus
    val focusManager = LocalFocusManager.current
    
    // Create a list of 6 focus requesters for each OTP field
    val focusRequesters = remember { List(6) { FocusRequester() } }
    
    // Get the current keyboard controller
    val keyboardController = LocalSoftwareKeyboardController.current
    
    // Track which field is currently focused (state)
    val currentFocusedIndex = remember { mutableStateOf(-1) }
    
    // Get a coroutine scope for handling asynchronous focus operations
    val scope = rememberCoroutineScope()
    
    // Effect that runs when OTP changes to manage focus and auto-verification
    LaunchedEffect(otp) {
        Log.d("OtpTextField", "LaunchedEffect(otp): OTP changed")
        // Because the effect is keyed on otp, it restarts on each new value, so each distinct
        // complete six-digit string triggers onVerifyClick once, including one that is already
        // complete when the row is first composed. The all-digits check keeps a six-character
        // value that still holds a blanked space from counting as complete.
        if (otp.length == 6 && otp.all { it.isDigit() }) {
            // If OTP is complete, clear focus, hide keyboard and verify
            currentFocusedIndex.value = -1
            keyboardController?.hide()
            // The keyboard is hidden before verifying, and verification starts without a tap
            // whenever otp holds exactly six digits.
            onVerifyClick()
        } else if (otp.isEmpty()) {
            // When OTP is cleared, set focus to first field and show keyboard
            currentFocusedIndex.value = 0
            // Clearing the whole string, for example from the caller, sends the user back to the
            // first box with the keyboard up.
            requestFocus(scope, focusManager, focusRequesters, 0)
            keyboardController?.show()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Create 6 individual text fields for each OTP digit
        for (index in 0..5) {
            // Create an interaction source to detect clicks on the field
            val interactionSource = remember { MutableInteractionSource() }
            // The displayed value is at most one character, but the field can report two: when a
            // box already shows 5 and the user types 7, onValueChange receives "57", which the
            // digit branch below resolves to its last character.
            OutlinedTextField(
                // Display the digit at current index, or empty if not yet entered
                value = otp.getOrNull(index)?.toString() ?: "",
                onValueChange = { newValue ->
                    // Log the value change event
                    Log.d("OtpTextField", "onValueChange: Index $index")
                    
                    when {
                        // Handle deletion/clearing (empty value)
                        newValue.isEmpty() -> {
                            Log.d("OtpTextField", "onValueChange: Empty value received at index $index")
                            // Reached when the soft keyboard deletes the box's text through
                            // onValueChange instead of a Backspace key event; an empty box at or
                            // past otp.length changes nothing here.
                            if (index < otp.length && otp[index] != ' ') {
                                // If there's content at this position, clear it
                                Log.d("OtpTextField", "handleBackspace: Clearing content at index $index")
                                val newOtp = StringBuilder(otp).apply {
                                    setCharAt(index, ' ')
                                }.toString()
                                // Blanking with a space and trimming shortens the string only when
                                // the blanked character is at its end: otp "123456" cleared at
                                // index 5 becomes "12345 " and then "12345".
                                onOtpChange(newOtp.trim())
                                // Move focus to previous field after clearing
                                moveToPreviousField(
                                    currentFocusedIndex = currentFocusedIndex,
                                    scope = scope,
                                    focusManager = focusManager,
                                    focusRequesters = focusRequesters,
                                    currentIndex = index
                                )
                            }
                        }
                        
                        // Handle digit entry
                        newValue.trim().isNotEmpty() && newValue.trim().last().isDigit() -> {
                            // Get the digit that was entered
                            val newDigit = newValue.trim().last()
                            // Create a StringBuilder from existing OTP
                            val newOtp = StringBuilder(otp).apply {
                                // If we're editing an existing position, replace the character
                                if (index < length) {
                                    // An index inside the string overwrites in place; otherwise
                                    // the digit is appended, so it lands at position otp.length
                                    // rather than at this box's index: typing 9 in box 4 with otp
                                    // "12" gives "129", shown in box 2.
                                    setCharAt(index, newDigit)
                                } else {
                                    // Otherwise append the new digit
                                    append(newDigit)
                                }
                            }.toString()
                            
                            Log.d("OtpTextField", "onValueChange: Digit entered at index $index")
                            // The new value goes out first and focus moves afterwards; with six
                            // digits the keyed LaunchedEffect above then hides the keyboard and
                            // verifies.
                            onOtpChange(newOtp)
                            
                            // Move focus to next field or close keyboard if at the last field
                            if (index < 5) {
                                val nextFocus = index + 1
                                Log.d("OtpTextField", "onValueChange: Moving focus to next field $nextFocus")
                                currentFocusedIndex.value = nextFocus
                                requestFocus(scope, focusManager, focusRequesters, nextFocus)
                            } else {
                                // If we're at the last field, clear focus and hide keyboard
                                currentFocusedIndex.value = -1
                                keyboardController?.hide()
                            }
                        }
                    }
                },
                // Apply modifiers to the text field
                modifier = Modifier
                    .height(55.dp)
                    .width(50.dp)
                    // Attach the focus requester for this field
                    .focusRequester(focusRequesters[index])
                    // Handle key events, especially backspace
                    .onPreviewKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyDown) {
                            Log.d("OtpTextField", "OtpTextField: onPreviewKeyEvent:: Delete pressed on keyboard, index = $index, otp.length = ${otp.length}")
                            // If there's content at this position, clear it
                            if (index < otp.length && otp[index] != ' ') {
                                Log.d("OtpTextField", "handleBackspace: Clearing content at index $index")
                                val newOtp = StringBuilder(otp).apply {
                                    setCharAt(index, ' ')
                                }.toString()
                                onOtpChange(newOtp.trim())
                            }
                            // The check uses otp as it was before this key press, so focus steps
                            // back only from the last filled box or an empty box after it: with
                            // otp "123", Backspace in box 2 clears it to "12" and moves to box 1,
                            // in box 4 it moves to box 3 without clearing, and in box 1 it blanks
                            // the digit without moving.
                            if (index >= otp.length - 1)
                                // Move focus to previous field
                                moveToPreviousField(
                                    currentFocusedIndex = currentFocusedIndex,
                                    scope = scope,
                                    focusManager = focusManager,
                                    focusRequesters = focusRequesters,
                                    currentIndex = index
                                )
                            // Returning true consumes the Backspace key event so the text field
                            // does not apply its own deletion on top of this one; any other key
                            // returns false and is handled normally.
                            true
                        } else {
                            false
                        }
                    },
                // Style the text inside each OTP field
                textStyle = TextStyle(
                    color = colorResource(R.color.color_000000_0e0e0e),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily(),
                    textAlign = TextAlign.Center
                ),
                // Set keyboard options for the fields
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    // Show "Done" on last field, "Next" on others
                    imeAction = if (index == 5) ImeAction.Done else ImeAction.Next
                ),
                // Handle keyboard actions
                keyboardActions = KeyboardActions(
                    onDone = {
                        // Clear focus and hide keyboard when Done is pressed
                        currentFocusedIndex.value = -1
                        keyboardController?.hide()
                    },
                    onNext = {
                        // Move focus to next field when Next is pressed
                        if (index < 5) {
                            // Next only moves forward; it does not check whether the current box
                            // holds a digit.
                            val nextFocus = index + 1
                            currentFocusedIndex.value = nextFocus
                            requestFocus(scope, focusManager, focusRequesters, nextFocus)
                        }
                    }
                ),
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(R.color.color_b0b0b0),
                    unfocusedBorderColor = colorResource(R.color.color_b0b0b0),
                    backgroundColor = colorResource(R.color.color_ffffff),
                    cursorColor = colorResource(R.color.color_000000_0e0e0e)
                )
            )
            
            // Effect to detect clicks on each field and handle focus
            LaunchedEffect(interactionSource) {
                // Collects for as long as this box stays composed; a press on any box, filled or
                // empty, focuses that box and raises the keyboard, so the user can jump to any
                // position.
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Press) {
                        Log.d("OtpTextField", "Field clicked: Index $index")
                        // When a field is clicked, set it as the active field
                        currentFocusedIndex.value = index
                        requestFocus(scope, focusManager, focusRequesters, index)
                        // Show the keyboard
                        keyboardController?.show()
                    }
                }
            }
        }
    }

    // Focus the first field when the OTP input is first shown
    LaunchedEffect(Unit) {
        // Runs once when the row enters composition; with an empty otp the keyed effect above also
        // asks for box 0, and both requests end on the same box.
        currentFocusedIndex.value = 0
        requestFocus(scope, focusManager, focusRequesters, 0)
        keyboardController?.show()
    }
}

/**
 * Design-time preview in night mode with sample values and no-op callbacks; the six-digit otp
 * makes the Continue button enabled.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewOtpScreen(){
    val params = OtpScreenParams(
        mobileNumber = "9876543210",
        otp = "987654"
    )
    val callbacks = OtpScreenCallbacks(
        onOtpChange = {},
        onVerifyClick = {},
        onResendOTPClick = {},
        onSkipClick = {},
        onBackClick = {}
    )
    OtpVerificationScreen(
        params = params,
        callbacks = callbacks
    )
}

/**
 * Builds the whole verification screen from params and forwards user actions to the matching
 * member of callbacks; OtpVerificationScreen holds no state of its own beyond the remembered SMS
 * receiver. blurBackground blurs the entire screen content when true.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun OtpVerificationScreen(
    params: OtpScreenParams,
    callbacks: OtpScreenCallbacks,
    blurBackground: Boolean = false
) {
    val context = LocalContext.current

    // Remembered without keys, so the same receiver instance is registered and later unregistered,
    // and it keeps using the callbacks object from the first composition even if a later
    // composition passes a new one.
    val smsReceiver = remember {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                    // The SMS Retriever delivers the message text as a String extra; a missing
                    // extra leaves message null and nothing is forwarded.
                    val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    Log.d("OtpVerificationScreen", "SMS Receiver: Message received")
                    message?.let {
                        // Takes the first run of six digits anywhere in the message; a longer run
                        // such as 12345678 yields 123456, and a message with no such run is
                        // ignored.
                        val matcher = Pattern.compile("\\d{6}").matcher(it)
                        if (matcher.find()) {
                            val otp = matcher.group(0)
                            Log.d("OtpVerificationScreen", "SMS Receiver: OTP extracted")
                            // The code goes through onOtpChange like typed input, so once the
                            // caller stores it, the field's keyed effect hides the keyboard and
                            // calls onVerifyClick without a tap.
                            callbacks.onOtpChange(otp!!)
                        }
                    }
                } else {
                    Log.d("OtpVerificationScreen", "SMS Receiver: Received intent with different action: ${intent?.action}")
                }
            }
        }
    }

    // Keyed on Unit, so retrieval starts and the receiver is registered once when the screen
    // enters composition, and onDispose unregisters it when the screen leaves.
    DisposableEffect(Unit) {
        val client = SmsRetriever.getClient(context)
        // startSmsRetriever asks Play services to watch for one matching incoming message for a
        // limited time.
        client.startSmsRetriever()
            .addOnSuccessListener {
                Log.d("OtpVerificationScreen", "SMS Retriever started successfully")
            }
            .addOnFailureListener { e ->
            }
        
        // SEND_PERMISSION limits accepted broadcasts to senders holding the SMS Retriever
        // permission, and RECEIVER_EXPORTED lets the broadcast from Play services reach the
        // receiver; this overload with a flags argument needs API 26, matching the RequiresApi
        // annotation.
        context.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
        onDispose {
            try {
                // unregisterReceiver throws if the receiver is not registered, and the catch keeps
                // disposal from crashing in that case.
                context.unregisterReceiver(smsReceiver)
            } catch (e: Exception) {
                // Ignore failures while unregistering
            }
        }
    }

    // The blur applies to the Box and all its children; Modifier.blur has a visible effect only on
    // Android 12 and later.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(R.color.color_ffffff_333333))
            .then(
                if (blurBackground) Modifier.blur(5.dp, BlurredEdgeTreatment.Unbounded) else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = callbacks.onBackClick) {
                }
                Text(
                    text = "Back",
                    color = colorResource(PodcastR.color.color_000000_e4e4e4),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = MontserratFontFamily()
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // In the re-auth flow the subtitle is a fixed prompt and the number and edit icon
                // are left out; otherwise it names params.mobileNumber, followed by an inline edit
                // icon.
                val subtitle = if (params.isReauthFlow) "For security purposes, please re-verify your mobile number/email." else "Enter the OTP received on ${params.mobileNumber} "
                val annotatedString = buildAnnotatedString {
                    append(subtitle)
                    if (!params.isReauthFlow) {
                        // The "edit_icon" id must match the key in inlineContent below, or the
                        // placeholder draws nothing; "[icon]" is the alternate text used where
                        // inline content cannot be shown.
                        appendInlineContent("edit_icon", "[icon]")
                    }
                }
                val inlineContent = mapOf(
                    "edit_icon" to InlineTextContent(
                        Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit_number),
                            contentDescription = "Edit Number",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { callbacks.onBackClick() },
                            tint = colorResource(R.color.color_ed1935_b0162f)
                        )
                    }
                )

                // The map is passed only outside the re-auth flow, the same condition under which
                // the placeholder was appended; tapping the edit icon calls onBackClick, the same
                // action as the back button.
                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = colorResource(PodcastR.color.color_000000_e4e4e4),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FaustinaFontFamily(),
                    inlineContent = if (params.isReauthFlow) emptyMap() else inlineContent
                )

                Spacer(modifier = Modifier.height(70.dp))

                // The row is driven solely by params.otp, so callbacks.onOtpChange must feed the
                // new value back into params for typing to show up.
                OtpTextField(
                    otp = params.otp,
                    onOtpChange = callbacks.onOtpChange,
                    onVerifyClick = callbacks.onVerifyClick
                )
                // Resend is tappable only when resendTimer is exactly 0; the countdown is kept by
                // the caller and this button only reflects it, so resendTimer 42 shows "Resend in
                // 42 sec" in grey with no underline.
                TextButton(
                    onClick = callbacks.onResendOTPClick,
                    modifier = Modifier.align(Alignment.End),
                    enabled = params.resendTimer == 0
                ) {
                    val resendText = if (params.resendTimer > 0) "Resend in ${params.resendTimer} sec" else "Resend OTP"
                    val textColor = if (params.resendTimer > 0) {
                        colorResource(R.color.color_b0b0b0)
                    } else {
                        colorResource(PodcastR.color.color_000000_e4e4e4)
                    }
                    val textDecoration = if (params.resendTimer > 0) TextDecoration.None else TextDecoration.Underline
                    Text(
                        text = resendText,
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = MontserratFontFamily(),
                        textDecoration = textDecoration
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                // Shown only for a non-empty message; a null or empty errorMessage reserves no
                // space.
                if (!params.errorMessage.isNullOrEmpty()) {
                    Text(
                        text = params.errorMessage.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(R.color.color_ed193b),
                        fontSize = 14.sp,
                        fontFamily = MontserratFontFamily(),
                        textAlign = TextAlign.Center
                    )
                }


                Spacer(modifier = Modifier.height(100.dp))

                // Enabled by the same six-digit check that auto-verifies in OtpTextField, so
                // Continue retries verification with the current complete code.
                RedColorRoundRectButton(
                    onButtonClick = callbacks.onVerifyClick,
                    btnText = "Continue",
                    enabled = params.otp.length == 6 && params.otp.all { it.isDigit() }
                )

                TextButton(
                    onClick = callbacks.onSkipClick,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = false // Disable the button
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                    }
                }
            }
        }
    }
}

/**
 * Steps focus one box back and records it as focused; from box 0 there is no earlier box and
 * nothing changes, which keeps requestFocus from being called with index -1.
 */
private fun moveToPreviousField(
    currentFocusedIndex: MutableState<Int>,
    scope: CoroutineScope,
    focusManager: FocusManager,
    focusRequesters: List<FocusRequester>,
    currentIndex: Int
) {
    val prevFocus = currentIndex - 1
    Log.d("OtpTextField", "moveToPreviousField: Moving from index $currentIndex to $prevFocus")
    if (currentIndex > 0) {
        currentFocusedIndex.value = prevFocus
        requestFocus(scope, focusManager, focusRequesters, prevFocus)
    }
}

/**
 * Focus moves run in a coroutine from the row's remembered scope: after a 50 ms wait, focus is
 * forcibly cleared and then given to the requested box. index must be between 0 and 5, since
 * focusRequesters holds six entries.
 */
private fun requestFocus(
    scope: CoroutineScope,
    focusManager: FocusManager,
    focusRequesters: List<FocusRequester>,
    index: Int
) {
    scope.launch {
        // The wait defers the move, so it runs after the current input event handler has returned
        // rather than inside it.
        delay(50)  // Add small delay
        focusManager.clearFocus(force = true)
        focusRequesters[index].requestFocus()
    }
}
