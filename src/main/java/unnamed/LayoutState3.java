/*
 * Plain mutable holder for a FrameLayout container with its insets, expanded flag, gravity, state,
 * and float offsets, heights, ratio and scale.
 */
package unnamed;

import android.widget.FrameLayout;

public final class LayoutState3 {
    public FrameLayout container;
    public int bottomInset;
    public int topInset;
    public boolean expanded;
    public int gravity;
    public int state;
    public float startOffset;
    public float endOffset;
    public float minHeight;
    public float maxHeight;
    public float ratio;
    public float scale;
}
