/*
 * Resolves one axis of a constraint widget's layout as a run with a start node, an end node and a
 * dimension node. connect and connectAnchor wire nodes into each other's target and dependency
 * lists. getTargetAnchor and getTargetAnchorSide map an anchor's target to the matching node on
 * the target widget's horizontal or vertical run. resolveConnection turns two resolved anchor
 * positions into this run's size, start and end. The size follows matchConstraintMode while the
 * run is in resolution state 3 and the size is still open, and clampSize applies the widget's
 * limits.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public abstract class WidgetSolver implements EventListener3 {
    public OverlayDrawable3 dependency;
    /**
     * Only state 3 lets resolveConnection compute the size from the constraints.
     */
    public int resolutionState;
    /**
     * Size node of this run; connectAnchor also adds it as a target of the source node.
     */
    public final StagedTask dimension = new StagedTask(this);
    public ConstraintWidget constraintWidget;
    public final DependencyNode start;
    public final DependencyNode end;
    /**
     * Used by resolveConnection: 0 takes the gap, 1 the smaller of the clamped stage and the gap,
     * 2 a percentage of the parent, 3 a size derived from the ratio with the other axis.
     */
    public int matchConstraintMode;
    public int offset;
    public boolean resolved;
    public int resolutionStrength;

    public WidgetSolver(ConstraintWidget dimensionResolver) {
        this.offset = 0;
        this.resolved = false;
        this.start = new DependencyNode(this);
        this.end = new DependencyNode(this);
        this.resolutionStrength = 1;
        this.constraintWidget = dimensionResolver;
    }

    public abstract void applyConstraints();

    public abstract boolean canResolve();

    /**
     * Links source to target in both directions and stores a fixed offset as the source's margin.
     */
    public static void connect(DependencyNode source, DependencyNode target, int offset) {
        source.targets.add(target);
        source.margin = offset;
        target.dependencies.add(source);
    }

    /**
     * Instead of a fixed margin, stores i as a margin factor and the given node as the margin
     * dependency. The source node also lists this run's dimension among its targets and is
     * registered as a dependency of both the target and that node.
     */
    public final void connectAnchor(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i, StagedTask dimensionCurve) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.dimension);
        dependencyNode.marginFactor = i;
        dependencyNode.marginDependency = dimensionCurve;
        dependencyNode2.dependencies.add(dependencyNode);
        dimensionCurve.dependencies.add(dependencyNode);
    }

    /**
     * Ordinals 1 and 3 give the horizontal run's start and end, 2 and 4 give the vertical run's
     * start and end, and 5 gives the vertical baseline; no target or any other ordinal gives null.
     */
    public static DependencyNode getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor constraintAnchor = anchor.target;
        if (constraintAnchor == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        int G = StringUtils.ordinalOf(constraintAnchor.type);
        if (G != 1) {
            if (G == 2) {
                return constraintWidget.verticalRun.start;
            }
            if (G != 3) {
                if (G == 4) {
                    return constraintWidget.verticalRun.end;
                }
                if (G != 5) {
                    return null;
                }
                return constraintWidget.verticalRun.baseline;
            }
            return constraintWidget.horizontalRun.end;
        }
        return constraintWidget.horizontalRun.start;
    }

    /**
     * Uses the same mapping on the run chosen by orientation (0 horizontal, otherwise vertical),
     * except that ordinal 5 and any unknown ordinal return null.
     */
    public static DependencyNode getTargetAnchorSide(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor constraintAnchor = anchor.target;
        if (constraintAnchor != null) {
            ConstraintWidget constraintWidget = constraintAnchor.owner;
            WidgetSolver dimensionResolver = orientation == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
            int G = StringUtils.ordinalOf(constraintAnchor.type);
            if (G != 1) {
                if (G == 2) {
                    return dimensionResolver.start;
                }
                if (G != 3) {
                    if (G == 4) {
                        return dimensionResolver.end;
                    }
                    return null;
                }
                return dimensionResolver.end;
            }
            return dimensionResolver.start;
        }
        return null;
    }

    public abstract void resetSolverVariables();

    public abstract void resolveDimension();

    /**
     * Axis 0 uses width limits, any other axis height limits. n is raised to the minimum, or
     * capped at a positive maximum instead; e.g. min 50 with no maximum turns 30 into 50, and
     * maximum 100 turns 150 into 100.
     */
    public final int clampSize(int n, int axis) {
        ConstraintWidget constraintWidget = this.constraintWidget;
        if (axis == 0) {
            int i = constraintWidget.maxWidth;
            int max = Math.max(constraintWidget.minWidth, n);
            if (i > 0) {
                max = Math.min(i, n);
            }
            if (max != n) {
                return max;
            }
        } else {
            int i2 = constraintWidget.maxHeight;
            int max = Math.max(constraintWidget.minHeight, n);
            if (i2 > 0) {
                max = Math.min(i2, n);
            }
            if (max != n) {
                return max;
            }
        }
        return n;
    }

    /**
     * Nothing happens until both target nodes are resolved. Both anchors must have targets,
     * because a null node here throws on the field access.
     */
    public final void resolveConnection(ConstraintAnchor anchor, ConstraintAnchor target, int axis) {
        DependencyNode targetAnchor = getTargetAnchor(anchor);
        DependencyNode targetAnchor2 = getTargetAnchor(target);
        if (targetAnchor.resolved && targetAnchor2.resolved) {
            // i is the start edge after its margin, i2 the end edge before its margin, and i3 the
            // gap between them; e.g. targets at 0 and 400 with margins of 16 give 16, 384 and 368.
            int i = targetAnchor.value + anchor.getMargin();
            int i2 = targetAnchor2.value - target.getMargin();
            int i3 = i2 - i;
            StagedTask dimensionCurve = this.dimension;
            // The size is computed here only while it is still open and the run is in state 3.
            if (!dimensionCurve.resolved && this.resolutionState == 3) {
                switch (this.matchConstraintMode) {
                    case 1:
                        dimensionCurve.setState(Math.min(this.clampSize(dimensionCurve.stage, axis), i3));
                        break;
                    case 3:
                        ConstraintWidget constraintWidget = this.constraintWidget;
                        WidgetSolver dimensionResolver = constraintWidget.horizontalRun;
                        WidgetSolver dimensionResolver2;
                        // Both axes depend on each other through the ratio; nothing to resolve yet.
                        if (dimensionResolver.resolutionState == 3 && dimensionResolver.matchConstraintMode == 3) {
                            dimensionResolver2 = constraintWidget.verticalRun;
                            if (dimensionResolver2.resolutionState == 3 && dimensionResolver2.matchConstraintMode == 3) {
                                break;
                            }
                        }
                        // The other axis provides the ratio's input: the vertical run when
                        // resolving horizontally, the horizontal run otherwise.
                        dimensionResolver2 = axis == 0 ? constraintWidget.verticalRun : dimensionResolver;
                        DependencyNode dependencyNode = dimensionResolver2.dimension;
                        if (dependencyNode.resolved) {
                            float v = constraintWidget.dimensionRatio;
                            int i5 = dependencyNode.value;
                            // Height is width divided by the ratio and width is height times the
                            // ratio, rounded to the nearest whole number; e.g. ratio 2 and width
                            // 300 give height 150.
                            dimensionCurve.setState(axis == 1 ? (int) ((((float) i5) / v) + 0.5f) : (int) ((v * ((float) i5)) + 0.5f));
                            break;
                        }
                        break;
                    case 0:
                        // Mode 0 fills the whole gap, clamped to the widget's limits.
                        dimensionCurve.setState(this.clampSize(i3, axis));
                        break;
                    case 2:
                        // Mode 2 multiplies the parent's resolved size on this axis by the
                        // percent, then rounds and clamps; e.g. parent 1000 and percent 0.3 give
                        // 300. Without a parent, or before the parent's size resolves, nothing is
                        // set.
                        ConstraintWidget constraintWidget2 = this.constraintWidget;
                        ConstraintWidget constraintWidget3 = constraintWidget2.parent;
                        if (constraintWidget3 != null) {
                            WidgetSolver dimensionResolver3 = axis == 0 ? constraintWidget3.horizontalRun : constraintWidget3.verticalRun;
                            DependencyNode dependencyNode2 = dimensionResolver3.dimension;
                            if (dependencyNode2.resolved) {
                                float w = axis == 0 ? constraintWidget2.percentWidth : constraintWidget2.percentHeight;
                                dimensionCurve.setState(this.clampSize((int) ((((float) dependencyNode2.value) * w) + 0.5f), axis));
                                break;
                            }
                        }
                        break;
                }
            }
            // Once the size is known, the start and end positions are placed from it.
            if (dimensionCurve.resolved) {
                int i6 = dimensionCurve.value;
                DependencyNode dependencyNode3 = this.end;
                DependencyNode dependencyNode4 = this.start;
                // A size equal to the gap places start and end exactly at the two margin edges.
                if (i6 == i3) {
                    dependencyNode4.setState(i);
                    dependencyNode3.setState(i2);
                    return;
                }
                ConstraintWidget constraintWidget4 = this.constraintWidget;
                float f = axis == 0 ? constraintWidget4.horizontalBias : constraintWidget4.verticalBias;
                // When both anchors point to the same node, the margins are dropped and the bias
                // is forced to 0.5, centring the widget on that node.
                if (targetAnchor == targetAnchor2) {
                    i = targetAnchor.value;
                    i2 = targetAnchor2.value;
                    f = 0.5f;
                }
                // Start is the edge plus the leftover space times the bias, rounded to the nearest
                // pixel; e.g. edges 16 and 384, size 168 and bias 0.5 give start 116 and end 284.
                dependencyNode4.setState((int) ((((float) ((i2 - i) - i6)) * f) + (((float) i) + 0.5f)));
                dependencyNode3.setState(dependencyNode4.value + dimensionCurve.value);
            }
        }
    }

    /**
     * Returns the resolved size, or 0 while the size is still unresolved.
     */
    public long getResolvedValue() {
        StagedTask dimensionCurve = this.dimension;
        if (dimensionCurve.resolved) {
            return (long) dimensionCurve.value;
        }
        return 0;
    }
}
