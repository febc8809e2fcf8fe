/*
 * Audience rule that checks each child event condition against the session's stored events. It
 * folds the results left to right with AND or OR, and can negate the outcome. An empty condition
 * list matches at once, and the invert flag is not applied to it.
 */
package unnamed;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeAudienceCondition implements ContractMarker {
    public final ArrayList conditions;
    public final AudienceRelation relation;
    public final boolean invert;
    public final SessionProvider target;

    public CompositeAudienceCondition(ArrayList arrayList, AudienceRelation audienceRelation, boolean z, SessionProvider sessionProvider) {
        // A null relation or session provider fails here, before any field is set.
        audienceRelation.getClass();
        sessionProvider.getClass();
        this.conditions = arrayList;
        this.relation = audienceRelation;
        this.invert = z;
        this.target = sessionProvider;
    }

    @Override
    public final boolean matches() {
        // The target must be a ReportDataSource; any other SessionProvider fails with
        // ClassCastException.
        List t = ((ReportDataSource) this.target).store.getEvents();
        ArrayList arrayList = this.conditions;
        if (!arrayList.isEmpty()) {
            // Every condition is evaluated before folding, so none is skipped even when an AND has
            // already failed.
            ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(Boolean.valueOf(((EventCondition) it.next()).matches(t)));
            }
            Iterator it2 = arrayList2.iterator();
            // The list is known to be non-empty here, so the first result seeds the fold.
            Object next = it2.hasNext() ? it2.next() : null;
            if (next == null) {
                ThrowingHelper.throwUnsupportedOperation("Empty collection can't be reduced.");
                return false;
            } else {
                // For example, results [true, false, true] with OR fold to true. With AND, the
                // false carries through to the end.
                while (it2.hasNext()) {
                    boolean booleanValue = ((Boolean) it2.next()).booleanValue();
                    boolean booleanValue2 = ((Boolean) next).booleanValue();
                    AudienceRelation audienceRelation = this.relation;
                    audienceRelation.getClass();
                    boolean z = false;
                    if (audienceRelation == AudienceRelation.AND) {
                        if (booleanValue2 && booleanValue) {
                            z = true;
                        }
                    } else if (audienceRelation == AudienceRelation.OR) {
                        if (booleanValue2 || booleanValue) {
                            z = true;
                        }
                    } else {
                        Assertions.unreachable();
                        return false;
                    }
                    next = Boolean.valueOf(z);
                }
                boolean booleanValue3 = ((Boolean) next).booleanValue();
                // Negation applies only to the folded result of a non-empty list.
                if (this.invert) {
                    return !booleanValue3;
                }
                return booleanValue3;
            }
        }
        return true;
    }
}
