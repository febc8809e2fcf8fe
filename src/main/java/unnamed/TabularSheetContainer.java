/*
 * View holder whose tabularSheet field stays null until something assigns it.
 */
package unnamed;

import com.et.reader.library.controls.CustomTabularSheet;

public final class TabularSheetContainer extends ViewHolderBase {
    public CustomTabularSheet tabularSheet;
}
