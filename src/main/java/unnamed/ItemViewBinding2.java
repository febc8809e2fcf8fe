/*
 * Data-binding base that keeps direct references to the five text views and one image view of an
 * item layout. It passes the root view, VIEW_INDEX and the binding component to the base class and
 * holds no binding logic of its own.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public abstract class ItemViewBinding2 extends DataBindingBase2 {

    public final MontserratSemiBoldTextView authorView;

    public final MontserratSemiBoldTextView timeView;

    public final AppCompatImageView iconView;

    public final MontserratSemiBoldTextView titleView;

    public final MontserratSemiBoldTextView sourceView;

    public final MontserratSemiBoldTextView countView;

    /**
     * Views are assigned positionally as author, time, icon, title, source, count. Because five of
     * the parameters share one type, swapping two still compiles, so callers must keep this order.
     */
    public ItemViewBinding2(DataBindingComponent dataBindingComponent, View view, MontserratSemiBoldTextView montserratSemiBoldTextView, MontserratSemiBoldTextView montserratSemiBoldTextView1, AppCompatImageView appCompatImageView, MontserratSemiBoldTextView montserratSemiBoldTextView2, MontserratSemiBoldTextView montserratSemiBoldTextView3, MontserratSemiBoldTextView montserratSemiBoldTextView4) {
        super(view, VIEW_INDEX, dataBindingComponent);
        this.authorView = montserratSemiBoldTextView;
        this.timeView = montserratSemiBoldTextView1;
        this.iconView = appCompatImageView;
        this.titleView = montserratSemiBoldTextView2;
        this.sourceView = montserratSemiBoldTextView3;
        this.countView = montserratSemiBoldTextView4;
    }

    /**
     * This compile-time constant is already set when the constructor's super call reads it.
     */
    public static final int VIEW_INDEX = 0;

}
