package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.composables.MontserratFontFamily

/**
 * Each val below is set once, when this object is first used. Screens reuse these four fixed
 * lambdas instead of building new ones on every composition.
 */
object `ComposableSingletons$MobileNumberScreenKt` {
  // Back arrow icon
  internal val lambda_1: @Composable () -> Unit = {
    // The tint uses the same color resource as the Skip label below, so the arrow and the label
    // share one color.
    Icon(
      painter = painterResource(com.et.reader.activities.R.drawable.ic_back),
      contentDescription = "Back",
      tint = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }

  // Placeholder text of the mobile number field
  internal val lambda_2: @Composable () -> Unit = {
    // No font, size or color is set here, so this placeholder takes the defaults of
    // Text rather than the Montserrat styling of the Skip label.
    Text(text = "Enter Mobile Number")
  }

  // Phone icon of the mobile number field
  internal val lambda_3: @Composable () -> Unit = {
    // This icon is fixed at 24 dp. Its tint comes from a different color resource than the back
    // arrow.
    Icon(
      painter = painterResource(com.et.reader.activities.R.drawable.ic_phone),
      contentDescription = "Phone",
      modifier = Modifier.size(24.dp),
      tint = colorResource(com.et.reader.activities.R.color.color_1c1b1f)
    )
  }

  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_4: @Composable RowScope.() -> Unit = {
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
