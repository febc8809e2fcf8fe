/*
 * Resolves a barrier's position in the constraint dependency graph. resolveDimension links the
 * barrier's start node to one edge of each referenced widget, and to the barrier's own run nodes
 * through addTarget. Once those nodes resolve, onEvent sets start to the smallest or largest of
 * their values plus the margin. resetSolverVariables then copies the result to the widget's x or
 * y, and applyConstraints clears the start node and the dependency field.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

import java.util.ArrayList;

public final class BarrierWidgetRun extends WidgetSolver {
    public BarrierWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Scans start.mTargets, which resolveDimension fills with the referenced widgets' edge nodes.
     * With no targets, the minimum stays -1 and the maximum stays 0.
     */
    @Override
    public final void onEvent(EventListener3 dependency) {
        Barrier2 barrier = (Barrier2) constraintWidget;
        int i = barrier.barrierType;
        DependencyNode dependencyNode2 = start;
        int i3 = 0;
        int i2 = -1;
        // Find the smallest and largest resolved value among the referenced nodes
        for (DependencyNode dependencyNode : (ArrayList<DependencyNode>) dependencyNode2.mTargets) {
            int i4 = dependencyNode.value;
            if (i2 == -1 || i4 < i2) {
                i2 = i4;
            }
            if (i3 < i4) {
                i3 = i4;
            }
        }
        // Types 0 and 2 take the minimum and all other types take the maximum. Example: values 10,
        // 40 and 25 with margin 8 give 18 for type 0 and 48 for type 1.
        if (i != 0 && i != 2) {
            dependencyNode2.resolve(i3 + barrier.margin);
            return;
        }
        dependencyNode2.resolve(i2 + barrier.margin);
    }

    /**
     * Acts only for a Barrier2 widget. The type picks which edge is read from each referenced
     * widget: 0 horizontal start, 1 horizontal end, 2 vertical start, 3 vertical end, with node
     * types 4 to 7 in the same order. Types 0 and 1 link the barrier's horizontal run and types 2
     * and 3 its vertical run. Any other type sets only delegateToWidgetRun.
     */
    @Override
    public final void resolveDimension() {
        ConstraintWidget constraintWidget1 = constraintWidget;
        if (constraintWidget1 instanceof Barrier2) {
            DependencyNode dependencyNode3 = start;
            dependencyNode3.delegateToWidgetRun = true;
            ArrayList arrayList = dependencyNode3.mTargets;
            Barrier2 barrier = (Barrier2) constraintWidget1;
            int i = barrier.barrierType;
            boolean z = barrier.allowsGone;
            int index = 0;
            if (i != 0) {
                if (i == 1) {
                    dependencyNode3.mType = 5;
                    for (; index < barrier.widgetCount; index++) {
                        ConstraintWidget constraintWidget2 = barrier.referencedWidgets[index];
                        // Widgets with visibility 8 (GONE) are skipped unless the barrier allows
                        // gone widgets.
                        if (z || constraintWidget2.mVisibility != 8) {
                            DependencyNode dependencyNode8 = constraintWidget2.horizontalRun.end;
                            // Linking in both directions lets the edge node notify start when it
                            // resolves, and lets onEvent read its value.
                            dependencyNode8.mDependencies.add(dependencyNode3);
                            arrayList.add(dependencyNode8);
                        }
                    }
                    addTarget(constraintWidget.horizontalRun.start);
                    addTarget(constraintWidget.horizontalRun.end);
                    return;
                }
                if (i == 2) {
                    dependencyNode3.mType = 6;
                    for (; index < barrier.widgetCount; index++) {
                        ConstraintWidget constraintWidget2 = barrier.referencedWidgets[index];
                        if (z || constraintWidget2.mVisibility != 8) {
                            DependencyNode dependencyNode6 = constraintWidget2.verticalRun.start;
                            dependencyNode6.mDependencies.add(dependencyNode3);
                            arrayList.add(dependencyNode6);
                        }
                    }
                    addTarget(constraintWidget.verticalRun.start);
                    addTarget(constraintWidget.verticalRun.end);
                    return;
                }
                if (i == 3) {
                    dependencyNode3.mType = 7;
                    for (; index < barrier.widgetCount; index++) {
                        ConstraintWidget constraintWidget2 = barrier.referencedWidgets[index];
                        if (z || constraintWidget2.mVisibility != 8) {
                            DependencyNode dependencyNode7 = constraintWidget2.verticalRun.end;
                            dependencyNode7.mDependencies.add(dependencyNode3);
                            arrayList.add(dependencyNode7);
                        }
                    }
                    addTarget(constraintWidget.verticalRun.start);
                    addTarget(constraintWidget.verticalRun.end);
                    return;
                }
            } else {
                dependencyNode3.mType = 4;
                for (; index < barrier.widgetCount; index++) {
                    ConstraintWidget constraintWidget2 = barrier.referencedWidgets[index];
                    if (z || constraintWidget2.mVisibility != 8) {
                        DependencyNode dependencyNode9 = constraintWidget2.horizontalRun.start;
                        dependencyNode9.mDependencies.add(dependencyNode3);
                        arrayList.add(dependencyNode9);
                    }
                }
                addTarget(constraintWidget.horizontalRun.start);
                addTarget(constraintWidget.horizontalRun.end);
            }
        }
    }

    @Override
    public final void resetSolverVariables() {
        ConstraintWidget constraintWidget1 = constraintWidget;
        if (constraintWidget1 instanceof Barrier2) {
            int i = ((Barrier2) constraintWidget1).barrierType;
            // Types 0 and 1 are horizontal, so the resolved value is an x position; every other
            // type sets y.
            if (i == 0 || i == 1) {
                constraintWidget1.mX = start.value;
            } else {
                constraintWidget1.mY = start.value;
            }
        }
    }

    @Override
    public final void applyConstraints() {
        dependency = null;
        start.clear();
    }

    @Override
    public final boolean canResolve() {
        return false;
    }

    /**
     * Makes the given node a dependency of start and makes start a target of the node, which is
     * the reverse of the links made for referenced widgets.
     */
    public final void addTarget(DependencyNode dependencyNode) {
        start.mDependencies.add(dependencyNode);
        dependencyNode.mTargets.add(start);
    }

}
