/*
 * Binds a title string, a subtitle string and an adapter-typed item onto a layout holding a title
 * view, a count view and a RecyclerView. Each setter stores its value, raises one dirty bit under
 * the object lock, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. The title also decides whether
 * the title view or the list is visible.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter;

public final class RecoItemBinding extends DataBindingBase2 {
    public final MontserratMediumTextView titleView;
    public final MontserratBoldTextView countView;
    public final RecyclerView recyclerView;
    public String titleText;
    public String subtitleText;
    public HomeMarketTopNewsAdapter item;
    public long dirtyFlags;

    public RecoItemBinding (DataBindingComponent component, View view) {
        // The private constructor reads this 4-slot array as slot 0 the root ConstraintLayout, 1
        // the count view, 2 the RecyclerView and 3 the title view.
        this (component, view, DataBindingBase2.mapBindings (component, view, 4, null, null));
    }

    private RecoItemBinding (DataBindingComponent component, View view, Object[] bindings) {
        super (view, 0, component);
        titleView = (MontserratMediumTextView) bindings[3];
        countView = (MontserratBoldTextView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        // Starting at -1 marks every bit. The invalidateAll call below then narrows it to the
        // full-refresh bit 0x10 and requests the first rebind.
        dirtyFlags = -1L;
        titleView.setTag (null);
        (((ConstraintLayout) bindings[0])).setTag (null);
        countView.setTag (null);
        recyclerView.setTag (null);
        setRootTag (view);
        invalidateAll ();
    }

    /**
     * Each setter stores its value before raising its own bit under the lock (subtitle 0x2, item
     * 0x4, title 0x8). It then notifies the same id that setVariable routes to it and asks for a
     * rebind.
     */
    public final void setSubtitleText (String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged (213);
        super.requestRebind ();
    }

    public final void setItem (HomeMarketTopNewsAdapter item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged (4);
        super.requestRebind ();
    }

    public final void setTitleText (String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged (148);
        super.requestRebind ();
    }

    @Override
    public final void executeBindings () {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitleText = this.subtitleText;
        HomeMarketTopNewsAdapter item = this.item;
        String titleText = this.titleText;
        int visibility1 = 0;
        int visibility2 = 0;
        boolean istilltextEmpty = false;

        // An empty title hides the title view and shows the list instead.
        if ((dirtyFlags & 0x18L) != 0L) {
            istilltextEmpty = TextUtils.isEmpty (titleText);
            if ((dirtyFlags & 0x18L) != 0L) {
                if (istilltextEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (istilltextEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Visibility 0 is View.VISIBLE and 8 is View.GONE. For an empty title the title view
            // becomes GONE and the list VISIBLE; for "Top" it is the reverse.
            visibility2 = istilltextEmpty ? 0 : 8;
            visibility1 = istilltextEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            titleView.setVisibility (visibility1);
            TextStyleUtils.setLazyText (titleView, titleText);
            recyclerView.setVisibility (visibility2);
        }

        // The masks 0x12 and 0x14 pair each input's bit with 0x10, so after invalidateAll every
        // view is bound even if no setter has run.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextStyleUtils.setLazyText (countView, subtitleText);
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            CheckUtils.bindAdapter (recyclerView, item);
        }
    }

    @Override
    public final boolean hasPendingBindings () {
        synchronized (this) {
            // Any bit left by a setter or by invalidateAll reports pending work until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        super.requestRebind ();
    }

    @Override
    public final boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // Id 394 is accepted, but its value is not stored and it requests no rebind. Unknown ids
        // return false.
        if (394 == variableId) {
            Boolean metaName = (Boolean) variable;
            return true;
        } else if (213 == variableId) {
            setSubtitleText ((java.lang.String) variable);
        } else if (4 == variableId) {
            setItem ((HomeMarketTopNewsAdapter) variable);
        } else if (148 == variableId) {
            setTitleText ((java.lang.String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
