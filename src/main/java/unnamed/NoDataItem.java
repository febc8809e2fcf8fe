/*
 * List item that shows the no-data layout; it is never clickable and bind does nothing, so it
 * shows only the static layout.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

public final class NoDataItem extends BaseViewModelFragment2 {
    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_data_available;
    }

    public NoDataItem(Context context) {
        super(context);
    }
}
