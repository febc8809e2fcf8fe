/*
 * Abstract data-binding class for a stock group header row: a title, a lockable text, a subtitle,
 * a value text, a root ConstraintLayout and a nested key-value binding. The constructor only
 * stores those views. The five bound values (group, data, value, subtitle and title) are public
 * fields that subclass setters fill, so all rebinding logic lives in the implementing class.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class StockGroupHeaderBinding extends DataBindingBase2 {
    public static final int defaultFlags;
    public final LockTextView lockedText;
    public final MontserratMediumTextView headerTitle;
    public final MontserratRegularTextView subtitleText;
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding object; its own views are reached through it, not through fields of this
     * class.
     */
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding infoView;
    public final MontserratBoldTextView valueText;
    /**
     * group and data are model objects, while value, subtitle and title are plain strings set
     * separately, so nothing here keeps them consistent with group.
     */
    public StockItemsGroup group;
    public UIData data;
    public String value;
    public String subtitle;
    public String title;

    static {
        defaultFlags = 0;
    }

    public StockGroupHeaderBinding(DataBindingComponent component, View view,
            MontserratMediumTextView headerTitle, LockTextView lockedText,
            MontserratRegularTextView subtitleText, MontserratBoldTextView valueText,
            ConstraintLayout rootLayout, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding infoView) {
        super(view, 1, component);
        this.headerTitle = headerTitle;
        this.lockedText = lockedText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
        this.infoView = infoView;
    }

    public abstract void setGroup(StockItemsGroup group);

    public abstract void setData(UIData data);

    public abstract void setValue(String value);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
