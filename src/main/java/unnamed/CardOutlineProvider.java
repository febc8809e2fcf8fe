package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * kind picks the outline: 0 gives a transparent full-size rect, 1 copies the view's stored
 * outline, and any other value throws when an outline is requested.
 */
public final class CardOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public CardOutlineProvider(int kind) { super(); this.kind = kind; }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                // Full-size rectangle that is fully transparent, so no shadow is cast
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 1:
                // Copy the outline the view keeps, if it has one
                if (view instanceof OutlineHolderView) {
                    Outline customOutline = ((OutlineHolderView) view).customOutline;
                    if (customOutline != null) {
                        outline.set(customOutline);
                    }
                }
                // For other views, or with no stored outline, the outline is left as passed in.
                return;
        }
        throw new ClassCastException();
    }
}
