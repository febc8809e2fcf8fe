/*
 * View group whose drawing hooks do nothing: dispatchDraw and dispatchGetDisplayList are empty, so
 * it draws none of its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawLayout extends BlankViewGroup {
    public NoOpDrawLayout(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
