/*
 * Abstract data-binding type for a row layout that holds its header, divider and footer views and
 * three text views for title, subtitle and value. It declares no bindable variables, and its
 * constructor only passes the root to the base and stores the given views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public abstract class ItemBindingBase3 extends DataBindingBase2 {
    public final View headerView;
    public final View dividerView;
    public final View footerView;
    public final MontserratRegularTextView titleText;
    public final MontserratRegularTextView subtitleText;
    public final MontserratRegularTextView valueText;

    public static final int LAYOUT_INDEX = 0;

    public ItemBindingBase3(DataBindingComponent dataBindingComponent, View rootView, View headerView, View dividerView, View footerView, MontserratRegularTextView titleText, MontserratRegularTextView subtitleText, MontserratRegularTextView valueText) {
        super(rootView, 0, dataBindingComponent);
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
