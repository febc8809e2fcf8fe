package unnamed;

import android.widget.TextView;

/**
 * Holder of the four-column asset allocation row.
 */
public final class AssetAllocationHolder extends ViewHolderBase {
    public TextView column1;
    public TextView column2;
    public TextView column3;
    public TextView column4;
}
