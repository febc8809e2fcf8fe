/*
 * Holder for panel state; controller stays null until initControllers builds a PanelController
 * around a CountingFunction over these panels.
 */
package unnamed;

public final class LayoutPanels {
    public CountingFunction adapter;
    public RetryPredicate leftPanel;
    public int mode;
    public DelayedActionLambda presenter;
    public RetryPredicate rightPanel;
    public PanelController controller;

    public LayoutPanels() {
    }

    public static void initControllers(LayoutPanels panels) {
        CountingFunction presenter = new CountingFunction(panels);
        panels.controller = new PanelController(presenter, 0);
    }
}
