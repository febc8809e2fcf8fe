/*
 * Binds a 21-slot layout with an included error layout. Each setter stores a String, int, Integer
 * or FeedItem in a base-class field, sets one dirty bit, notifies its property id and requests a
 * rebind. executeBindings snapshots and clears the bits, then writes only the changed values into
 * the views, choosing visibility from text emptiness or from the two numeric values. The included
 * binding (mboundView11) is fed title, description and item, receives forwarded lifecycle and
 * invalidation calls, and is rebound at the end of every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class PdfDownloadBlockerBinding extends ItemBindingBase2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: one per setter, 1 for a change in the included layout and 4096 for a full
     * rebind. The initial -1 is replaced by 4096 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Containers at slots 5 and 8. executeBindings shows at most one of them, or footerContainer,
     * depending on the Integer stored by setRank.
     */
    public final ConstraintLayout mboundView5;
    public final ConstraintLayout mboundView8;

    static {
        // Declares 21 view slots and places generic_error_layout as an include at slot 11 inside
        // root slot 0. mapBindings uses this to fill the array the private constructor reads.
        IncludedLayouts includedlayouts = new IncludedLayouts(21);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(0, new String[] {
                "generic_error_layout"
        }, new int[] {
                11
        }, new int[] {
                R.layout.generic_error_layout
        });
        // Slots 12 to 20 are located through these view ids.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.blockerContainer, 12);
        sViewsWithIds.put(R.id.blurredView, 13);
        sViewsWithIds.put(R.id.blockerViewContainer, 14);
        sViewsWithIds.put(R.id.ivDownloaded, 15);
        sViewsWithIds.put(R.id.tvOpenPdfCta, 16);
        sViewsWithIds.put(R.id.tvClose, 17);
        sViewsWithIds.put(R.id.ivAlreadyDownloaded, 18);
        sViewsWithIds.put(R.id.tvOpenPdfCtaAlreadyDownloaded, 19);
        sViewsWithIds.put(R.id.tvRetryDownload, 20);
    }

    public PdfDownloadBlockerBinding(DataBindingComponent databindingcomponent, View view) {
        // mapBindings returns one 21-entry array, which the private constructor casts slot by
        // slot.
        this(databindingcomponent, view, ViewDataBinding2.mapBindings(databindingcomponent, view, 21, sIncludes, sViewsWithIds));
    }

    private PdfDownloadBlockerBinding(DataBindingComponent databindingcomponent, View view, Object aobj[]) {
        // Each slot is cast to the view type the base class expects, so a layout whose view types
        // differ fails here with ClassCastException.
        super(databindingcomponent, view, ((ConstraintLayout) (aobj[12])), ((LinearLayout) (aobj[14])), ((View) (aobj[13])), ((ConstraintLayout) (aobj[2])), ((LinearLayout) (aobj[1])), ((ConstraintLayout) (aobj[0])), ((ErrorLayoutBinding) (aobj[11])), ((MontserratBoldTextView) (aobj[17])), ((MontserratBoldTextView) (aobj[16])), ((MontserratBoldTextView) (aobj[19])), ((MontserratMediumTextView) (aobj[3])), ((MontserratMediumTextView) (aobj[4])), ((MontserratBoldTextView) (aobj[6])), ((MontserratBoldTextView) (aobj[9])), ((MontserratRegularTextView) (aobj[7])), ((MontserratRegularTextView) (aobj[10])), ((MontserratBoldTextView) (aobj[20])));
        // type-checked here but not handed to the base binding
        AppCompatImageView alreadyDownloadedIcon = (AppCompatImageView) aobj[18];
        AppCompatImageView downloadedIcon = (AppCompatImageView) aobj[15];
        footerContainer.setTag(null);
        ribbonContainer.setTag(null);
        rootContainer.setTag(null);
        mboundView5 = (ConstraintLayout) aobj[5];
        mboundView5.setTag(null);
        mboundView8 = (ConstraintLayout) aobj[8];
        mboundView8.setTag(null);
        // Registers the included error binding. onFieldChange later receives it as local field 0
        // and casts it to ErrorLayoutBinding.
        setContainedBinding(mboundView11);
        labelView.setTag(null);
        unitView.setTag(null);
        periodView.setTag(null);
        noteView.setTag(null);
        descriptionView.setTag(null);
        extraView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void setTitle(String s) {
        // Stored in the period field. executeBindings uses it to fill noteView and to hide
        // noteView when it is empty. Bit 512 pairs with mask 0x1200.
        period = s;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of losing its change.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String s = note;
        String s1 = unit;
        String s2 = label;
        int i = rank;
        String s3 = title;
        String s4 = value;
        String s5 = subtitle;
        String s6 = description;
        String s7 = period;
        FeedItem feeditem = item;
        Integer integer = code;
        // Every block below tests 0x1000 plus one setter's bit. invalidateAll's 4096 therefore
        // runs all blocks, while a single setter runs only its own block.
        long l1 = 0x1002L & l;
        int i1 = 0;
        int j1 = 0;
        int k1 = 0;
        int i2 = 0;
        int j2 = 0;
        int k2 = 0;
        int l2 = 0;
        int i3 = 0;
        int i4 = 0;
        if (l1 != 0L) {
            // A null or empty note sets i3 to 8 (View.GONE) and hides extraView. Otherwise i3
            // stays 0 (View.VISIBLE).
            boolean flag8 = TextUtils.isEmpty(s);
            if (l1 != 0L) {
                long l9;
                if (flag8) {
                    l9 = 0x4000L;
                } else {
                    l9 = 0x2000L;
                }
                l |= l9;
            }
            if (flag8) {
                i3 = 8;
            }
        }
        long l3 = l & 0x1004L;
        if (l3 != 0L) {
            // A null or empty unit hides descriptionView through k1.
            boolean flag5 = TextUtils.isEmpty(s1);
            if (l3 != 0L) {
                long l8;
                if (flag5) {
                    l8 = 0x100000L;
                } else {
                    l8 = 0x80000L;
                }
                l |= l8;
            }
            if (flag5) {
                k1 = 8;
            }
        }
        long l4 = l & 0x1010L;
        if (l4 != 0L) {
            // Rank 1 shows ribbonContainer and rank 2 shows the error layout's root. Any other
            // value, for example 0, hides both.
            boolean flag = i == 2;
            boolean flag9 = i == 1;
            if (l4 != 0L) {
                long l7;
                if (flag) {
                    l7 = 0x4000000L;
                } else {
                    l7 = 0x2000000L;
                }
                l |= l7;
            }
            if ((l & 0x1010L) != 0L) {
                long l6;
                if (flag9) {
                    l6 = 0x10000000L;
                } else {
                    l6 = 0x8000000L;
                }
                l |= l6;
            }
            if (!flag9) {
                i1 = 8;
            }
            if (!flag) {
                j1 = 8;
            }
        }
        long l5 = l & 0x1040L;
        if (l5 != 0L) {
            // A null or empty value hides periodView through i2.
            boolean flag1 = TextUtils.isEmpty(s4);
            if (l5 != 0L) {
                long l20;
                if (flag1) {
                    l20 = 0x1000000L;
                } else {
                    l20 = 0x800000L;
                }
                l |= l20;
            }
            if (flag1) {
                i2 = 8;
            }
        }
        long l21 = 0x1200L & l;
        if (l21 != 0L) {
            // A null or empty period hides noteView through j2.
            boolean flag17 = TextUtils.isEmpty(s7);
            if (l21 != 0L) {
                long l23;
                if (flag17) {
                    l23 = 0x40000L;
                } else {
                    l23 = 0x20000L;
                }
                l |= l23;
            }
            if (flag17) {
                j2 = 8;
            }
        }
        long l22 = 0x1800L & l;
        if (l22 != 0L) {
            // The code picks one container: 0 shows footerContainer, 1 shows mboundView5 and 2
            // shows mboundView8. For example, setRank(1) gives k2=8, l2=0, i4=8, so only
            // mboundView5 is visible. Any other code hides all three.
            int unboxed = ViewDataBinding2.safeUnbox(integer);
            boolean flag7 = unboxed == 0;
            boolean flag14 = unboxed == 1;
            boolean flag10 = unboxed == 2;
            if (l22 != 0L) {
                long l30;
                if (flag7) {
                    l30 = 0x40000000L;
                } else {
                    l30 = 0x20000000L;
                }
                l |= l30;
            }
            if ((l & 0x1800L) != 0L) {
                long l29;
                if (flag14) {
                    l29 = 0x10000L;
                } else {
                    l29 = 0x8000L;
                }
                l |= l29;
            }
            if ((l & 0x1800L) != 0L) {
                long l28;
                if (flag10) {
                    l28 = 0x400000L;
                } else {
                    l28 = 0x200000L;
                }
                l |= l28;
            }
            if (flag7) {
                k2 = 0;
            } else {
                k2 = 8;
            }
            if (flag14) {
                l2 = 0;
            } else {
                l2 = 8;
            }
            if (flag10) {
                i4 = 0;
            } else {
                i4 = 8;
            }
        }
        if ((0x1800L & l) != 0L) {
            footerContainer.setVisibility(k2);
            mboundView5.setVisibility(l2);
            mboundView8.setVisibility(i4);
        }
        if ((l & 0x1010L) != 0L) {
            ribbonContainer.setVisibility(i1);
            mboundView11.getRoot().setVisibility(j1);
        }
        if ((l & 0x1020L) != 0L) {
            // Title, description and item go only to the included layout, under bits 32, 256 and
            // 1024 respectively.
            mboundView11.setTitle(s3);
        }
        if ((l & 0x1100L) != 0L) {
            mboundView11.setDescription(s6);
        }
        if ((l & 0x1400L) != 0L) {
            mboundView11.setItem(feeditem);
        }
        if ((l & 0x1008L) != 0L) {
            // The label field (from setPeriod) goes to labelView. The subtitle field (from
            // setValue) goes to unitView as strike-through text.
            TextStyleUtils.setLazyText(labelView, s2);
        }
        if ((l & 0x1080L) != 0L) {
            TextStyleUtils.setStrikeThroughText(unitView, s5);
        }
        if ((l & 0x1040L) != 0L) {
            periodView.setVisibility(i2);
            TextStyleUtils.setLazyText(periodView, s4);
        }
        if ((l & 0x1200L) != 0L) {
            noteView.setVisibility(j2);
            TextStyleUtils.setLazyText(noteView, s7);
        }
        if ((l & 0x1004L) != 0L) {
            TextStyleUtils.setHtmlSpanned(descriptionView, s1);
            descriptionView.setVisibility(k1);
        }
        if ((l & 0x1002L) != 0L) {
            TextStyleUtils.setHtmlSpanned(extraView, s);
            extraView.setVisibility(i3);
        }
        // The included binding runs last, so the title, description, item and visibility pushed
        // into it above are applied in this same pass.
        ViewDataBinding2.executeBindingsOn(mboundView11);
    }

    @Override
    public final void setSubtitle(String s) {
        // Stored in note, which drives extraView's HTML text and visibility under bit 2.
        note = s;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setValue(String s) {
        // Stored in subtitle, which becomes unitView's strike-through text under bit 128.
        subtitle = s;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setRank(Integer integer) {
        // Stored in code, which chooses among the three containers under bit 2048.
        code = integer;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if any own bit is set. Otherwise it asks the included binding
        // whether it has changes of its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLabel(String s) {
        // Stored in title, which is forwarded to the included layout's setTitle under bit 32.
        title = s;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4096 alone matches every mask in executeBindings.
            // The included binding is invalidated as well.
            mDirtyFlags = 4096L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setUnit(String s) {
        // Stored in description, which is forwarded to the included layout's setDescription under
        // bit 256.
        description = s;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void setColor(int i) {
        // Stored in rank, which picks ribbon or error-root visibility under bit 16.
        rank = i;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setPeriod(String s) {
        // Stored in label, which fills labelView under bit 8.
        label = s;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }

    @Override
    public final void setNote(String s) {
        // Stored in value, which fills periodView and sets its visibility under bit 64.
        value = s;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String s) {
        // Stored in unit, which fills descriptionView as HTML and sets its visibility under bit 4.
        unit = s;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public final void setItem(FeedItem feeditem) {
        // Forwarded to the included layout's setItem under bit 1024.
        item = feeditem;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Only local field 0, the included error layout, is observed. Every other field id reports
        // no change.
        switch (i) {
            default:
                return false;

            case 0:
                return onChangemboundView110((ErrorLayoutBinding) obj, j);
        }
    }

    private boolean onChangemboundView110(ErrorLayoutBinding errorlayoutbinding, int i) {
        // Only change id 0 sets bit 1 and returns true. Any other id returns false without marking
        // anything.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner) {
        super.setLifecycleOwner(lifecycleowner);
        // Forwarding the owner lets the included layout observe with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Sends each variable id to the setter that notifies the same id, casting obj to that
        // setter's type. A wrong type throws ClassCastException, and an unknown id returns false.
        if (12 == i) {
            setSubtitle((String) obj);
            return true;
        }
        if (470 == i) {
            setDescription((String) obj);
            return true;
        }
        if (466 == i) {
            setPeriod((String) obj);
            return true;
        }
        if (173 == i) {
            // obj is unboxed for setColor, so a null value for id 173 throws NullPointerException.
            setColor((Integer) obj);
            return true;
        }
        if (152 == i) {
            setLabel((String) obj);
            return true;
        }
        if (468 == i) {
            setNote((String) obj);
            return true;
        }
        if (53 == i) {
            setValue((String) obj);
            return true;
        }
        if (155 == i) {
            setUnit((String) obj);
            return true;
        }
        if (11 == i) {
            setTitle((String) obj);
            return true;
        }
        if (518 == i) {
            setItem((FeedItem) obj);
            return true;
        }
        if (135 == i) {
            setRank((Integer) obj);
            return true;
        } else {
            return false;
        }
    }
}
