/*
 * Draws one box of an OTP entry row: a 48dp rounded, bordered text field showing the single digit
 * the caller passes in, with a red border when isError is set. Edits are never stored locally;
 * acceptable input goes up through onDigitChange and the caller must pass the new digit back for
 * it to appear. A backspace on an already empty box is intercepted and reported through
 * onBackspaceWhenEmpty, while focus is moved only by whoever holds the given FocusRequester. A
 * separate preview composable shows just a fixed label.
 */
package com.et.reader.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.et.reader.activities.R

@Composable
fun OtpCellCompose(
    digit: String,
    onDigitChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onBackspaceWhenEmpty: () -> Unit,
    isError: Boolean
) {
    // Controlled field: rejected input is not forwarded, so the box keeps showing the previous
    // digit.
    BasicTextField(
        value = digit,
        onValueChange = { input ->
            // Accept at most one character, and only digits
            if (input.length <= 1 && input.all { it.isDigit() }) {
                // Deleting the digit gives "", which passes both checks and is forwarded; typing
                // "5" into a box holding "3" gives "35" and is dropped by the length check.
                onDigitChange(input)
            }
        },
        modifier = Modifier
            .size(48.dp)
            .focusRequester(focusRequester)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = if (isError) colorResource(R.color.color_e21b23_b0162f) else Color.LightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .onPreviewKeyEvent { event ->
                if (event.key == Key.Backspace &&
                    event.type == KeyEventType.KeyDown &&
                    digit.isEmpty()
                ) {
                    // Only runs when the box was already empty, since a filled box clears through
                    // onValueChange; returning true consumes the key-down so the field never sees
                    // it.
                    onBackspaceWhenEmpty()
                    true
                } else {
                    // Every other key, and backspace on a filled box, goes on to the text field as
                    // usual.
                    false
                }
            },
        singleLine = true,
        cursorBrush = SolidColor(Color.Black),
        textStyle = TextStyle(
            color = colorResource(R.color.color_000000),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = MontserratFontFamily()
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    ) { innerTextField ->
        innerTextField()
    }
}

/**
 * Renders only a fixed text, not an OTP cell.
 */
@Preview
@Composable
fun TempPreview() {

    Text(text = "Test")
}
