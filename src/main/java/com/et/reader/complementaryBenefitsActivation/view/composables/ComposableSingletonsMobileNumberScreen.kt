package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.et.markets.traderecos.material.IconComposables
import com.et.markets.traderecos.material.TextComposables
import com.et.markets.traderecos.resources.ColorResources
import com.et.markets.traderecos.resources.PainterResources
import com.et.markets.traderecos.runtime.ComposableLambdas
import com.et.markets.traderecos.style.TextDecorations
import com.et.markets.traderecos.unit.DpUnits
import com.et.markets.traderecos.unit.TextUnitExtensions
import com.et.reader.composables.MontserratFontFamily

/**
 * Each val below is set once, when this object is first used. Screens reuse these four fixed
 * lambdas instead of building new ones on every composition.
 */
object `ComposableSingletons$MobileNumberScreenKt` {
  // Back arrow icon
  internal val lambda_1: @Composable () -> Unit = ComposableLambdas.composableLambdaInstance(774594830, false) @Composable {
    // The tint uses the same color resource as the Skip label below, so the arrow and the label
    // share one color.
    IconComposables.Icon(
      painter = PainterResources.painterResource(com.et.reader.activities.R.drawable.ic_back),
      contentDescription = "Back",
      tint = ColorResources.colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }

  // Placeholder text of the mobile number field
  internal val lambda_2: @Composable () -> Unit = ComposableLambdas.composableLambdaInstance(130118335, false) @Composable {
    // No font, size or color is set here, so this placeholder takes the defaults of
    // TextComposables.Text rather than the Montserrat styling of the Skip label.
    TextComposables.Text(text = "Enter Mobile Number")
  }

  // Phone icon of the mobile number field
  internal val lambda_3: @Composable () -> Unit = ComposableLambdas.composableLambdaInstance(-268594432, false) @Composable {
    // This icon is fixed at 24 dp. Its tint comes from a different color resource than the back
    // arrow.
    IconComposables.Icon(
      painter = PainterResources.painterResource(com.et.reader.activities.R.drawable.ic_phone),
      contentDescription = "Phone",
      modifier = Modifier.size(DpUnits.constructor_impl(24)),
      tint = ColorResources.colorResource(com.et.reader.activities.R.color.color_1c1b1f)
    )
  }

  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_4: @Composable RowScope.() -> Unit = ComposableLambdas.composableLambdaInstance(-28697925, false) @Composable { _: RowScope ->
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
