/*
 * Builds a Crashlytics RolloutAssignmentList and requires a non-null list of assignments before
 * building.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.RolloutAssignmentList;

import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentsBuilder {
    public List rolloutAssignments;

    /**
     * Variant 1 starts with an empty list, so build succeeds at once. Any other variant leaves the
     * list null until setRolloutAssignments is called.
     */
    public RolloutAssignmentsBuilder(int variant) {
        switch (variant) {
            case 1:
                this.rolloutAssignments = Collections.emptyList();
                return;
            default:
                return;
        }
    }

    public RolloutAssignmentList build() {
        List list = this.rolloutAssignments;
        if (list != null) {
            return new RolloutAssignmentList(list);
        }
        ThrowHelper.throwIllegalStateMessage("Missing required properties: rolloutAssignments");
        return null;
    }

    public void setRolloutAssignments(List list) {
        if (list != null) {
            this.rolloutAssignments = list;
        } else {
            // A null argument is reported through ErrorHelper, and the previously stored list is
            // kept.
            ErrorHelper.nullPointer("Null rolloutAssignments");
        }
    }
}
