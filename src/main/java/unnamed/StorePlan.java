package unnamed;

import java.util.List;

/**
 * The plan-group configuration SubscriptionUtils2.findGroupName searches: its planGroups list
 * holds DealCodeEntry items (allowed group ids, group name and plan condition each).
 */
public final class StorePlan {
    public List planGroups;
}
