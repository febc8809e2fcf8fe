/*
 * Positions a guideline along one axis through a dependency node named start. resolveDimension
 * links start to the parent's start or end on the axis chosen by orientation and makes the
 * guideline's own run nodes depend on start. When the guideline has neither a begin nor an end
 * offset, update scales the parent's end by percent. resetSolverVariables then copies the resolved
 * value into resolvedX or resolvedY.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public final class ChainWidgetRun extends WidgetSolver {
    public ChainWidgetRun(ConstraintGuideline constraintGuideline) {
        super(constraintGuideline);
        constraintGuideline.horizontalRun.applyConstraints();
        constraintGuideline.verticalRun.applyConstraints();
        // offset receives the orientation, not a pixel distance.
        this.offset = constraintGuideline.orientation;
    }

    @Override
    public final void update(EventListener3 eventListener3) {
        DependencyNode dependencyNode = this.start;
        if (!dependencyNode.ready || dependencyNode.invalid) {
            return;
        }
        // dependencies.get(0) is the parent node that resolveDimension adds. The value is that
        // node's value times percent, plus 0.5 and truncated: a parent end of 400 with percent 0.3
        // gives 120.5, which resolves to 120. This rounds half up only for non-negative products.
        DependencyNode dependencyNode2 = (DependencyNode) dependencyNode.dependencies.get(0);
        ConstraintGuideline constraintGuideline = (ConstraintGuideline) this.constraintWidget;
        dependencyNode.resolve((int) ((dependencyNode2.value * constraintGuideline.percent) + 0.5f));
    }

    @Override
    public final void resolveDimension() {
        ConstraintWidget constraintWidget = this.constraintWidget;
        ConstraintGuideline constraintGuideline = (ConstraintGuideline) constraintWidget;
        // A value of -1 marks an unset offset. relativeBegin takes priority over relativeEnd; when
        // both are -1 the node is marked fixed and tied to the parent's end so update can scale
        // that end by percent.
        int i = constraintGuideline.relativeBegin;
        int i2 = constraintGuideline.relativeEnd;
        int orientation = constraintGuideline.orientation;
        DependencyNode dependencyNode = this.start;
        if (orientation == 1) {
            if (i != -1) {
                dependencyNode.dependencies.add(constraintWidget.parent.horizontalRun.start);
                this.constraintWidget.parent.horizontalRun.start.dependents.add(dependencyNode);
                dependencyNode.margin = i;
            } else if (i2 != -1) {
                dependencyNode.dependencies.add(constraintWidget.parent.horizontalRun.end);
                this.constraintWidget.parent.horizontalRun.end.dependents.add(dependencyNode);
                dependencyNode.margin = -i2;
            } else {
                dependencyNode.fixed = true;
                dependencyNode.dependencies.add(constraintWidget.parent.horizontalRun.end);
                this.constraintWidget.parent.horizontalRun.end.dependents.add(dependencyNode);
            }
            // Makes the guideline's own horizontal start and end dependents of this start node, so
            // they are updated once it resolves.
            addDependency(this.constraintWidget.horizontalRun.start);
            addDependency(this.constraintWidget.horizontalRun.end);
            return;
        }
        // Any orientation other than 1 mirrors the branch above on the parent's vertical run.
        if (i != -1) {
            dependencyNode.dependencies.add(constraintWidget.parent.verticalRun.start);
            this.constraintWidget.parent.verticalRun.start.dependents.add(dependencyNode);
            dependencyNode.margin = i;
        } else if (i2 != -1) {
            dependencyNode.dependencies.add(constraintWidget.parent.verticalRun.end);
            this.constraintWidget.parent.verticalRun.end.dependents.add(dependencyNode);
            dependencyNode.margin = -i2;
        } else {
            dependencyNode.fixed = true;
            dependencyNode.dependencies.add(constraintWidget.parent.verticalRun.end);
            this.constraintWidget.parent.verticalRun.end.dependents.add(dependencyNode);
        }
        addDependency(this.constraintWidget.verticalRun.start);
        addDependency(this.constraintWidget.verticalRun.end);
    }

    @Override
    public final void resetSolverVariables() {
        ConstraintWidget constraintWidget = this.constraintWidget;
        int i = ((ConstraintGuideline) constraintWidget).orientation;
        DependencyNode dependencyNode = this.start;
        if (i == 1) {
            constraintWidget.resolvedX = dependencyNode.value;
            return;
        }
        constraintWidget.resolvedY = dependencyNode.value;
    }

    @Override
    public final void applyConstraints() {
        this.start.resolveNode();
    }

    @Override
    public final boolean canResolve() {
        return false;
    }

    /**
     * Links both ways: start lists the given node as a dependent, and the node lists start among
     * the nodes it waits on.
     */
    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.start;
        dependencyNode2.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(dependencyNode2);
    }
}
