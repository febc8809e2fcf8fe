/*
 * Sorts default-selected plan groups first. A group maps to false when it is default-selected or
 * null, and to true otherwise. false orders before true.
 */
package in.til.ui.subscription.view.fragments;

import in.til.subscription.plans.model.PlanGroup;

import java.util.Comparator;


public final class PlanGroupComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        PlanGroup planGroup1 = (PlanGroup) o1;
        Boolean bool1 = planGroup1 != null && !planGroup1.getDefaultSelected();
        PlanGroup planGroup2 = (PlanGroup) o2;
        return kotlin.comparisons.ComparisonsKt.compareValues(bool1, planGroup2 != null && !planGroup2.getDefaultSelected());
    }
}
