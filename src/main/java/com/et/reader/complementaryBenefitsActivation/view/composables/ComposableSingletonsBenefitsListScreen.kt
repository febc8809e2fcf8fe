/*
 * Holds one composable lambda, created once when the object is first used, that draws the Skip
 * label; callers can pass this same instance as slot content.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.et.reader.composables.MontserratFontFamily

/**
 * Its RowScope receiver means the lambda fits only content slots that declare that receiver, such
 * as a button's row content.
 */
object `ComposableSingletons$BenefitsListScreenKt` {
  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = "Skip",
      fontFamily = MontserratFontFamily(),
      fontWeight = FontWeight.Medium,
      fontSize = 14.sp,
      textDecoration = TextDecoration.Underline,
      color = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }
}
