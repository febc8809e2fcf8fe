package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.et.markets.traderecos.material.TextComposables
import com.et.markets.traderecos.resources.ColorResources
import com.et.markets.traderecos.runtime.ComposableLambdas
import com.et.markets.traderecos.style.TextDecorations
import com.et.markets.traderecos.unit.TextUnitExtensions
import com.et.reader.composables.MontserratFontFamily

/**
 * Kotlin creates this object once, so the Skip label lambda is built a single time and the same
 * instance is passed to every composition that uses it, not a fresh one each run.
 */
object `ComposableSingletons$BenefitsListScreenKt` {
  // Underlined "Skip" label shown inside the TextButton
  internal val lambda_1: @Composable RowScope.() -> Unit = ComposableLambdas.composableLambdaInstance(1135513297, false) @Composable { _: RowScope ->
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
