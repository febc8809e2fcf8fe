/*
 * An abstract data-binding class for a card layout, holding the child views the layout provides.
 * These are five TitleRowBinding rows, one ErrorLayoutBinding7, two LinearLayoutCompat containers,
 * and a bold and a semi-bold text view. The constructor passes the root view, the number 6 and the
 * binding component to the base class, then stores each child. Subclasses supply setLabel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class TextCardBinding extends DataBindingBase2 {
    public static final int LAYOUT_VERSION = 0;
    public String label;
    public final LinearLayoutCompat bottomContainer;
    public final MontserratBoldTextView boldLabel;
    public final TitleRowBinding dateView;
    public final ErrorLayoutBinding7 imageView;
    public final TitleRowBinding priceView;
    public final MontserratSemiBoldTextView semiBoldLabel;
    public final TitleRowBinding subtitleView;
    public final TitleRowBinding tagView;
    public final TitleRowBinding titleView;
    public final LinearLayoutCompat topContainer;

    /**
     * The argument order differs from the field order. The first LinearLayoutCompat becomes
     * bottomContainer and the second becomes topContainer. The five title rows map in order to
     * title, subtitle, price, date and tag.
     */
    public TextCardBinding(DataBindingComponent cacheLruCacheCompat2, View view, TitleRowBinding titleRowBinding, TitleRowBinding titleRowBinding2, TitleRowBinding titleRowBinding3, TitleRowBinding titleRowBinding4, TitleRowBinding titleRowBinding5, ErrorLayoutBinding7 shimmerLayoutBinding7, LinearLayoutCompat linearLayoutCompat, MontserratBoldTextView montserratBoldTextView, MontserratSemiBoldTextView montserratSemiBoldTextView, LinearLayoutCompat linearLayoutCompat2) {
        super(view, 6, cacheLruCacheCompat2);
        this.titleView = titleRowBinding;
        this.subtitleView = titleRowBinding2;
        this.priceView = titleRowBinding3;
        this.dateView = titleRowBinding4;
        this.tagView = titleRowBinding5;
        this.imageView = shimmerLayoutBinding7;
        this.bottomContainer = linearLayoutCompat;
        this.boldLabel = montserratBoldTextView;
        this.semiBoldLabel = montserratSemiBoldTextView;
        this.topContainer = linearLayoutCompat2;
    }

    /**
     * Abstract, so each subclass decides how a label reaches the views; the public label field is
     * not assigned here.
     */
    public abstract void setLabel(String str);
}
