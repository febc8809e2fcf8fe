/*
 * Data binding for a deal card in a stock list, with an included key-value layout nested inside
 * it. Setters store a value, set one dirty bit (4 name, 8 data, 0x10 position, 0x40 loader, 0x80
 * deal type, 0x100 investor, 0x400 click handler, 0x800 stock group, 0x1000 trade type), notify
 * its property id and request a rebind. invalidateAll uses 0x2000, which every mask in
 * executeBindings contains. executeBindings clears the bits under the lock, derives loader and
 * progress visibility, updates only the matched views and then always runs the included binding.
 * Clicks on the action icon reach onClick and are forwarded to the click handler with the current
 * position and data.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.Locale;
import java.util.regex.Pattern;

public final class StockItemsBinding2 extends RecentDealsBinding implements ClickListener {

    /**
     * Places the included key-value layout at slot 9, inside the view at slot 1.
     */
    public static final LayoutIncludes sIncludes;
    /**
     * Puts the dotted separator at slot 10 of the view array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, with this binding as the listener and id 1.
     */
    public final ClickHandler mCallback1;
    public long mDirtyFlags = -1L;

    public StockItemsBinding2(DataBindingComponent component, View view) {
        // Eleven slots: nine are cast into the superclass, slot 0 is the card root and slot 10 is
        // the separator.
        this(component, view, DataBindingBase2.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private StockItemsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LockTextView) bindings[3], (MontserratMediumTextView) bindings[2], (CircularImageViewNew) bindings[6],
                (MontserratSemiBoldTextView) bindings[8], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[1], (ProgressBar) bindings[5],
                (MontserratMediumTextView) bindings[7], (KeyValuePairBinding) bindings[9]);
        AppCompatImageView separator = (AppCompatImageView) bindings[10];
        this.lockText.setTag(null);
        this.dealTypeText.setTag(null);
        this.investorImage.setTag(null);
        this.nameText.setTag(null);
        this.actionIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.tradeTypeText.setTag(null);
        setContainedBinding(this.keyValueBinding);
        setRootTag(view);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = this.mDirtyFlags;
            // Taking and clearing the bits together means a setter that races this pass leaves its
            // bit set for the next pass.
            this.mDirtyFlags = 0L;
        }

        String name = this.name;
        UIData item = this.data;
        Boolean showLoader = this.showLoader;
        String dealType = this.dealType;
        InvestorIntro investor = this.investor;
        StockItemsGroup stockItemsGroup = this.stockGroup;
        String tradeType = this.tradeType;

        // 0x2048 covers data (8), loader (0x40) and full invalidation. The loader choice is then
        // recorded as 0x28000 when loading or 0x14000 when not, and only the 0x8000/0x20000 side
        // lets the progress read below run.
        long loaderFlags = l & 0x2048L;
        boolean loading;
        if (loaderFlags != 0L) {
            loading = DataBindingBase2.safeUnbox(showLoader);
            if (loaderFlags != 0L) {
                if (loading) {
                    l |= 0x28000L;
                } else {
                    l |= 0x14000L;
                }
            }
        } else {
            loading = false;
        }

        // A null investor gives a null URL, which is still handed to loadCircleImage.
        String imageUrl = (l & 0x2100L) != 0L && investor != null ? investor.getImageURL() : null;

        boolean progress;
        boolean notInProgress;
        // Progress is read from the data only while loading, and a null data item counts as no
        // progress.
        if ((0x28000L & l) != 0L) {
            if (item != null) {
                progress = item.getProgress();
            } else {
                progress = false;
            }
            if ((0x8000L & l) != 0L) {
                notInProgress = !progress;
            } else {
                notInProgress = false;
            }
        } else {
            progress = false;
            notInProgress = false;
        }

        // Worked cases: loader on with progress true shows the progress bar and hides the icon.
        // Loader on with progress false shows the icon and hides the bar. Loader off hides both.
        long visibilityFlags = l & 0x2048L;
        int imageVisible;
        int progressVisible;
        if (visibilityFlags != 0L) {
            // without the loader neither the icon nor the progress bar is shown
            if (!loading) {
                notInProgress = false;
            }
            if (!loading) {
                progress = false;
            }
            if (visibilityFlags != 0L) {
                l |= notInProgress ? 524288L : 262144L;
            }
            if ((l & 0x2048L) != 0L) {
                l |= progress ? 2097152L : 1048576L;
            }
            imageVisible = notInProgress ? 0 : 8;
            progressVisible = progress ? 0 : 8;
        } else {
            // These defaults are never applied, because the same 0x2048 mask guards the
            // setVisibility calls below.
            imageVisible = 0;
            progressVisible = 0;
        }

        // Lock text and action icon follow the data item, so they refresh on setData or on full
        // invalidation.
        if ((0x2008L & l) != 0L) {
            TextViewUtil.bindLockedText(this.lockText, item, StyleType.MONTSERRAT_SEMIBOLD, null, null);
            TextViewUtil.bindIcon(this.actionIcon, item);
        }

        if ((0x2080L & l) != 0L) {
            TextBindings.setText(this.dealTypeText, dealType);
        }

        if ((l & 0x2100L) != 0L) {
            ImageBindingAdapter.loadCircleImage(this.investorImage, imageUrl);
        }

        if ((0x2004L & l) != 0L) {
            TextBindings.setText(this.nameText, name);
        }

        if ((l & 0x2048L) != 0L) {
            this.actionIcon.setVisibility(imageVisible);
            this.progressBar.setVisibility(progressVisible);
        }

        // The listener is attached only on full invalidation. Later setClickHandler calls change
        // where onClick forwards, not the listener itself.
        if ((0x2000L & l) != 0L) {
            this.actionIcon.setOnClickListener(this.mCallback1);
        }

        // Example: "sold" becomes "SOLD By" in color_ed193b. "NA" gets the fallback color and is
        // then hidden. Null or empty hides the view.
        if ((0x3000L & l) != 0L) {
            MontserratMediumTextView tradeTypeText = this.tradeTypeText;
            Pattern pattern = TextViewUtil.pattern;
            if (!TextUtils.isEmpty(tradeType)) {
                tradeTypeText.setVisibility(View.VISIBLE);
                Locale locale = Locale.getDefault();
                String upperTradeType = tradeType.toUpperCase(locale);
                tradeTypeText.setText(upperTradeType.concat(" By"));
                // Matching ignores case, so "Bought" and "BOUGHT" pick the same color. Any other
                // value uses color_000000_e4e4e4.
                int colorRes = "BOUGHT".equalsIgnoreCase(tradeType) ? R.color.color_009060
                        : "SOLD".equalsIgnoreCase(tradeType) ? R.color.color_ed193b
                        : "HOLD".equalsIgnoreCase(tradeType) ? R.color.color_9b9b9b : R.color.color_000000_e4e4e4;
                tradeTypeText.setTextColor(tradeTypeText.getContext().getColor(colorRes));
                if ("NA".equalsIgnoreCase(tradeType)) {
                    tradeTypeText.setVisibility(View.GONE);
                }
            } else {
                tradeTypeText.setVisibility(View.GONE);
            }
        }

        if ((l & 0x2800L) != 0L) {
            this.keyValueBinding.setStockItemsGroup(stockItemsGroup);
        }

        // Runs on every pass, whatever bits matched, so the included layout is processed together
        // with this one.
        DataBindingBase2.executeBindingsOn(this.keyValueBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Also true while only the included binding has pending work.
        if (this.keyValueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        // The included binding is invalidated too, so a full refresh reaches its views.
        this.keyValueBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is handled: bit 1 is set and true is returned. Every
        // other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        KeyValuePairBinding binding = (KeyValuePairBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setClickHandler(ActionListener handler) {
        this.clickHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setData(UIData indexes) {
        this.data = indexes;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setDealType(String dealType) {
        this.dealType = dealType;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setInvestor(InvestorIntro investor) {
        this.investor = investor;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleProvider owner) {
        super.setLifecycleOwner(owner);
        this.keyValueBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // Position is in no executeBindings mask. onClick reads this field directly at click time.
        this.position = position;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final void setShowLoader(Boolean showLoader) {
        this.showLoader = showLoader;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setStockGroup(StockItemsGroup stockGroup) {
        this.stockGroup = stockGroup;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public final void setTradeType(String tradeType) {
        this.tradeType = tradeType;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Listed ids return true, and only an id outside the list returns false. A value of the
        // wrong type throws from its cast.
        boolean handled = true;
        if (253 == variableId) {
            String value = (String) variable;
        } else if (283 == variableId) {
            this.setName((String) variable);
        } else if (77 == variableId) {
            this.setData((UIData) variable);
        } else if (478 == variableId) {
            this.setPosition((Integer) variable);
        } else if (666 == variableId) {
            CardItem cardItem = (CardItem) variable;
        } else if (6 == variableId) {
            this.setShowLoader((Boolean) variable);
        } else if (107 == variableId) {
            this.setDealType((String) variable);
        } else if (282 == variableId) {
            this.setInvestor((InvestorIntro) variable);
        } else if (665 == variableId) {
            CardItem cardItem = (CardItem) variable;
        } else if (66 == variableId) {
            this.setClickHandler((ActionListener) variable);
        } else if (352 == variableId) {
            this.setStockGroup((StockItemsGroup) variable);
        } else {
            if (111 != variableId) {
                handled = false;
                return handled;
            }

            this.setTradeType((String) variable);
        }

        return handled;
    }

    @Override
    public final void onClick(View view, int clickType) {
        ActionListener clickHandler = this.clickHandler;
        UIData item = this.data;
        Integer position = this.position;
        // Nothing happens without both a handler and a view. The view's tag must be an Integer or
        // null, since it is cast and passed as the first argument.
        if (clickHandler != null && view != null) {
            view.getTag();
            clickHandler.onItemAction((Integer) view.getTag(), position, item);
        }
    }

    static {
        String[] layouts = new String[]{"item_three_sp_key_value_pair_new"};
        // Eleven matches the view array size requested in the public constructor.
        sIncludes = new LayoutIncludes(11);
        sIncludes.addIncludes(1, new int[]{9}, layouts, new int[]{R.layout.item_three_sp_key_value_pair_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotted_separator, 10);
    }

}
