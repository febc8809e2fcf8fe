package unnamed;

import com.et.reader.library.controls.CustomTabularSheet;

// View holder for a CustomTabularSheet.
public final class SheetHolder extends ViewHolderBase {
    public CustomTabularSheet sheetView;
}
