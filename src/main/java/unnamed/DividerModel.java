/*
 * Item view that inflates widget_divider_view and leaves bind empty, so every item shows the
 * layout exactly as inflated.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

public final class DividerModel extends BaseItemView {
    public DividerModel(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_divider_view;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
    }
}
