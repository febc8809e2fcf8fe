/*
 * Restyles the tab_title TextView inside each tab's custom RelativeLayout as tabs change. The
 * font, weight and colour depend on kind. For kind 0, a selected tab gets Medium and an unselected
 * one gets Regular. For every other kind, a selected tab gets Bold and an unselected one gets
 * Medium. Each kind uses its own colour pair. Reselection changes nothing, and tabs without a
 * custom view are never touched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabTitleStyler implements TabLayout.OnTabSelectedListener {
    // Selects which colour and font scheme is applied.
    public final int kind;
    public final Context context;

    public TabTitleStyler(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = this.kind;
        Context context = this.context;
        // Kind 0 takes the first branch; any other value, such as 1 or -1, takes the Bold branch.
        switch (i) {
            case 0:
                View view = tab.getCustomView();
                // The custom view must be a RelativeLayout that contains a tab_title TextView, or
                // the cast or the setTypeface call throws.
                if (view != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    relativeLayout.getClass();
                    TextView textView = (TextView) relativeLayout.findViewById(R.id.tab_title);
                    // Style 0 is Typeface.NORMAL, so the Medium face is applied without requesting
                    // extra weight.
                    textView.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf"), 0);
                    textView.setTextColor(context.getColor(R.color.color_ffffff_000000));
                    // Forces a redraw after restyling; onTabUnselected below does not call it.
                    textView.invalidate();
                }
                return;
            default:
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView titleView = (TextView) ((RelativeLayout) tabView).findViewById(R.id.tab_title);
                    // Style 1 is Typeface.BOLD, which matches the Bold font file loaded for this
                    // branch.
                    titleView.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf"), 1);
                    titleView.setTextColor(context.getColor(R.color.color_ed193b_b0162f));
                    titleView.invalidate();
                }
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab leaves its styling unchanged for every kind.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                View view = tab.getCustomView();
                if (view != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    relativeLayout.getClass();
                    TextView textView = (TextView) relativeLayout.findViewById(R.id.tab_title);
                    // Unselecting undoes the kind-0 selection style by switching to the Regular
                    // face and the color_000000_ffffff colour.
                    Typeface font = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                    textView.setTextColor(context.getColor(R.color.color_000000_ffffff));
                    textView.setTypeface(font, 0);
                }
                return;
            default:
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView titleView = (TextView) ((RelativeLayout) tabView).findViewById(R.id.tab_title);
                    // Other kinds fall back from Bold to Medium, so selected and unselected tabs
                    // differ in both weight and colour.
                    Typeface titleFont = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
                    titleView.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
                    titleView.setTypeface(titleFont, 0);
                }
                return;
        }
    }
}
