/*
 * Holds the state of one view: its host, its exit configuration, a progress value that starts at
 * 0.0, and an ActionHolder built around the default NodeSetter. All references are fixed at
 * construction, and only the progress value itself changes afterwards.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public final class ViewState2 {
    public final ViewHost host;
    public final ExitHost config;
    public final MutableFloatState progress;
    public final ActionHolder holder;

    public ViewState2(ViewHost viewHost, ExitHost exitHost) {
        NodeSetter defaultSetter = NodeSetter.DEFAULT;
        ActionHolder actionHolder = new ActionHolder(defaultSetter);
        this.host = viewHost;
        this.config = exitHost;
        this.progress = androidx.compose.runtime.d.e(0.0F);
        this.holder = actionHolder;
    }
}
