/*
 * Abstract data binding for the bigshark_investor_holdings_item_view layout. It holds the row's
 * checkbox, image, container, progress bar, lock text and three key-value row bindings. The
 * bindable state covers lock, expansion, a color-state listener, UI data, three stock groups and a
 * position. That state lives in public fields written through abstract setters, which the concrete
 * subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class StockListItemBinding extends DataBindingBase2 {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LockTextView lockText;

    /**
     * The three icon rows share the com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding type and differ only by position.
     */
    @NonNull
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding primaryIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding secondaryIcon;

    @NonNull
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding tertiaryIcon;

    /**
     * The variables are boxed, so each can be null; this separates an unset value from false or
     * zero.
     */
    public Boolean locked;

    public ActionListener colorState;

    public Boolean expanded;

    public UIData uiData;

    public StockItemsGroup primaryGroup;

    public StockItemsGroup secondaryGroup;

    public StockItemsGroup tertiaryGroup;

    public Integer position;

    /**
     * Unlike the other views, rootView may be null, so code that uses it must check it first.
     */
    @Nullable
    public final View rootView;

    public StockListItemBinding(DataBindingComponent dataBindingComponent, View view, View rootView, LockTextView lockText, MaterialCheckBox checkBox, AppCompatImageView imageView, ConstraintLayout container, ProgressBar progressBar, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding primaryIcon, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding secondaryIcon, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding tertiaryIcon) {
        super(view, 3, dataBindingComponent);

        this.rootView = rootView;
        this.lockText = lockText;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
    }

    @NonNull
    public static StockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the master-class binding's inflate, the caller chooses attachToRoot here. No
        // binding component is passed.
        return DataBindingBase2.inflateInternal(inflater, R.layout.bigshark_investor_holdings_item_view, root, attachToRoot, null);
    }

    /**
     * Every setter is abstract, so each concrete subclass decides how a new value is stored and
     * applied to the views.
     */
    public abstract void setExpanded(Boolean bool);

    public abstract void setColorState(ActionListener actionListener);

    public abstract void setUiData(UIData uIData);

    public abstract void setLocked(Boolean bool);

    public abstract void setPrimaryGroup(StockItemsGroup stockItemsGroup);

    public abstract void setSecondaryGroup(StockItemsGroup stockItemsGroup);

    public abstract void setTertiaryGroup(StockItemsGroup stockItemsGroup);

    public abstract void setPosition(Integer num);
}
