package com.et.reader.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text style in the app's Montserrat family (MontserratFontFamily) at the given weight; regular
 * weight and no decoration unless given.
 */
@Composable
fun montserratStyle(
    weight: FontWeight = FontWeight.Normal,
    decoration: TextDecoration = TextDecoration.None
): TextStyle = TextStyle(
    fontFamily = MontserratFontFamily(),
    fontWeight = weight,
    textDecoration = decoration
)
