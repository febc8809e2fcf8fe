/*
 * Styles TabLayout tabs as the selection changes, with kind choosing both the behaviour and the
 * type of target. Kinds 0 and 1 treat target as a Context and swap the font of the title TextView
 * inside the tab's custom view, and kind 0 also changes its text colour. Any other kind treats
 * target as a ViewPager and only moves it to the selected tab's page. Tabs without a custom view
 * are left unchanged.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;

public final class TabFontStyler implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a Context for 0 and 1 and a ViewPager otherwise, or the casts in the
     * listener methods throw ClassCastException.
     */
    public TabFontStyler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private void resetTabStyle(TabLayout.Tab tab) {
    }

    private void applyUnselectedTabStyle(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 expects a RelativeLayout custom view holding R.id.tab_title; an unselected
            // tab gets the Regular font in style 0, which is Typeface.NORMAL, and the colour
            // color_4a4a4a_727272.
            case 0:
                Context context = (Context) obj;
                tab.getClass();
                View customView = tab.getCustomView();
                if (customView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) customView;
                    relativeLayout.getClass();
                    TextView textView = (TextView) relativeLayout.findViewById(R.id.tab_title);
                    Typeface font = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                    textView.setTextColor(context.getResources().getColor(R.color.color_4a4a4a_727272));
                    textView.setTypeface(font, 0);
                    return;
                }
                return;
            // Kind 1 searches any ViewGroup custom view for android.R.id.text1 and skips the
            // change when that view is not found.
            case 1:
                tab.getClass();
                View customView2 = tab.getCustomView();
                if (customView2 != null) {
                    ViewGroup viewGroup = (ViewGroup) customView2;
                    viewGroup.getClass();
                    TextView textView2 = (TextView) viewGroup.findViewById(android.R.id.text1);
                    Context context2 = (Context) obj;
                    context2.getClass();
                    Typeface font2 = FontFactory.getFont(context2, "fonts/Montserrat-Regular.ttf");
                    if (textView2 != null) {
                        textView2.setTypeface(font2);
                        textView2.invalidate();
                        return;
                    }
                    return;
                }
                return;
            // Kinds other than 0 and 1 do nothing when a tab is unselected.
            default:
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        int i = this.kind;
        // Reselecting never changes any style; kinds 0 and 1 only null-check the tab.
        switch (i) {
            case 0:
                tab.getClass();
                return;
            case 1:
                tab.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // A selected kind-0 tab gets the SemiBold font and the selected colour, then
            // invalidate() so the text is redrawn.
            case 0:
                Context context = (Context) obj;
                tab.getClass();
                View customView = tab.getCustomView();
                if (customView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) customView;
                    relativeLayout.getClass();
                    TextView textView = (TextView) relativeLayout.findViewById(R.id.tab_title);
                    textView.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf"), 0);
                    textView.setTextColor(context.getResources().getColor(R.color.color_tabTextView_Selected));
                    textView.invalidate();
                    return;
                }
                return;
            // Kind 1 uses Bold for the selected tab, against Regular when the tab is unselected.
            case 1:
                tab.getClass();
                View customView2 = tab.getCustomView();
                if (customView2 != null) {
                    ViewGroup viewGroup = (ViewGroup) customView2;
                    viewGroup.getClass();
                    TextView textView2 = (TextView) viewGroup.findViewById(android.R.id.text1);
                    Context context2 = (Context) obj;
                    context2.getClass();
                    Typeface font = FontFactory.getFont(context2, "fonts/Montserrat-Bold.ttf");
                    if (textView2 != null) {
                        textView2.setTypeface(font);
                        textView2.invalidate();
                        CharSequence text = tab.getText();
                        if (text != null) {
                            String.valueOf(text);
                        }
                        return;
                    }
                    return;
                }
                return;
            // Keeps the pager in step with the tabs: selecting the third tab, at position 2, shows
            // page 2.
            default:
                ((ViewPager) obj).setCurrentItem(tab.getPosition());
                return;
        }
    }
}
