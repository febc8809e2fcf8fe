/*
 * Abstract type whose subclasses supply a Compose Rect as their bounds.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public abstract class DescriptorHolder {

    public abstract Rect getBounds();
}
