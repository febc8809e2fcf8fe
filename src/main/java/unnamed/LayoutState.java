/*
 * Phases a layout node can be in: main and lookahead passes of measuring and laying out, plus an
 * idle state.
 */
package unnamed;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
