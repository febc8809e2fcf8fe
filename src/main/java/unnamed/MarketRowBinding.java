/*
 * Abstract data binding for a market quote row. It holds typed references to the row's text and
 * image views and declares the string, click listener and selection variables. The constructor
 * only stores the views it is given, so a concrete subclass must supply them already looked up.
 * Each variable field is filled through its abstract setter, and the subclass's setter decides how
 * the value reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

/**
 * Binding for MarketRow.
 */
public abstract class MarketRowBinding extends DataBindingBase2 {

    /**
     * Matches the 0 passed to the base constructor: no observable fields are tracked.
     */
    public static final int FIELD_COUNT = 0;

    public String symbol;

    public String name;

    public String price;

    public String change;

    public String changePercent;

    public String exchange;

    public View.OnClickListener onClickListener;

    public String volume;

    public String time;

    /**
     * A boxed Boolean, so null is possible and differs from false.
     */
    public Boolean isSelected;

    public final MontserratRegularTextView symbolView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView badgeView;
    public final MontserratRegularTextView nameView;
    public final MontserratSemiBoldTextView priceView;
    public final MontserratMediumTextView changeView;
    public final MontserratMediumTextView percentView;
    public final MontserratBoldTextView volumeView;

    /**
     * The setters carry no logic here; a subclass must implement each one.
     */
    public abstract void setSymbol(String str);
    public abstract void setName(String str);
    public abstract void setPrice(String str);
    public abstract void setChange(String str);
    public abstract void setChangePercent(String str);
    public abstract void setOnClickListener(View.OnClickListener listener);
    public abstract void setVolume(String str);
    public abstract void setIsSelected(Boolean bool);
    public abstract void setExchange(String str);
    public abstract void setTime(String str);

    /**
     * Views are stored in the order they are passed. Several share a type (three
     * AppCompatImageView, two regular and two medium text views), so a swapped argument still
     * compiles.
     */
    public MarketRowBinding(DataBindingComponent dataBindingComponent, View root, MontserratRegularTextView symbolView, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatImageView badgeView, MontserratRegularTextView nameView, MontserratSemiBoldTextView priceView, MontserratMediumTextView changeView, MontserratMediumTextView percentView, MontserratBoldTextView volumeView) {
        super(root, 0, dataBindingComponent);
        this.symbolView = symbolView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.changeView = changeView;
        this.percentView = percentView;
        this.volumeView = volumeView;
    }
}
