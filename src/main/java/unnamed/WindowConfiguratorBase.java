package unnamed;

import android.view.Window;

/**
 * Base of the per-API window configurators (see WindowAttributesConfigurator): the base leaves the
 * window unchanged.
 */
public abstract class WindowConfiguratorBase {
    public void configure(Window window) {
    }
}
