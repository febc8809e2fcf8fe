package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Hand-expanded Layout calls' modifier step: resolves composed modifiers (and composition-local
 * consumers) of [modifier] against [composer] before it is set on the layout node, as the
 * runtime's Layout does through Composer.materialize.
 */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
