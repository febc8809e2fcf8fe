package unnamed;

import android.graphics.Rect;

import java.util.List;

// Excludes the view's full bounds from system gesture handling.
public final class GestureExclusionHelper extends AppUtilities {
    @Override
    public final void onUnusedEvent(BackDispatcherOwner view, int i, int i2) {
        List excludeRects = ListHelpers.asList(new Rect[]{new Rect(0, 0, i, i2)});
        view.setSystemGestureExclusionRects(excludeRects);
    }
}
