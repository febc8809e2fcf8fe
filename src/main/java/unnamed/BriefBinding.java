/*
 * Inflates the brief pager layout and keeps its root FrameLayout together with the pager, blur
 * layer and coachmark container found in it by id. Both inflate forms end in bind, which does the
 * lookups, so a screen can also wrap a view it inflated itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;

/**
 * View binding of the brief pager screen (fragment_brief_pager): the story pager, the blur layer
 * painted behind the coachmark, and the coachmark container itself.
 */
public final class BriefBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager pager;
    public final View blurView;
    public final RelativeLayout coachmarkView;

    private BriefBinding(FrameLayout rootView, ViewPager pager, View blurView, RelativeLayout coachmarkView) {
        this.rootView = rootView;
        this.pager = pager;
        this.blurView = blurView;
        this.coachmarkView = coachmarkView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BriefBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated standalone and never attached.
        return inflate(inflater, null, false);
    }

    public static BriefBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the view is added below only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_brief_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BriefBinding bind(View rootView) {
        // The root must be a FrameLayout; an id absent from the layout leaves its field null.
        return new BriefBinding((FrameLayout) rootView,
                (ViewPager) rootView.findViewById(R.id.pager),
                rootView.findViewById(R.id.blur_bg),
                (RelativeLayout) rootView.findViewById(R.id.rl_coachmark_parent));
    }
}
