package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up views below a binding's root: a view with the id inside the root's subtree, or the
 * root itself when it carries the id. Returns View, so callers cast to the type they bind.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches rootView and its subtree; rootView itself matches when it carries the id. Null when
     * nothing has the id.
     */
    public static View find(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /**
     * Searches only the children of rootView (not rootView itself), depth first. Null when no
     * child has the id or rootView is not a ViewGroup.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * Like findChildViewById, but a missing view is an error that names the id.
     */
    public static View findRequiredView(View rootView, int id) {
        View view = findChildViewById(rootView, id);
        if (view == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        return view;
    }
}
