/*
 * Layout node that accepts a callback receiver and ignores it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class NoOpListener2 extends LayoutNode implements ToggleListener {
   @Override
   public final void setCallback(PropertyReceiver receiver) {
   }
}
