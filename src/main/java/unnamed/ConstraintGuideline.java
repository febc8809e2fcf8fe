/*
 * Constraint-solver widget for a guideline: a zero-thickness line tied to one anchor, either left
 * (orientation 1) or top (any other value). applyConstraints places that anchor in the solver. A
 * pinned final position comes first; otherwise it uses a begin offset, then an end offset, then a
 * percentage of the parent's far edge. After solving, addToSolver copies the anchor's value into
 * mX or mY and stretches the line across the parent. setFinalPosition marks the widget dirty, so
 * the next applyConstraints pins the position and then clears the flag.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.LinearSystem;

public final class ConstraintGuideline extends ConstraintWidget {

    /**
     * Fraction of the parent's far-edge position; -1 means unset, and it is only used when begin
     * and end are both -1.
     */
    public float percent = -1.0f;

    /**
     * Offset from the near parent edge; -1 means unset, and when set it takes priority over end
     * and percent.
     */
    public int begin = -1;

    /**
     * Distance back from the far parent edge; -1 means unset, and it is used only when begin is
     * -1.
     */
    public int end = -1;

    /**
     * The single anchor that every anchor slot points to; field initializers run after the
     * superclass constructor, so mTop already exists here.
     */
    public ConstraintAnchor anchor = mTop;

    // 1 binds the guideline to the left anchor, anything else to the top anchor.
    public int orientation;

    /**
     * Set by setFinalPosition, reported by both dirty checks, and cleared once applyConstraints
     * has used the final value.
     */
    public boolean mNeedsApply;

    /**
     * Starts in orientation 0 on the top anchor, with the anchor list and every anchor slot
     * reduced to that one anchor.
     */
    public ConstraintGuideline() {
        orientation = 0;
        mAnchors.clear();
        mAnchors.add(anchor);
        final int count = mListAnchors.length;
        for (int i = 0; i < count; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * Switches the orientation and rebinds every anchor slot to the matching anchor.
     *
     * @param orientation 1 for the left anchor, any other value for the top anchor
     */
    public final void setOrientation(int orientation) {
        // An unchanged orientation leaves the anchor lists as they are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation == 1) {
            this.anchor = mLeft;
        } else {
            this.anchor = mTop;
        }
        mAnchors.add(anchor);
        final int count = mListAnchors.length;
        for (int i = 0; i < count; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * Stores the resolved position on the current anchor; the constraints are rebuilt from it on
     * the next applyConstraints.
     */
    public final void setFinalPosition(int value) {
        anchor.setFinalValue(value);
        mNeedsApply = true;
    }

    @Override
    public final boolean allowsResolve() {
        return true;
    }

    /**
     * Ordinal cases 1 and 3 return the anchor only in orientation 1, and cases 2 and 4 only when
     * orientation is exactly 0; every other request gets null.
     */
    @Override
    public final ConstraintAnchor getAnchor(int anchorType) {
        switch (StringUtils2.ordinalOf(anchorType)) {
            case 1:
            case 3: {
                if (orientation == 1) {
                    return anchor;
                }
            } break;
            case 2:
            case 4: {
                if (orientation == 0) {
                    return anchor;
                }
            } break;
        }
        return null;
    }

    @Override
    public final boolean isVerticalDirty() {
        return mNeedsApply;
    }

    @Override
    public final boolean isHorizontalDirty() {
        return mNeedsApply;
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean needsEquationsAddedToSystem) {
        // Without a parent there is nothing to size against, so position and size stay as they
        // were.
        if (mParent == null) {
            return;
        }
        // Example: orientation 1 with the anchor solved at 120 gives mX 120, mY 0, width 0 and the
        // parent's height.
        final int left = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            mX = left;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = left;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void applyConstraints(LinearSystem linearSystem, boolean optimizeWrap) {
        ConstraintWidget container = (ConstraintWidgetContainer) mParent;
        if (container == null) {
            return;
        }
        ConstraintAnchor left = container.getAnchor(2);
        ConstraintAnchor right = container.getAnchor(4);
        ConstraintWidget parent = mParent;
        // The wrap check uses dimension-behaviour index 0 here, and switches to index 1 together
        // with container anchors 3 and 5 when orientation is 0.
        boolean parentWrapContent = parent != null && parent.mListDimensionBehaviors[0] == 2;
        if (orientation == 0) {
            left = container.getAnchor(3);
            right = container.getAnchor(5);
            parent = mParent;
            parentWrapContent = parent != null && parent.mListDimensionBehaviors[1] == 2;
        }
        // A pinned final value replaces the offset rules. Under a wrapping parent the line is
        // still kept between the parent edges by strength-5 inequalities, and begin or end only
        // decide which of those inequalities are added.
        if (mNeedsApply && anchor.hasFinalValue) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            linearSystem.addEquality(begin, anchor.getFinalValue());
            if (this.begin != -1) {
                if (parentWrapContent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(right), begin, 0, 5);
                }
            } else if (end != -1) {
                if (parentWrapContent) {
                    SolverVariable end = linearSystem.createObjectVariable(right);
                    linearSystem.addGreaterThan(begin, linearSystem.createObjectVariable(left), 0, 5);
                    linearSystem.addGreaterThan(end, begin, 0, 5);
                }
            }
            // Clearing the flag sends later passes to the begin, end or percent rules until
            // setFinalPosition is called again.
            mNeedsApply = false;
            return;
        }
        if (this.begin != -1) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            // The anchor equals the near edge plus begin, e.g. begin 16 with the near edge at 0
            // puts the line at 16.
            linearSystem.addEqualityWithOffset(begin, linearSystem.createObjectVariable(left), this.begin, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(right), begin, 0, 5);
            }
        } else if (end != -1) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            SolverVariable end = linearSystem.createObjectVariable(right);
            // The anchor equals the far edge minus end, e.g. far edge 400 and end 50 gives 350; a
            // wrapping parent also keeps the line inside both edges.
            linearSystem.addEqualityWithOffset(begin, end, -this.end, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(begin, linearSystem.createObjectVariable(left), 0, 5);
                linearSystem.addGreaterThan(end, begin, 0, 5);
            }
        } else if (percent != -1.0f) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            SolverVariable end = linearSystem.createObjectVariable(right);
            float percent = this.percent;
            // The row weights the anchor by -1 and the far edge by percent, tying the line to that
            // fraction of the far edge, e.g. 0.25 of 800 gives 200.
            ArrayRow row = linearSystem.createRow();
            row.variables.put(begin, -1.0f);
            row.variables.put(end, percent);
            linearSystem.addConstraint(row);
        }
    }
}
