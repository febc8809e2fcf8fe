/*
 * Measurable that holds a fixed width, height and attribute map plus two callbacks. The getters
 * return the constructor values unchanged. reset reports layout coordinates to onLayoutChanged,
 * using the lookahead coordinator's coordinates when lookahead is active and that coordinator
 * exists, and the regular coordinator's coordinates otherwise.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ViewportConfig implements Measurable {
    /**
     * Handed out by getCallback; this class never invokes it.
     */
    public final Function1 onExtrasChanged;
    public final CacheOwner layoutState;
    public final int width;
    /**
     * Invoked once per reset with the chosen coordinates.
     */
    public final Function1 onLayoutChanged;
    public final Map extras;
    public final LookaheadScopeState scrollState;
    public final int height;

    public ViewportConfig(int width, int height, Map extras, Function1 onExtrasChanged, LookaheadScopeState scrollState, CacheOwner layoutState, Function1 onLayoutChanged) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.onExtrasChanged = onExtrasChanged;
        this.scrollState = scrollState;
        this.layoutState = layoutState;
        this.onLayoutChanged = onLayoutChanged;
    }

    @Override  // unnamed.Measurable
    public Map getAttributes() {
        return this.extras;
    }

    @Override  // unnamed.Measurable
    public Function1 getCallback() {
        return this.onExtrasChanged;
    }

    @Override  // unnamed.Measurable
    public int getHeight() {
        return this.height;
    }

    @Override  // unnamed.Measurable
    public int getWidth() {
        return this.width;
    }

    @Override  // unnamed.Measurable
    public void reset() {
        ChangeNode changeNode = this.layoutState.node;
        Function1 callback = this.onLayoutChanged;
        // Outside lookahead, the regular coordinator's coordinates are used directly.
        if(!this.scrollState.isLookaheadActive()) {
            callback.invoke(this.layoutState.node.nodeChain.coordinator.coordinates);
            return;
        }
        LayoutNodeCoordinator lookahead = changeNode.nodeChain.coordinator.lookahead;
        // Inside lookahead, a missing lookahead coordinator falls back to the regular coordinates.
        if(lookahead != null) {
            callback.invoke(lookahead.coordinates);
            return;
        }
        callback.invoke(this.layoutState.node.nodeChain.coordinator.coordinates);
    }
}
