/*
 * Holds a layout-params factory created once at class load, and a helper that remembers saveable
 * state. The helper pairs a saver with an initializer lambda that is remembered in composition,
 * then hands both to rememberMessageScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public abstract class ComposeLocalsHolder {

    public static final LayoutParamsFactory sharedLocal;

    static {
        sharedLocal = new
                LayoutParamsFactory(256, null, 6);
    }

    public static final WrappedValue snackbarLazyListStateMap(Composer composer) {
        ComposerKey key = ComposerKey.DEFAULT;
        // With no inputs, the saved value is never reset because inputs changed.
        Object[] inputs = new Object[0];
        SaverFunctions save = SaverFunctions.SAVE;
        RestoreLambda restore = new RestoreLambda(1, 27);
        StateSaver saver = new StateSaver(save, restore);
        // The key must be checked before the remembered value is read, because both calls move
        // through the same composition slots in order.
        boolean changed = ((ComposerImpl) composer).changed(key);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.rememberedValue();
        // Create the initializer again when the key changed or nothing is remembered yet.
        if (changed || value == ComposerConstants.EMPTY) {
            value = new InitLambda(0, 18);
            composerImpl.updateRememberedValue(value);
        }
        return (WrappedValue) PaginationPlanHelper.rememberMessageScope(inputs, saver, (Function0) value, composerImpl, 0, 4);
    }
}
