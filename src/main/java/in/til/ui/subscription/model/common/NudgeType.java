package in.til.ui.subscription.model.common;

import org.jetbrains.annotations.NotNull;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

public enum NudgeType {
    NONE("none"),
    SAVE_PERCENT_NUDGE("savepercentnudge"),
    SHEET_SAVE_INTERACTION("bottom_sheet_save_interaction");

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    @NotNull
    public static final PlanCardExperiment$Companion Companion = new PlanCardExperiment$Companion(null);
    @NotNull
    private final String value;

    private NudgeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
