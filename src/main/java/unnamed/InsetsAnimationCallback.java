/*
 * Bridges the platform WindowInsetsAnimation.Callback to a ViewHolderBase2, turning each platform
 * animation, its bounds and its insets into the wrapper types that callback expects. Each platform
 * animation gets one TransformContext, created the first time any callback sees it and kept in
 * animationMap until onEnd removes it. This way prepare, start, progress and end for one animation
 * all share the same object. onProgress copies the current fraction into each wrapper before
 * handing the list over.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Keys are platform animation objects; an entry lives from its first callback until onEnd.
     */
    public final HashMap animationMap;
    public final ViewHolderBase2 callback;
    /**
     * Read-only view over animationsList, created once and handed over on every progress call, so
     * it always shows the list's current contents.
     */
    public List insetsList;
    public ArrayList animationsList;

    public InsetsAnimationCallback(ViewHolderBase2 viewHolderBase2) {
        // The dispatch mode comes from the wrapped callback and is fixed at construction.
        super(viewHolderBase2.dispatchMode);
        this.animationMap = new HashMap();
        this.callback = viewHolderBase2;
    }

    public final TransformContext getOrCreateAnimation(WindowInsetsAnimation animation) {
        HashMap hashMap = this.animationMap;
        TransformContext transformContext = (TransformContext) hashMap.get(animation);
        if (transformContext == null) {
            transformContext = new TransformContext(0, null, 0L);
            // impl is attached only on R or later; this platform callback type exists only from R
            // onward, so calls from the system reach this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                transformContext.impl = new PlatformAnimationImpl(animation);
            }
            hashMap.put(animation, transformContext);
        }
        return transformContext;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        // The callback gets the wrapper before it is dropped from the map; a later callback for
        // the same animation would create a new one.
        this.callback.onEnd(getOrCreateAnimation(animation));
        this.animationMap.remove(animation);
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        getOrCreateAnimation(animation);
        this.callback.onPrepare();
    }

    public final WindowInsets onProgress(WindowInsets insets, List list) {
        ArrayList arrayList = this.animationsList;
        // The list is allocated on the first progress call and afterwards cleared and refilled,
        // instead of making a new list each frame.
        if (arrayList == null) {
            int size = list.size();
            ArrayList arrayList2 = new ArrayList(size);
            this.animationsList = arrayList2;
            this.insetsList = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from last to first, so animationsList holds the wrappers in
        // reverse order: platform [a, b] gives wrappers [b, a].
        for (int size2 = list.size() - 1; size2 >= 0; size2--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size2);
            TransformContext orCreateAnimation = getOrCreateAnimation(animation);
            float fraction = animation.getFraction();
            // The fraction is copied on every frame so that each wrapper reports the platform's
            // current progress.
            orCreateAnimation.impl.setFraction(fraction);
            this.animationsList.add(orCreateAnimation);
        }
        WindowInsetsWrapper wrappedInsets = WindowInsetsWrapper.wrap(insets, null);
        List list2 = this.insetsList;
        // The incoming insets are wrapped for the callback, and the insets it returns are
        // converted back to platform insets.
        return this.callback.onProgress(wrappedInsets, list2).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        TransformContext orCreateAnimation = getOrCreateAnimation(animation);
        MultiTaskHandler multiTaskHandler = new MultiTaskHandler(bounds);
        ViewHolderBase2 viewHolderBase2 = this.callback;
        // The callback may return changed bounds; their lower and upper Insets2 are converted to
        // platform insets and passed back to the system.
        MultiTaskHandler startBounds = viewHolderBase2.onStart(orCreateAnimation, multiTaskHandler);
        InsetsAnimationFactory.prepare();
        return InsetsAnimationFactory.createBounds(((Insets2) startBounds.lowerBound).toPlatformInsets(),
                ((Insets2) startBounds.upperBound).toPlatformInsets());
    }
}
