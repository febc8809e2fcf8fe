/*
 * Abstract base for a ws7 implementation whose four int-returning methods a, g, i and j are
 * unsupported. Each of them throws IllegalStateException with the message given at construction,
 * and subclasses supply the rest of ws7.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements ws7 {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int a(FlowSource flowSource, List list, int extent) {
        // A null message makes message.toString() throw NullPointerException here instead of
        // IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int g(FlowSource flowSource, List list, int extent) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int i(FlowSource flowSource, List list, int extent) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int j(FlowSource flowSource, List list, int extent) {
        throw new IllegalStateException(message.toString());
    }
}
