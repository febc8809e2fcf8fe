/*
 * Sets the window's layoutInDisplayCutoutMode to 3, which is
 * WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS. A null window throws at
 * getClass.
 */
package unnamed;

import android.view.Window;

public final class WindowAttributesConfigurator extends WindowConfiguratorBase{
    @Override
    public void configure(final Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
