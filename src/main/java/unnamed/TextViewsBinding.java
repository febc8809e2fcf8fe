/*
 * Abstract data binding holding five views of one layout: regular, bold and semi-bold text views,
 * a subtitle view and a plain separator view. The constructor passes the root view, the constant 0
 * from the static field and the binding component to DataBindingBase2, then stores each view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class TextViewsBinding extends DataBindingBase2 {
    public static final int dirtyFlags = 0;
    public final MontserratRegularTextView regularText;
    public final MontserratBoldTextView boldText;
    public final View separatorView;
    public final MontserratSemiBoldTextView semiBoldText;
    public final MontserratRegularTextView subtitleText;

    public TextViewsBinding(DataBindingComponent dataBindingComponent, View view, MontserratRegularTextView regularText, MontserratBoldTextView boldText, View separatorView, MontserratSemiBoldTextView semiBoldText, MontserratRegularTextView subtitleText) {
        super(view, dirtyFlags, dataBindingComponent);
        this.regularText = regularText;
        this.boldText = boldText;
        this.separatorView = separatorView;
        this.semiBoldText = semiBoldText;
        this.subtitleText = subtitleText;
    }
}
