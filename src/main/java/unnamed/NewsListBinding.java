/*
 * Data binding for a news list screen. Each setter stores its value, sets its dirty bit under the
 * lock, notifies the property id and requests a rebind. executeBindings then takes and clears the
 * dirty bits and applies only the changed values: visibility flags to three containers, the list
 * source to the RecyclerView, the caption to the header title, and the link text and handler to
 * the included no-internet binding. The constructor maps the ten layout views by array index, and
 * invalidateAll forces a full first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class NewsListBinding extends NewsListBindingBase {
    /**
     * Slot 5, the error layout, hosts the included no-internet layout, which is placed at array
     * slot 6.
     */
    public static final LayoutIncludes includes;
    /**
     * Views that have ids but no bindings, mapped to array slots 7 to 9 so the constructor can
     * find them.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout errorLayout;
    public final LayoutNoInternetNewBinding includedLayout;
    /**
     * Bit map: 1 firstVisibleFlag, 2 secondVisibleFlag, 4 handler, 8 caption, 16 liveBlogItem, 32
     * visibleFlag, 64 linkText, 128 full rebind.
     */
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    @Override
    public final void setLinkText(String str) {
        // The field is written before the bit is set, so the executeBindings pass that sees the
        // bit also reads the new value.
        this.linkText = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void setHandler(ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Maps the same property ids the setters notify to those setters. An unknown id returns
        // false and leaves everything unchanged.
        if (579 == i) {
            setFirstVisibleFlag((Boolean) obj);
            return true;
        } else if (611 == i) {
            setSecondVisibleFlag((Boolean) obj);
            return true;
        } else if (519 == i) {
            setHandler((ViewClickHandler) obj);
            return true;
        } else if (218 == i) {
            setCaption((String) obj);
            return true;
        } else if (30 == i) {
            setLiveBlogItem((ListItemSource) obj);
            return true;
        } else if (572 == i) {
            setVisibleFlag((Boolean) obj);
            return true;
        } else if (155 != i) {
            return false;
        } else {
            setLinkText((String) obj);
            return true;
        }
    }

    public NewsListBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the ten views of the layout into an array indexed by slot.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
    }

    private NewsListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 8 (back image) and slot 2 (header title) go to the base binding.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[8], (MontserratBoldTextView) objArr[2]);
        // Type checks for bound views the base binding does not keep
        AppCompatImageView headerView = (AppCompatImageView) objArr[7];
        ProgressBar progressBar = (ProgressBar) objArr[9];
        // Every bit is set here; the invalidateAll call at the end replaces this with 128.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the layout-time tags mapBindings used to locate the bound views.
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[1];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArr[3];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[4];
        this.contentLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[5];
        this.errorLayout = constraintLayout3;
        constraintLayout3.setTag(null);
        LayoutNoInternetNewBinding noInternetBinding = (LayoutNoInternetNewBinding) objArr[6];
        this.includedLayout = noInternetBinding;
        // Registers the included binding as a child of this one.
        setContainedBinding(noInternetBinding);
        this.headerTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        LayoutIncludes layoutIncludes = new LayoutIncludes(10);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(5, new int[]{6}, new String[]{"layout_no_internet_new"}, new int[]{R.layout.layout_no_internet_new});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 7);
        sparseIntArray.put(R.id.back, 8);
        sparseIntArray.put(R.id.list_progressBar, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included binding counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 matches every mask in executeBindings (129, 130, 132, 136, 144, 160, 192), so
            // the next pass binds everything.
            this.dirtyFlags = 128L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setFirstVisibleFlag(Boolean bool) {
        this.firstVisibleFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    public final void setLiveBlogItem(ListItemSource listItemSource) {
        this.liveBlogItem = listItemSource;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setSecondVisibleFlag(Boolean bool) {
        this.secondVisibleFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean bool) {
        this.visibleFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        int i;
        boolean z2;
        int i2;
        boolean z3;
        int i3;
        long j;
        // The bits are copied and cleared in one locked step. A setter that runs during the pass
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.firstVisibleFlag;
        Boolean bool2 = this.secondVisibleFlag;
        ViewClickHandler clickHandler = this.handler;
        String str = this.caption;
        ListItemSource listItemSource = this.liveBlogItem;
        Boolean bool3 = this.visibleFlag;
        String str2 = this.linkText;
        // 129 is the firstVisibleFlag bit 1 plus the full-rebind bit 128.
        long j2 = j & 129;
        if (j2 != 0) {
            z = ViewDataBinding2.safeUnbox(bool);
            if (j2 != 0) {
                if (z) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            // True maps to View.VISIBLE (0) and false to View.GONE (8).
            i = z ? 0 : 8;
        } else {
            z = false;
            i = 0;
        }
        // 130 is the secondVisibleFlag bit 2 plus 128.
        long j3 = j & 130;
        if (j3 != 0) {
            z2 = ViewDataBinding2.safeUnbox(bool2);
            if (j3 != 0) {
                if (z2) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            i2 = z2 ? 0 : 8;
        } else {
            z2 = false;
            i2 = 0;
        }
        // 160 is the visibleFlag bit 32 plus 128.
        long j4 = j & 160;
        if (j4 != 0) {
            z3 = ViewDataBinding2.safeUnbox(bool3);
            if (j4 != 0) {
                if (z3) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            i3 = z3 ? 0 : 8;
        } else {
            z3 = false;
            i3 = 0;
        }
        // 192 is the linkText bit 64 plus 128.
        long j5 = j & 192;
        if ((160 & j) != 0) {
            // For example, setVisibleFlag(false) leaves j = 32. Only the 160 mask matches, z3 is
            // false and i3 is 8, so the scroll view alone becomes GONE.
            this.scrollView.setVisibility(i3);
        }
        if ((144 & j) != 0) {
            // 144 is the liveBlogItem bit 16 plus 128.
            CheckUtils.bindItems(this.recyclerView, listItemSource);
        }
        if ((130 & j) != 0) {
            this.contentLayout.setVisibility(i2);
        }
        if ((j & 129) != 0) {
            // The error layout follows firstVisibleFlag, while the content layout above follows
            // secondVisibleFlag.
            this.errorLayout.setVisibility(i);
        }
        if (j5 != 0) {
            this.includedLayout.setLinkText(str2);
        }
        // 132 covers the handler bit 4 and 136 the caption bit 8, each with 128.
        if ((j & 132) != 0) {
            this.includedLayout.setHandler(clickHandler);
        }
        if ((j & 136) != 0) {
            TextStyleUtils.setLazyText(this.headerTitle, str);
        }
        // The included binding runs its own pending bindings after it has received the new link
        // text and handler.
        ViewDataBinding2.executeBindingsOn(this.includedLayout);
    }
}
