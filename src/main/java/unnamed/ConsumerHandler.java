/*
 * A layout node that runs a caller-set action on the draw scope and then draws its content.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class ConsumerHandler extends LayoutNode implements ActionHandler {

    public Function1 action;

    @Override
    public final void handleResult(DelegatingDrawScope drawScope) {
        // The action field must be set before drawing, or this call throws.
        action.invoke(drawScope);
        drawScope.drawContent2();
    }
}
