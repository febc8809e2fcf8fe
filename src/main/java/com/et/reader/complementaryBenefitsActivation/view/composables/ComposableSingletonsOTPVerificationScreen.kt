/*
 * Holds two composable lambdas, created once in an object: a back-arrow icon and an underlined
 * Montserrat Skip label, both colored from the same color resource.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Icon
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.et.reader.composables.MontserratFontFamily
import androidx.compose.material.Text

/**
 * lambda_1 has no receiver, so it can fill a plain content slot. lambda_2 needs a RowScope
 * receiver. The icon's "Back" description is what screen readers announce.
 */
object `ComposableSingletons$OTPVerificationScreenKt` {
  // Back arrow icon
  internal val lambda_1: @Composable () -> Unit =
  {
    Icon(
      painter = painterResource(com.et.reader.activities.R.drawable.ic_back),
      contentDescription = "Back",
      tint = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }

  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_2: @Composable RowScope.() -> Unit =
    {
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
