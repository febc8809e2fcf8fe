package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * colorResource in the compiled composable form the app's UI code calls (with the composer
 * and its change flags); Kotlin source outside the Compose compiler can not make that call.
 */
public final class ComposeResourceBridge {

    private ComposeResourceBridge() {
    }

    /** The packed value of the theme-resolved color resource [id]. */
    public static long colorResource(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
