package in.til.ui.subscription.model.common;

import org.jetbrains.annotations.NotNull;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

public enum AdSkipType {
    NONE("none"),
    SKIPPABLE("skippable"),
    NON_SKIPPABLE("non_skippable");

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    @NotNull
    public static final MobileCaptureExperiment$Companion Companion = new MobileCaptureExperiment$Companion(null);
    @NotNull
    private final String value;

    private AdSkipType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
