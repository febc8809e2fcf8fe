/*
 * Binds a card's label text, value text and trend colour strip to three variables: a card item, a
 * font style and a trend string. Each setter stores its variable, sets one bit in dirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. Bit 1 is the card item, 2 the font, 4 the trend and
 * 8 a full rebind, as the existing comment on the field lists.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

import java.util.regex.Pattern;

public final class CardItemBinding5 extends DataBindingBase {
    public CardItem cardItem;
    public Constants.Fonts fontStyle;
    // bit 0: cardItem, bit 1: fontStyle, bit 2: trend, bit 3: full rebind
    public long dirtyFlags;
    public String trend;
    public final LockTextView labelView;
    public final LockTextView valueView;
    public final View trendView;

    public CardItemBinding5(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        
        // Maps four views from the layout: index 0 is the root ConstraintLayout, 1 the trend
        // strip, 2 the label and 3 the value.
        Object[] bindings = DataBindingBase.mapBindings(bindingComponent, root, 4, null, null);

        this.dirtyFlags = -1L;

        this.trendView = (View) bindings[1];
        this.labelView = (LockTextView) bindings[2];
        this.valueView = (LockTextView) bindings[3];

        this.trendView.setTag(null);
        this.labelView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.valueView.setTag(null);

        setRootTag(root);
        // Sets the flags to 8 (full rebind), so the first binding pass fills every view whatever
        // variables are set by then.
        invalidateAll();
    }

    /**
     * Uses the lock only to copy and clear the flags. A setter that runs during the pass sets
     * fresh bits, which the next pass then handles.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardItem item = this.cardItem;
        Constants.Fonts fontStyle = this.fontStyle;
        String trend = this.trend;

        UIData uiValue = null;
        UIData uiLabel = null;

        // 11 is bits 1, 2 and 8, so the value text is redone when the item, the font or everything
        // changes.
        boolean isMainMask = (flags & 11L) != 0L;

        if (isMainMask) {
            if (item != null) {
                uiValue = item.getUiValue();
            }
            boolean hasFont = fontStyle != null;
            if (isMainMask) {
                flags |= hasFont ? 32L : 16L;
            }
            // 9 is bits 1 and 8, so the label depends only on the item; a font change alone leaves
            // it alone.
            if ((flags & 9L) != 0L && item != null) {
                uiLabel = item.getUiLabel();
            }
        }

        long textMask = 11L;
        Constants.Fonts valueFont = null;
        boolean isFontMask = (flags & textMask) != 0L;

        if (isFontMask) {
            // With no font set, the value uses MONTSERRAT_MEDIUM; for example, setCardItem with
            // fontStyle null gives flags 1, and 1 & 11 and 1 & 9 are both nonzero, so the label is
            // set and the value gets that font.
            valueFont = (fontStyle != null) ? fontStyle : Constants.Fonts.MONTSERRAT_MEDIUM;
        }

        long bindingForTrendMask = 12L;
        // 12 is bits 4 and 8, so only a trend change or a full rebind recolours the strip.
        if ((flags & bindingForTrendMask) != 0L) {
            View trendView = this.trendView;
            Pattern unusedPattern = EtPageViews.stylePattern;
            // A null trend, or a string other than UP, DOWN or NEUTRAL, leaves the strip's
            // previous background as it was.
            if (trend != null) {
                if (trend.equals("UP")) {
                    Context context = trendView.getContext();
                    trendView.setBackgroundColor(context.getColor(R.color.color_edfff9_343d2f));
                } else if (trend.equals("DOWN")) {
                    Context context = trendView.getContext();
                    trendView.setBackgroundColor(context.getColor(R.color.color_ffeff2_2e1a1b));
                } else if (trend.equals("NEUTRAL")) {
                    Context context = trendView.getContext();
                    trendView.setBackgroundColor(context.getColor(R.color.color_ececec_2e322f));
                }
            }
        }

        if ((flags & 9L) != 0L) {
            EtPageViews.setLockedTrendText(this.labelView, uiLabel, null, null, null);
        }

        if (isFontMask) {
            EtPageViews.setLockedTrendText(this.valueView, uiValue, valueFont, null, null);
        }
    }

    public final void setCardItem(CardItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields, so no field change ever
        // marks it dirty.
        return false;
    }

    /**
     * Maps the binding ids 344, 767 and 749 to the card item, font and trend setters; any other id
     * returns false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (344 == variableId) {
            setCardItem((CardItem) value);
            return true;
        }
        if (767 == variableId) {
            setFontStyle((Constants.Fonts) value);
            return true;
        }
        if (749 == variableId) {
            setTrend((String) value);
            return true;
        }
        return false;
    }

    public final void setTrend(String trend) {
        this.trend = trend;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(749);
        super.requestRebind();
    }

    public final void setFontStyle(Constants.Fonts fontStyle) {
        this.fontStyle = fontStyle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(767);
        super.requestRebind();
    }
}
