/*
 * Compose modifier node that controls the hover pointer icon. A hover-enter on the main pass
 * applies an icon, preferring one from an ancestor PointerHoverIconNode, if the ancestor traversal
 * leaves its flag true. Exit, detach and reset hand the icon back to an ancestor node or to the
 * default. hoverIconPending records that an enter happened, so only the first later exit acts.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import android.os.PointerIconType;

import java.util.List;

public final class PointerHoverIconNode extends LayoutNode implements ValueProvider5, PointerInputNode, LocalConsumerNode {

    public PointerIconType hoverIcon;
    public boolean hoverIconPending;

    /**
     * The ancestor's icon wins whenever one is found with a non-null icon; otherwise this node's
     * own hoverIcon is used.
     */
    public final void updateIconFromParent() {
        final ObjectHolder modifierNode = new ObjectHolder(0);
        ConnectivityUtils.findAncestor(this, new AncestorVisitor(modifierNode, 0));
        PointerHoverIconNode hoverParent = (PointerHoverIconNode) modifierNode.value;
        setPointerIcon((hoverParent == null || hoverParent.hoverIcon == null) ? hoverIcon : hoverParent.hoverIcon);
    }

    public final void setPointerIcon(Defaults6 pointerIcon) {
        // With no provider in the composition locals, no icon is applied; a null icon falls back
        // to PointerIconDefaults.DEFAULT.
        ViewNodeProvider viewNodeProvider = (ViewNodeProvider) AtomicHelperBase.findLocal(this, CompositionLocals.PointerIconLocal);
        if (viewNodeProvider != null) {
            ViewNodeHolder view = (ViewNodeHolder) viewNodeProvider;
            if (pointerIcon == null) {
                pointerIcon = PointerIconDefaults.DEFAULT;
            }
            PointerIconHelper.INSTANCE.applyPointerIcon(view.view, pointerIcon);
        }
    }

    public final void onPointerEnter() {
        boolean enter = true;
        // Starts true; the traversal may clear it, and only a flag still true leads to an icon
        // update.
        BooleanRef predicate = new BooleanRef(0);
        predicate.value = enter;
        ConnectivityUtils.visitAncestors(this, new DragTraversalPredicate(predicate, 2));
        if (predicate.value) {
            updateIconFromParent();
        }
    }

    public final void onPointerExit() {
        // The flag is cleared first, so repeated exit, detach or reset calls are no-ops. When the
        // node is not attached, the flag is cleared but the icon is left as it is.
        if (hoverIconPending) {
            hoverIconPending = false;
            if (isAttached) {
                final ObjectHolder modifierNode = new ObjectHolder(0);
                ConnectivityUtils.findAncestor(this, new ResultHolderAction(3, modifierNode));
                PointerHoverIconNode hoverParent = (PointerHoverIconNode) modifierNode.value;
                // An ancestor node recomputes its own icon; without one, the default icon is
                // applied.
                if (hoverParent != null) {
                    hoverParent.updateIconFromParent();
                    return;
                }
                setPointerIcon(null);
            }
        }
    }

    @Override
    public final long getElementId() {
        int defaultFlags = AppUtils3.DEFAULT_FLAGS;
        return AppUtils3.UNSET_TIME;
    }

    @Override
    public final Object getValue() {
        // Constant key string, the same for every instance.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void onDetachNode() {
        onPointerExit();
    }

    @Override
    public final void onPointerEvent(QuoteBatch pointerEvent, LoadStage pass, long bounds) {
        // Acts only on the Main pass. The first change whose type is neither 3 nor 4 decides, and
        // event type 4 enters while 5 exits. Any other event type, or a batch in which every
        // change is type 3 or 4, does nothing.
        if (pass == LoadStage.Main) {
            List changes = pointerEvent.changes;
            int changesSize = changes.size();
            for (int i = 0; i < changesSize; i++) {
                int pointerType = ((QuoteSnapshot) changes.get(i)).type;
                if (!(pointerType == 3 || pointerType == 4)) {
                    int eventType = pointerEvent.eventType;
                    if (eventType == 4) {
                        hoverIconPending = true;
                        onPointerEnter();
                        return;
                    }
                    if (eventType == 5) {
                        onPointerExit();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onReset() {
        // A reset clears the hover state in the same way as an exit.
        onPointerExit();
    }
}
