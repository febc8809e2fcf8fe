/*
 * Keeps one manager per root view, cached in the root's tag, to steer unhandled key dispatch. On
 * each key-down it marks every live view in the shared static registry plus all their ancestors,
 * dropping entries whose views were collected. It then walks from the root through marked views
 * only, calling UnhandledKeyListenerDispatcher.dispatch() wherever a marked view holds a non-empty
 * listener list. A non-modifier key-down that yields a view is remembered per key code.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.et.reader.activities.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {

    /**
     * Shared by all managers and guarded by synchronizing on the list itself; weak references let
     * registered views be collected without unregistering.
     */
    public static final ArrayList<WeakReference<View>> sUnhandledViews = new ArrayList<>();

    public WeakHashMap<View, Boolean> viewsInPath;
    public SparseArray<WeakReference<View>> pendingKeyViews;
    public WeakReference<View> lastFocusedView;

    /**
     * Created lazily on first use and stored under a tag id, so later calls for the same root
     * return the same instance.
     */
    public static UnhandledKeyEventManager from(View rootView) {
        UnhandledKeyEventManager manager =
                (UnhandledKeyEventManager) rootView.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyEventManager();
            rootView.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        return manager;
    }

    public final boolean dispatchKeyEvent(View root, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && viewsInPath != null) {
            // Clearing on every key-down, even with an empty registry, keeps marks from an earlier
            // press out of this one; other actions reuse the marks from the last key-down.
            viewsInPath.clear();
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && !sUnhandledViews.isEmpty()) {
            synchronized (sUnhandledViews) {
                if (viewsInPath == null) {
                    viewsInPath = new WeakHashMap<>();
                }
                // Iterating from the end lets remove(i) drop dead entries without skipping the
                // next one.
                for (int i = sUnhandledViews.size() - 1; i >= 0; i--) {
                    View view = sUnhandledViews.get(i).get();
                    if (view == null) {
                        sUnhandledViews.remove(i);
                    } else {
                        viewsInPath.put(view, Boolean.TRUE);
                        // Ancestors are marked too, because findUnhandledView stops at the first
                        // unmarked view and could not otherwise reach a registered view from the
                        // root.
                        ViewParent parent = view.getParent();
                        while (parent instanceof View) {
                            viewsInPath.put((View) parent, Boolean.TRUE);
                            parent = parent.getParent();
                        }
                    }
                }
            }
        }

        View target = findUnhandledView(root);
        // Remember the view a non-modifier key went down on
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                int keyCode = event.getKeyCode();
                // Modifier keys such as Shift are not recorded, and each key code keeps only its
                // latest view.
                if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                    if (pendingKeyViews == null) {
                        pendingKeyViews = new SparseArray<>();
                    }
                    pendingKeyViews.put(keyCode, new WeakReference<>(target));
                }
                break;
            }
        }

        return target != null;
    }

    public final View findUnhandledView(View v) {
        if (viewsInPath == null || !viewsInPath.containsKey(v)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                View child = findUnhandledView(viewGroup.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        ArrayList<?> listeners = (ArrayList<?>) v.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            int last = listeners.size() - 1;
            if (last >= 0) {
                UnhandledKeyListenerDispatcher.dispatch();
            }
        }
        return null;
    }
}
