/*
 * Builds a transient bar under the nearest suitable ancestor of a given view, sets its message,
 * and can show an action button that runs a listener and then dismisses the bar. make walks up the
 * view tree to choose a parent, inflates one of two content layouts depending on the theme, and
 * stores the requested duration unchanged. setAction updates actionVisible, and getDuration reads
 * that flag each time it is called. The accessibility service then lengthens the timeout or makes
 * the bar indefinite when an action is visible.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.et.reader.activities.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A snackbar with an optional action whose timeout follows the accessibility settings.
 */
public final class ActionSnackbar extends BaseTransientBar {
    /**
     * Theme attributes read in make; their order fixes the indices 0 (button style) and 1 (text
     * style) passed to getResourceId.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = new int[] {
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle
    };
    /**
     * Fetched from the parent's context in the constructor and used only by getDuration.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Starts false and is changed only by setAction: true while the action button shows non-empty
     * text, false after an empty or null text.
     */
    public boolean actionVisible;

    /**
     * make passes the same inflated layout as both the content and the content callback.
     */
    public ActionSnackbar(
            @NonNull Context context,
            @NonNull ViewGroup parent,
            @NonNull SnackbarContentLayout content,
            @NonNull SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Uses duration -2, which getDuration returns unchanged, so the bar has no timeout.
     */
    public static ActionSnackbar makeFromResource(@NonNull View view, @StringRes int resId) {
        return make(view, view.getResources().getText(resId), -2);
    }

    /**
     * If no ancestor qualifies, Failures.illegalArgument is called and, should it return, null is
     * returned to the caller.
     */
    public static ActionSnackbar make(
            @NonNull View view, @NonNull CharSequence text, int duration) {
        // Walk up the tree: a CoordinatorLayout or the content frame wins, otherwise the outermost frame is used
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            // A FrameLayout that is not the content frame is remembered, but the walk continues. A
            // higher CoordinatorLayout or content frame replaces it, and otherwise the last one
            // seen is used. For example, a view in FrameLayout A inside the content frame ends
            // with the content frame.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            // Stops once the parent is not a View, which is the case at the top of the window's
            // hierarchy.
            if (view != null) {
                final ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);

        if (parent == null) {
            Failures.illegalArgument("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }

        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Either id resolves to -1 when the current theme does not define that attribute.
        final TypedArray ta = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        int snackbarButtonStyleResId = ta.getResourceId(0, -1);
        int snackbarTextViewStyleResId = ta.getResourceId(1, -1);
        ta.recycle();

        // The mtrl layout is used only when both style attributes resolve; otherwise the design
        // layout is used. The view is inflated against parent without being attached to it.
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(
                        (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1)
                                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                        parent, false);

        final ActionSnackbar customSnackbar = new ActionSnackbar(context, parent, content, content);
        // The content layout is expected as the first child of snackbarLayout; any other child
        // type makes this cast fail.
        final TextView textView = ((SnackbarContentLayout) customSnackbar.snackbarLayout.getChildAt(0)).
                        getMessageView();
        textView.setText(text);

        // Stored as given; getDuration adjusts it only when the duration is read.
        customSnackbar.duration = duration;

        return customSnackbar;
    }

    /**
     * From Android Q, the service's recommended timeout is requested with icon and text flags,
     * plus the controls flag while an action is visible. Below Q, a visible action with touch
     * exploration on gives -2. For example, 3000 with an action and touch exploration on API 28
     * returns -2, and without the action it returns 3000.
     */
    @Override
    public int getDuration() {
        // An indefinite bar never times out; otherwise accessibility settings may adjust the timeout.
        if (this.duration == -2) {
            return -2;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? accessibilityManager.getRecommendedTimeoutMillis(this.duration,
                        (actionVisible ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                | AccessibilityManager.FLAG_CONTENT_ICONS
                                | AccessibilityManager.FLAG_CONTENT_TEXT)
                : !actionVisible || !accessibilityManager.isTouchExplorationEnabled() ?
                this.duration : -2;
    }

    /**
     * Dismisses with code 3, which differs from the code 1 sent after an action click.
     */
    @Override
    public void dismissNow() {
        dispatchDismiss(3);
    }

    /**
     * Resolves the text through the context field and then behaves exactly like setAction.
     */
    public final void setActionResource(@StringRes int id, View.OnClickListener listener) {
        setAction(context.getText(id), listener);
    }

    /**
     * Null or empty text hides the button, drops its listener and clears actionVisible. Call this
     * before the duration is read so the timeout reflects the button.
     */
    public final void setAction(@Nullable CharSequence text,
            @Nullable View.OnClickListener listener) {
        final Button actionView = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();

        if (TextUtils.isEmpty(text)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            actionVisible = false;
        } else {
            actionVisible = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            // The listener may be null; a click still dismisses the bar with code 1 after the
            // optional callback.
            actionView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(view);
                }
                // Now we'll dismiss the bar
                dispatchDismiss(1);
            });
        }
    }
}
