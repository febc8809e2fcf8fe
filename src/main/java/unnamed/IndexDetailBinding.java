/*
 * Data binding for an index detail row with seven bound values: symbol, date, last price, change
 * label, change percent, a visibility flag and a positive flag. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later updates only the views whose bits are
 * set. Bit 128 means everything and is part of every mask, so invalidateAll refreshes all views.
 * The dirty word is read and cleared under the object's lock, so a setter racing a rebind leaves
 * its bit for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class IndexDetailBinding
        extends cqd {


    public final AppCompatTextView changeStartView;
    public final WebView webView;
    public final MontserratRegularTextView dateView;
    public final MontserratMediumTextView symbolView;
    public final LinearLayout detailLayout;
    public final AppCompatTextView changeEndView;
    public final LinearLayout stockLayout;
    public final View topDividerView;
    public final AppCompatImageView arrowView;
    public final MontserratRegularTextView percentView;


    /**
     * Gives the slots (9–11) in the mapBindings array for views found by id; the constructor reads
     * slots 0–8 without an entry here.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.index_detail_container, 9);
        idToIndexMap.put(R.id.top_divider, 10);
        idToIndexMap.put(R.id.stock_container, 11);
    }


    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark symbolLabel, lastPrice, changeLabel, changePercent,
     * visibleFlag, positive and dateLabel; 128 marks a full refresh.
     */
    public long dirtyFlags;


    public IndexDetailBinding( View root) {

        // 12 is the slot count, one more than the highest index (11) read below.
        this(root, cqd.mapBindings(null, root, 12, null, idToIndexMap));
    }

    private IndexDetailBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Slot 9 is cast but not kept in any field.
        LinearLayout indexDetailContainer = (LinearLayout) bindings[9];

        this.changeStartView = (AppCompatTextView) bindings[7];
        this.webView = (WebView) bindings[5];
        this.dateView = (MontserratRegularTextView) bindings[1];
        this.symbolView = (MontserratMediumTextView) bindings[2];

        this.detailLayout = (LinearLayout) bindings[6];

        this.changeEndView = (AppCompatTextView) bindings[8];

        this.stockLayout = (LinearLayout) bindings[11];

        this.topDividerView = (View) bindings[10];

        // -1 sets every bit until invalidateAll at the end narrows it to 128.
        this.dirtyFlags = -1L;

        // Each view that the bindings write to has its tag cleared before the root is tagged.
        this.changeStartView.setTag(null);

        this.webView.setTag(null);

        this.dateView.setTag(null);

        this.symbolView.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.arrowView = (AppCompatImageView) bindings[3];
        this.arrowView.setTag(null);

        this.percentView = (MontserratRegularTextView) bindings[4];
        this.percentView.setTag(null);

        this.detailLayout.setTag(null);

        this.changeEndView.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, so every view shows the current (initially null) values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-refresh bit.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are matched one by one. An unknown id returns false and changes nothing; a value of
        // the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (275 == variableId) {
            this.setSymbolLabel((String) variable);
        } else if (422 == variableId) {
            this.setLastPrice((Double) variable);
        } else if (404 == variableId) {
            this.setChangeLabel((String) variable);
        } else if (421 == variableId) {
            this.setChangePercent((Double) variable);
        } else if (595 == variableId) {
            this.setVisibleFlag((Boolean) variable);
        } else if (569 == variableId) {
            this.setPositive((Boolean) variable);
        } else if (274 == variableId) {
            this.setDateLabel((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public String symbolLabel;

    public void setSymbolLabel(String symbolLabel) {
        // Every setter follows this order: store the value, OR in its bit under the lock, notify
        // observers of its id, and request a rebind. The views change only when executeBindings
        // runs.
        this.symbolLabel = symbolLabel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    public Double lastPrice;

    public void setLastPrice(Double lastPrice) {
        this.lastPrice = lastPrice;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    public String changeLabel;

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    public Double changePercent;

    public void setChangePercent(Double changePercent) {
        this.changePercent = changePercent;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    public Boolean visibleFlag;

    public void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }

    public Boolean positive;

    public void setPositive(Boolean positive) {
        this.positive = positive;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(569);
        super.requestRebind();
    }

    public String dateLabel;

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a bit set by a setter
            // after this point survives for the next pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String symbolLabel = this.symbolLabel;
        Double lastPrice = this.lastPrice;
        String changeLabel = this.changeLabel;
        Double changePercent = this.changePercent;
        Boolean visibleFlag = this.visibleFlag;
        Boolean positive = this.positive;
        String dateLabel = this.dateLabel;
        boolean changeStartEmpty;
        boolean changeEndEmpty;
        int detailVisibility;
        int webViewVisibility;
        // 132 = 128 | 4, so this runs on a full refresh or a changeLabel change. Both flags are
        // true only for an empty label, and a null label leaves both false.
        if ((132L & dirtyFlag) != 0L && changeLabel != null) {
            changeEndEmpty = changeLabel.equalsIgnoreCase("");
            changeStartEmpty = changeLabel.equalsIgnoreCase("");
        } else {
            changeStartEmpty = false;
            changeEndEmpty = false;
        }

        // 144 = 128 | 16: visibleFlag sets the detail layout to 0 (View.VISIBLE) when true and 8
        // (View.GONE) otherwise.
        if ((dirtyFlag & 144L) != 0L) {
            boolean visible = cqd.safeUnbox(visibleFlag);

            if ((dirtyFlag & 144L) != 0L) {
                if (visible) {
                    dirtyFlag |= 2048L;
                } else {
                    dirtyFlag |= 1024L;
                }
            }

            if (visible) {
                detailVisibility = 0;
            } else {
                detailVisibility = 8;
            }
        } else {
            detailVisibility = 0;
        }

        // 160 = 128 | 32: positive shows the web view when true and hides it with 8 (View.GONE)
        // otherwise.
        if ((dirtyFlag & 160L) != 0L) {
            boolean isPositive = cqd.safeUnbox(positive);

            if ((dirtyFlag & 160L) != 0L) {
                if (isPositive) {
                    dirtyFlag |= 512L;
                } else {
                    dirtyFlag |= 256L;
                }
            }

            if (isPositive) {
                webViewVisibility = 0;
            } else {
                webViewVisibility = 8;
            }
        } else {
            webViewVisibility = 0;
        }

        if ((dirtyFlag & 132L) != 0L) {
            BindingHelpers.setEmptyState(this.changeStartView, changeStartEmpty);
            BindingHelpers.setEmptyState(this.changeEndView, changeEndEmpty);
        }

        if ((dirtyFlag & 160L) != 0L) {
            this.webView.setVisibility(webViewVisibility);
        }

        // 192 = 128 | 64 refreshes the date, and 129 = 128 | 1 below refreshes the symbol.
        if ((dirtyFlag & 192L) != 0L) {
            BindingHelpers.setText(this.dateView, dateLabel);
        }

        if ((dirtyFlag & 129L) != 0L) {
            BindingHelpers.setText(this.symbolView, symbolLabel);
        }

        // 136 = 128 | 8: the arrow follows the sign of changePercent, and zero counts as up. A
        // null changePercent leaves the arrow as it was.
        if ((dirtyFlag & 136L) != 0L) {

            if (changePercent != null) {
                int arrowResource;
                if (changePercent.doubleValue() < 0.0D) {
                    arrowResource = R.drawable.ic_down_arrow_red;
                } else {
                    arrowResource = R.drawable.ic_up_arrow_green;
                }

                this.arrowView.setImageResource(arrowResource);
            }
        }

        // 138 = 128 | 8 | 2, so a change to either changePercent or lastPrice rebuilds the text.
        // For example, changePercent -1.25 and lastPrice 3.5 give "-1.25 (3.5%)" in the red
        // colour. A null changePercent leaves the view untouched, while a null lastPrice shows as
        // "null" in the text.
        if ((dirtyFlag & 138L) != 0L) {

            if (changePercent != null) {
                String percentText = changePercent + " (" + lastPrice + "%)";

                if (changePercent < 0.0D) {
                    this.percentView.setTextColor(this.percentView.getContext().getColor(R.color.color_ed193b));
                } else {
                    this.percentView.setTextColor(this.percentView.getContext().getColor(R.color.color_0e9667));
                }

                this.percentView.setText(percentText);
            }
        }

        if ((dirtyFlag & 144L) != 0L) {
            this.detailLayout.setVisibility(detailVisibility);
        }

    }

}
