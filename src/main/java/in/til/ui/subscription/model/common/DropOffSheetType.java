package in.til.ui.subscription.model.common;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

public enum DropOffSheetType {
    SHOW_DROP_OFF_SHEET,
    ASSIST_BUY_SHEET,
    NO_DROP_OFF;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private DropOffSheetType() {
    }
}
