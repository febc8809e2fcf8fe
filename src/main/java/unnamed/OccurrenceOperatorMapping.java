/*
 * Builds a lookup table, indexed by enum ordinal, that gives each of four occurrence-time
 * operators a case number from 1 to 4, so IS_BETWEEN's ordinal maps to 3; ordinals not listed keep
 * 0. Each store is guarded against NoSuchFieldError, so a constant missing at run time leaves its
 * slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeOperator;

public abstract class OccurrenceOperatorMapping {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$EventTriggerOccurrenceTimeOperator;

    static {
        final int[] $EnumSwitchMapping$0 = new int[EventTriggerOccurrenceTimeOperator.values().length];
        try {
            $EnumSwitchMapping$0[EventTriggerOccurrenceTimeOperator.IS_GREATER_THAN_OR_EQUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[EventTriggerOccurrenceTimeOperator.IS_LESS_THAN_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[EventTriggerOccurrenceTimeOperator.IS_BETWEEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[EventTriggerOccurrenceTimeOperator.IS_NOT_BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$EventTriggerOccurrenceTimeOperator = $EnumSwitchMapping$0;
    }
}
