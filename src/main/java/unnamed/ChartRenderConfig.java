/*
 * Layout description with a fixed width, height and attribute map. It hands out onSetup as its
 * callback, and on reset it passes the coordinator's invalidateAction to onUpdate.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ChartRenderConfig implements MeasuredLayout {
    public final Function1 onSetup;
    public final Function1 onUpdate;
    public final int height;
    public final int width;
    public final Map values;
    public final LayoutNodeCoordinator state;

    public ChartRenderConfig(int width, int height, Map values, Function1 onSetup, Function1 onUpdate, LayoutNodeCoordinator state) {
        this.width = width;
        this.height = height;
        this.values = values;
        this.onSetup = onSetup;
        this.onUpdate = onUpdate;
        this.state = state;
    }

    @Override
    public final Map getAttributes() {
        return this.values;
    }

    @Override
    public final void reset() {
        Object chartState;
        // The value is read from the coordinator on each reset call rather than captured when the
        // object is constructed.
        chartState = this.state.invalidateAction;
        this.onUpdate.invoke(chartState);
    }

    @Override
    public final Function1 getCallback() {
        return this.onSetup;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
