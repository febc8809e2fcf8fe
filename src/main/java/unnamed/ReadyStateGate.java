package unnamed;

public final class ReadyStateGate implements FlagSource {

    public final LayoutNodeCoordinator controller;
    public Measurable source;

    public ReadyStateGate(Measurable source, LayoutNodeCoordinator controller) {
        this.source = source;
        this.controller = controller;
    }

    /**
     * Reports the controller's lookahead readiness on every call. Source is not consulted.
     */
    @Override
    public final boolean isSet() {
        return controller.getLookaheadMeasure().isReady();
    }
}
