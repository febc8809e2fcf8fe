/*
 * ConstraintLayout dependency node whose type comes from the solver it is built with. setState
 * resolves the node's value once and then notifies every registered dependency.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

import java.util.ArrayList;

public class StagedTask extends DependencyNode {
    public int stage;

    public StagedTask(WidgetSolver widgetSolver) {
        super(widgetSolver);
        // The type is 2 for a horizontal solver and 3 for any other solver.
        if (widgetSolver instanceof HorizontalWidgetSolver) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void setState(int i) {
        // Only the first call has any effect. Later calls keep the first value and do not notify
        // again.
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            for (EventListener3 listener : (ArrayList<EventListener3>) this.dependencies) {
                listener.onEvent(listener);
            }
        }
    }
}
