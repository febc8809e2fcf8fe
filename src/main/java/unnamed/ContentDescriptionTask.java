package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted after the tabs' content descriptions are set: gives every tab view in the strip the
 * accessibility importance passed in (1 = View.IMPORTANT_FOR_ACCESSIBILITY_YES), so that each tab
 * is announced with its own description.
 */
public final class ContentDescriptionTask implements Runnable {

    public final ViewGroup group;

    public final int importance;

    public ContentDescriptionTask(ViewGroup group, int importance) {
        this.group = group;
        this.importance = importance;
    }

    @Override
    public void run() {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                child.setImportantForAccessibility(importance);
            }
        }
    }
}
