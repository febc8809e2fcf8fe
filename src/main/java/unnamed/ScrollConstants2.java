/*
 * Supplies the platform scroll friction and a composable helper that remembers a decay spec built
 * from the current density.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

import android.view.ViewConfiguration;

public abstract class ScrollConstants2 {
    /**
     * Read once, when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final CallbackHolder5 rememberDecaySpec(androidx.compose.runtime.Composer composer) {
        CompositionLocalKey key = CompositionLocals.LOCAL_DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(key);
        boolean changed = composerImpl.changed(density.getDensity());
        Object rememberedValue = composerImpl.rememberedValue();
        // Rebuilt only when the density value changed since the last composition or nothing is
        // remembered yet. Otherwise the cached holder is returned.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            CallbackAdapter5 callbackAdapter5 = new CallbackAdapter5(density);
            rememberedValue = new CallbackHolder5(callbackAdapter5);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (CallbackHolder5) rememberedValue;
    }
}
