/*
 * Abstract data binding for a technical-signal list item. It holds the item's inflated views and
 * its bindable variables: signal result, trend listener, icon resource and bullish and neutral
 * flags. A concrete subclass implements the setters that store these values and refresh the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.market.model.TechnicalSignalsObject;

public abstract class TechSignalItemBinding
        extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Variables written through the abstract setters below and read when the subclass binds.
     */
    public TechnicalSignalsObject.TechSignalRes signalResult;
    public ActionListener trend;
    public Integer iconRes;
    public Boolean bullish;
    public Boolean neutral;
    public final FrameLayout container;
    public final AppCompatImageView icon;
    public final MontserratBoldTextView title;
    public final View divider;
    public final MontserratMediumTextView value;
    public final ProgressBar loader;
    public final MontserratMediumTextView subtitle;

    public TechSignalItemBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout container, AppCompatImageView icon, MontserratBoldTextView title, View divider, MontserratMediumTextView value, ProgressBar loader, MontserratMediumTextView subtitle) {
        // Passes 0 as the observable field count, so this base registers no field watchers itself.
        super(view, 0, dataBindingComponent);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.value = value;
        this.loader = loader;
        this.subtitle = subtitle;
    }

    /**
     * Each setter is implemented in the concrete subclass, which stores the value and schedules a
     * rebind.
     */
    public abstract void setBullish(Boolean bullish);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setNeutral(Boolean neutral);

    public abstract void setSignalResult(TechnicalSignalsObject.TechSignalRes techSignalRes);

    public abstract void setTrend(ActionListener trend);
}
