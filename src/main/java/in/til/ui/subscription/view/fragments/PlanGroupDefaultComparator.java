/*
 * Sorts plan groups by their default-selected flag. Each group maps to true when it exists and is
 * not default-selected. Because false sorts before true, default groups and null entries come
 * first.
 */
package in.til.ui.subscription.view.fragments;

import in.til.subscription.plans.model.PlanGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders default-selected plan groups first. */
public final class PlanGroupDefaultComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        PlanGroup group = (PlanGroup) o1;
        Boolean notDefault = group != null && !group.getDefaultSelected();
        PlanGroup group2 = (PlanGroup) o2;
        return ComparisonsKt.compareValues(notDefault, group2 != null && !group2.getDefaultSelected());
    }
}
