/*
 * Picks an insets-controller implementation by SDK level once, at construction, and keeps it in
 * impl. API 35 and up, API 30 to 34, and older versions each get their own class.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
	public final ReflectionInvoker impl;

	public InsetsControllerCompat(Window window, View view) {
		TypedWrapper typedWrapper = new TypedWrapper(view);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			this.impl = new InsetsControllerApi35(window, typedWrapper);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			this.impl = new InsetsControllerImpl(window, typedWrapper);
		} else {
			this.impl = new WindowInsetsController2(window, typedWrapper);
		}
	}

	public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
		// There is no pre-API 30 branch here because the platform WindowInsetsController exists
		// only from API 30.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			this.impl = new InsetsControllerApi35(windowInsetsController, new TypedWrapper(windowInsetsController));
		} else {
			this.impl = new InsetsControllerImpl(windowInsetsController, new TypedWrapper(windowInsetsController));
		}
	}
}
