/*
 * Lists the three mobile capture experiment variants. Each constant carries the lowercase string
 * that getValue returns, such as "non_skippable" for NON_SKIPPABLE.
 */
package in.til.ui.subscription.model.common;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MobileCaptureExperiment {
    NONE("none"),
    SKIPPABLE("skippable"),
    NON_SKIPPABLE("non_skippable");

    /**
     * Built once from values() when the enum class loads, in declaration order: NONE, SKIPPABLE,
     * NON_SKIPPABLE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String value;

    private MobileCaptureExperiment(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The companion has no members, and its only constructor is private.
     */
    public static final class Companion {
        private Companion(Object defaultConstructorMarker) {
        }
    }
}
