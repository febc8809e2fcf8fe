/*
 * Feed item view that passes its context and layout value straight to its base.
 */
package unnamed;

import android.content.Context;

public final class ContextAdapter extends BaseFeedItemView {
    public ContextAdapter(Context context, int layoutInfo) {
        super(context, layoutInfo);
    }
}
