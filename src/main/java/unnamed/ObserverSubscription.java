/*
 * An HtmlElement that carries an ObserverList and also drops each removed child node from that
 * list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.Node;
import kotlinx.coroutines.NodeList;

public final class ObserverSubscription extends HtmlElement {
    public final ObserverList observers = new ObserverList();

    public ObserverSubscription(ElementTag tag, NodeList children) {
        super(tag, null, children);
    }

    @Override
    public final void removeChild(Node node) {
        // The node is removed from the tree first and then from observers, even when observers
        // never held it.
        super.removeChild(node);
        observers.remove(node);
    }

    @Override
    public final HtmlElement cloneElement() {
        // All three copy methods clone through the superclass and cast the result, so a clone that
        // is not an ObserverSubscription throws ClassCastException.
        return (ObserverSubscription) super.cloneElement();
    }

    @Override
    public final Object clone() {
        return (ObserverSubscription) super.cloneElement();
    }

    @Override
    public final Node shallowCopy() {
        return (ObserverSubscription) super.cloneElement();
    }
}
