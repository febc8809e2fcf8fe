/*
 * Carries a label; modifyParentData ignores the density and incoming value and returns this object
 * as the parent data.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import android.webkit.ValueCallback;

public final class PendingLabelAction extends LayoutNode implements ValueCallback {
    public String label;

    @Override
    public final Object modifyParentData(Density density, Object value) {
        return this;
    }
}
