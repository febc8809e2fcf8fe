/*
 * Runs on fragment attach against shared FragmentTracker state. It removes the fragment's tag from
 * pendingTags, and only if that tag was present does it pass the tracker's lifecycleObserver to
 * the fragment lifecycle's a method. The tag is then dropped from trackedFragments either way.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentLifecycleCleaner implements FragmentAttachListener3 {

    public final FragmentTracker tracker;

    public FragmentLifecycleCleaner(FragmentTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment) {
        FragmentTracker tracker = this.tracker;
        LinkedHashSet pendingTags = tracker.pendingTags;
        // remove returns true only when the tag was present, so the observer is passed once per
        // pending tag.
        if (TypeCasts.asMutableCollection(pendingTags).remove(fragment.getTag())) {
            fragment.getLifecycle().a(tracker.lifecycleObserver);
        }
        LinkedHashMap trackedFragments = tracker.trackedFragments;
        TypeCasts.asMutableMap(trackedFragments).remove(fragment.getTag());
    }
}
