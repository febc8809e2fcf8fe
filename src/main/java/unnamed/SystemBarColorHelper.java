/*
 * Colors the status and navigation bars and sets matching bar appearance, picking the insets
 * controller by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public class SystemBarColorHelper {
    public void checkWindow(Window window) {
        Objects.requireNonNull(window);
    }

    public void applySystemBarColors(ValueCallbackHolder statusBarColors, ValueCallbackHolder navigationBarColors, Window window, View view, boolean useSecondStatusColor, boolean useSecondNavigationColor) {
        Objects.requireNonNull(statusBarColors);
        Objects.requireNonNull(navigationBarColors);
        Objects.requireNonNull(window);
        Objects.requireNonNull(view);
        // Passes false to setDecorFits before coloring the bars.
        ContinuationHelper.setDecorFits(window, false);
        // Each flag picks the pair's second color when true and its first when false.
        window.setStatusBarColor(useSecondStatusColor ? statusBarColors.second : statusBarColors.first);
        window.setNavigationBarColor(useSecondNavigationColor ? navigationBarColors.second : navigationBarColors.first);
        TypedWrapper typedWrapper = new TypedWrapper(view);
        // API 35 and up, API 30 (R) and up, and older releases each get their own controller.
        ReflectionInvoker reflectionInvoker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new InsetsControllerApi35Impl(window, typedWrapper) : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new InsetsControllerImpl(window, typedWrapper) : new WindowInsetsController2(window, typedWrapper));
        // The appearance argument is the inverse of the flag, so the first color always pairs with
        // true.
        reflectionInvoker.setStatusBarAppearance(!useSecondStatusColor);
        reflectionInvoker.setNavigationBarAppearance(!useSecondNavigationColor);
    }
}
