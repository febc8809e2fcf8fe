package unnamed;

/**
 * One plan condition of a DealCodeEntry: the plan duration the group is chosen by (findGroupName
 * picks the first group whose first condition has duration 2).
 */
public final class PlanDurationCondition {
    public int duration;
}
