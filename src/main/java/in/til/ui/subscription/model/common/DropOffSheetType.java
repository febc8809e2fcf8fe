/*
 * Lists three drop-off sheet outcomes, with a Kotlin EnumEntries view built once from values() at
 * class load.
 */
package in.til.ui.subscription.model.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropOffSheetType {
    SHOW_DROP_OFF_SHEET,
    ASSIST_BUY_SHEET,
    NO_DROP_OFF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private DropOffSheetType() {
    }
}
