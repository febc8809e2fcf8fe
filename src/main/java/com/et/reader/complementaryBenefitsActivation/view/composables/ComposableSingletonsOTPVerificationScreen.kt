package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.et.markets.traderecos.material.IconComposables
import com.et.markets.traderecos.resources.ColorResources
import com.et.markets.traderecos.resources.PainterResources
import com.et.markets.traderecos.runtime.ComposableLambdas
import com.et.markets.traderecos.style.TextDecorations
import com.et.markets.traderecos.unit.TextUnitExtensions
import com.et.reader.composables.MontserratFontFamily
import com.et.markets.traderecos.material.TextComposables

/**
 * Kotlin creates this object once, so both lambdas are built a single time and reused by every
 * composition that uses them.
 */
object `ComposableSingletons$OTPVerificationScreenKt` {
  // Back arrow icon
  internal val lambda_1: @Composable () -> Unit =
  ComposableLambdas.composableLambdaInstance(1671062212, false) @Composable {
    // This uses the same drawable, content description and tint as the back arrow in
    // `ComposableSingletons$MobileNumberScreenKt`, so the two screens show the same arrow.
    IconComposables.Icon(
      painter = PainterResources.painterResource(com.et.reader.activities.R.drawable.ic_back),
      contentDescription = "Back",
      tint = ColorResources.colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }

  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_2: @Composable RowScope.() -> Unit =
    ComposableLambdas.composableLambdaInstance(1359957210, false) @Composable { _: RowScope ->
    TextComposables.Text(
      text = "Skip",
      fontFamily = MontserratFontFamily(),
      fontWeight = FontWeight.Medium,
      fontSize = TextUnitExtensions.getSp(14),
      textDecoration = TextDecorations.Underline,
      color = ColorResources.colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }
}
