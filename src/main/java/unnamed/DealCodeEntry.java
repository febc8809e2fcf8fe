package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan group of a StorePlan configuration: the group's id and name, the plan group ids it is
 * allowed for, and its plan condition, whose items are PlanDurationCondition entries.
 */
public final class DealCodeEntry {
    public String planGroupId;
    public String planGroupName;
    public ArrayList allowedPlanGroupIds = new ArrayList();
    public Condition planCondition = new Condition();

    /**
     * The plan condition of a group; items holds its PlanDurationCondition entries.
     */
    public static final class Condition {
        public List items = new ArrayList();
    }
}
