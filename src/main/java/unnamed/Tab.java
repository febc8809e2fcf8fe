/*
 * Holds a tab's text, description, custom view and position, and pushes changes to the attached
 * material TabLayout and its tab view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public TabLayout parent;
    public TabLayout.TabView tabView;
    public CharSequence text;
    public String contentDescription;
    public View customView;
    public int position;


    public final void select() {
        TabLayout parent = this.parent;
        if (parent != null) {
            // Selection goes through the parent TabLayout using the stored position; a detached
            // tab instead goes to ThrowHelper with an error message.
            parent.selectTab(parent.getTabAt(this.position), true);
            return;
        }
        ThrowHelper.throwIllegalArgument("Tab not attached to a TabLayout");
    }

    public final void setCustomView(View view) {
        customView = view;
        updateView();

    }

    public final void setText(CharSequence text) {
        // The text doubles as the accessibility description only when no explicit description is
        // set and the new text is non-empty.
        if (tabView != null && TextUtils.isEmpty(contentDescription) && !TextUtils.isEmpty(text)) {
            tabView.setContentDescription(text);
        }
        this.text = text;
        updateView();
    }

    public final void updateView() {
        TabLayout.TabView tabView = this.tabView;
        if (tabView != null) {
            // Passes the material tab's current custom view back to its own setCustomView to have
            // the tab re-apply its view; nothing happens when no tab view is attached.
            tabView.getTab().setCustomView(tabView.getTab().getCustomView());
        }
    }
}
