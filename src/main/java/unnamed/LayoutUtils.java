package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils
{

    /**
     * Shared instance whose margins are zeroed once, at class load.
     */
    public static final ViewGroup.MarginLayoutParams zeroMargins =
            new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
    static
    {
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    /**
     * Returns true if the given view or any descendants are animating their layout
     * parameters, based on the view's LayoutTransition.
     *
     * @param view the view to check.
     * @return true if the view or descendants are animating their layout parameters.
     */
    public static boolean isLayoutChanging(final View view)
    {
        // A plain View cannot carry a LayoutTransition, so it always yields false.
        if (view instanceof ViewGroup) {
            final var group = (ViewGroup)(view);
            final LayoutTransition layoutTransition = group.getLayoutTransition();
            if (null != layoutTransition && layoutTransition.isChangingLayout())
                return true;

            // Depth-first search that returns at the first animating descendant.
            for (int i = 0, childCount = group.getChildCount(); i < childCount; ++i) {
                if (isLayoutChanging(group.getChildAt(i)))
                    return true;
            }
        }

        return false;
    }

}
