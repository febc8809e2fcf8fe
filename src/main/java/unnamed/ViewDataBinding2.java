/*
 * Binds a layout with a tab strip, a view pager and three separators to five variables: title,
 * callback, ticker, items and presenter. Each setter stores its value, sets its own dirty bit
 * under the object lock, reports its property id and requests a rebind. executeBindings then takes
 * and clears the bits. If any of the bits it tests is set, it gives the pager a new
 * CryptoQuizPagerAdapter built from the current values.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class ViewDataBinding2 extends DataBindingBase2 {
    public final View separatorView;

    public final View separatorThick;

    public final View separatorBottom;

    public final TabLayout tabLayout;

    public final ViewPagerWrapContent viewPager;

    /**
     * Bits: 1 title, 2 callback, 8 ticker, 0x10 items, 0x20 presenter, 0x40 full invalidation.
     * Their union is 0x7b, the mask executeBindings tests, and every access locks on this.
     */
    public long dirtyFlags;

    public String title;
    public com.et.reader.analytics.GaModel callback;
    public String ticker;
    public ArrayList items;
    public com.et.reader.interfaces.NewsClickListener presenter;

    /**
     * Maps layout ids to slots 2 through 5 of the mapBindings array. The constructor reads slot 0
     * as the root layout and slot 1 as the pager.
     */
    public static final SparseIntArray idIndexMap;

    public ViewDataBinding2(DataBindingComponent component, View view) {
        super(view, 0, component);
        Object[] os = DataBindingBase2.mapBindings(component, view, 6, null, idIndexMap);
        View separatorView = (View) os[3];
        View separatorBottom = (View) os[5];
        View separatorThick = (View) os[4];
        TabLayout tabLayout = (TabLayout) os[2];
        ViewPagerWrapContent viewPager = (ViewPagerWrapContent) os[1];

        this.separatorView = separatorView;
        this.separatorThick = separatorThick;
        this.separatorBottom = separatorBottom;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // invalidateAll below overwrites this -1 with only the full-invalidation bit.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) os[0]).setTag(null);

        this.viewPager.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void setPresenter(com.et.reader.interfaces.NewsClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        ArrayList items;
        long dirtyFlags;
        com.et.reader.analytics.GaModel callback;
        String ticker;
        com.et.reader.interfaces.NewsClickListener presenter;

        // Bits are taken and cleared under the lock before any field is read, so a setter that
        // runs after this point marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = this.title;
        callback = this.callback;
        ticker = this.ticker;
        items = this.items;
        presenter = this.presenter;

        // rebuild the adapter when any bound variable changed or everything was invalidated
        if ((dirtyFlags & 0x7bL) != 0L) {
            viewPager.setAdapter(new com.et.reader.adapter.CryptoQuizPagerAdapter(items, viewPager.getContext(), presenter, title, callback, ticker));
        }
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public final void setItems(ArrayList items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public final void setCallback(com.et.reader.analytics.GaModel callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after construction until executeBindings runs, since invalidateAll leaves
        // 0x40 set.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    public final void setTicker(String ticker) {
        this.ticker = ticker;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending variable bits give way to the one
            // full-invalidation bit, which the mask still covers.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (72 == variableId) {
            setTitle((String) value);
            return true;
        } else if (198 == variableId) {
            setCallback((com.et.reader.analytics.GaModel) value);
            return true;
        } else if (87 == variableId) {
            // accepted but not bound to any view
            String text = (String) value;
            return true;
        } else if (461 == variableId) {
            setTicker((String) value);
            return true;
        } else if (89 == variableId) {
            setItems((ArrayList) value);
            return true;
        } else if (66 == variableId) {
            setPresenter((com.et.reader.interfaces.NewsClickListener) value);
            return true;
        }
        return false;
    }

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tab_indicator, 2);
        idIndexMap.put(R.id.prime_widget_seperator, 3);
        idIndexMap.put(R.id.prime_widget_seperator_thick, 4);
        idIndexMap.put(R.id.prime_widget_seperator_bottom, 5);
    }
}
