/*
 * Binds a list row's title, subtitle, author and date texts and a bookmarked flag onto its views.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under a lock and updates only the views whose own bit, or the
 * full-invalidate bit 32, is set. setVariable routes variable ids to the same setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SectionListItemBinding extends ArticleMetaBinding {
    /**
     * Maps the ids of views that carry no bound value to their slots, 6 to 9, in the array filled
     * by mapBindings.
     */
    public static final SparseIntArray viewIdFlags;
    /**
     * One bit per pending change: 1 title, 2 subtitle, 4 author, 8 date, 16 bookmarked, 32
     * everything. A value of 0 means nothing needs rebinding.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdFlags = sparseIntArray;
        sparseIntArray.put(R.id.top_border, 6);
        sparseIntArray.put(R.id.section_list, 7);
        sparseIntArray.put(R.id.barrier, 8);
        sparseIntArray.put(R.id.bottom_border, 9);
    }

    public SectionListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten slots: slot 0 holds a LinearLayout, 1 to 5 the views whose bindings
        // are updated, and 6 to 9 the views listed in viewIdFlags.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 10, null, viewIdFlags));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private SectionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[9], (MontserratMediumTextView) bindings[2], (MontserratBoldTextView) bindings[1],
                (MontserratRegularTextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (View) bindings[6],
                (MontserratSemiBoldTextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[8];
        // invalidateAll below overwrites this with 32, so the first executeBindings refreshes
        // every view.
        this.dirtyFlags = -1L;
        this.mediumText.setTag((Object)null);
        this.boldText.setTag((Object)null);
        this.regularText.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.leftContainer.setTag((Object)null);
        this.semiBoldText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        // The flag is set under the same lock executeBindings uses to read and reset dirtyFlags. A
        // change made after that snapshot therefore stays set for the next pass.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.author;
        String str4 = this.date;
        Boolean dataSavedLater = this.bookmarked;
        int gravity = 0;
        // 36 is the author bit plus the invalidate bit. An empty or null author hides regularText
        // with 8 (View.GONE); otherwise it uses 0 (View.VISIBLE).
        long mask = j & 36L;
        int visibility;
        if(mask != 0L) {
            boolean authorEmpty = TextUtils.isEmpty(str3);
            if(mask != 0L) {
                if(authorEmpty) {
                    j |= 128L;
                } else {
                    j |= 64L;
                }
            }

            visibility = authorEmpty ? 8 : 0;
        } else {
            visibility = 0;
        }

        // 48 is the bookmarked bit plus the invalidate bit. A false bookmarked value sets gravity
        // 16 (Gravity.CENTER_VERTICAL), and a true one leaves 0.
        mask = j & 48L;
        if(mask != 0L) {
            boolean dataSaved = DataBindingBase2.safeUnbox(dataSavedLater);
            if(mask != 0L) {
                if(dataSaved) {
                    j |= 512L;
                } else {
                    j |= 256L;
                }
            }

            if(!dataSaved) {
                gravity = 16;
            }
        }

        // Each view updates only when its own bit or the invalidate bit is set. Example: after
        // setAuthor alone, j is 4, so only the 36 test passes and only regularText changes; after
        // invalidateAll, j is 32 and every test passes.
        if((j & 33L) != 0L) {
            TextStyleUtils.setLazyText(this.mediumText, str);
        }

        if((j & 34L) != 0L) {
            TextStyleUtils.setLazyText(this.boldText, str2);
        }

        if((j & 36L) != 0L) {
            this.regularText.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.regularText, str3);
        }

        if((j & 48L) != 0L) {
            this.leftContainer.setGravity(gravity);
        }

        if((j & 40L) != 0L) {
            TextStyleUtils.setLazyText(this.semiBoldText, str4);
        }

    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void setAuthor(String str) {
        this.author = str;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(406);
        super.requestRebind();
    }

    @Override
    public final void setBookmarked(Boolean bookmarked) {
        this.bookmarked = bookmarked;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(639);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void setDate(String str) {
        this.date = str;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because 32 alone passes every mask in
            // executeBindings.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Each id is the one the matching setter passes to notifyPropertyChanged, and any other id
        // returns false. The object is cast without a check, so a wrong type throws
        // ClassCastException.
        if(179 == variableId) {
            this.setTitle(((String)object));
            return true;
        } else if(218 == variableId) {
            this.setSubtitle(((String)object));
            return true;
        } else if(406 == variableId) {
            this.setAuthor(((String)object));
            return true;
        } else if(773 == variableId) {
            this.setDate(((String)object));
            return true;
        } else if(639 == variableId) {
            this.setBookmarked(((Boolean)object));
            return true;
        } else {
            return false;
        }
    }
}
