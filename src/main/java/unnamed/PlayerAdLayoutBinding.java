/*
 * Binds seven view-model values onto a player ad layout: text for a tag, two titles and a label,
 * plus whether the label and a lock icon are visible. Each setter stores its value, sets its own
 * bit in dirtyFlags and requests a rebind. executeBindings later takes the flags, clears them, and
 * updates only the views whose bits are set. Bit 128 means everything is stale and is part of
 * every mask, so the first pass after construction or invalidateAll touches every bound view.
 * setVariable routes variable ids to the setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class PlayerAdLayoutBinding extends DataBindingBase2 {
    /**
     * Views found by resource id rather than by binding tag; each value is that view's slot in the
     * array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per variable: 1 labelVisible, 2 lockVisible, 4 title, 8 subtitle, 16 subLabel, 32
     * tagText, 64 label, and 128 for a full rebind. The setters, invalidateAll, hasPendingBindings
     * and executeBindings access it under synchronized(this).
     */
    public long dirtyFlags;
    public final MontserratRegularTextView label;
    public final MontserratSemiBoldTextView ladTag;
    public final MontserratSemiBoldTextView ladTitle2;
    public final FaustinaBoldTextView ladTitle3;
    public final AppCompatImageView lockIcon;
    public String mLabel;
    public Boolean mLabelVisible;
    public String mLabelVisibleSubLabel;
    public String mLabelVisibleSubLabelLabel;
    public String mLockVisibleTagText;
    public Boolean mLockVisibleTitle;
    public String mLockVisibleTitleSubtitle;
    public final MontserratRegularTextView trialView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLock, 6);
        sViewsWithIds.put(R.id.tvTitle3, 7);
        sViewsWithIds.put(R.id.tv_trial, 8);
    }

    public PlayerAdLayoutBinding(DataBindingComponent dataBindingComponent2, View view) {
        super(view, 0, dataBindingComponent2);
        // Nine slots; this class keeps slots 0 to 5 and slot 8, where tv_trial lands through
        // sViewsWithIds.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent2, view, 9, null, sViewsWithIds);
        this.dirtyFlags = -1;
        this.lockIcon = (AppCompatImageView) mapBindings[2];
        this.label = (MontserratRegularTextView) mapBindings[5];
        // Each view captured here from its binding tag has that tag reset to null; trialView,
        // taken by id, is left as it is.
        this.label.setTag(null);
        this.ladTag = (MontserratSemiBoldTextView) mapBindings[4];
        this.ladTag.setTag(null);
        this.ladTitle2 = (MontserratSemiBoldTextView) mapBindings[3];
        this.ladTitle2.setTag(null);
        this.ladTitle3 = (FaustinaBoldTextView) mapBindings[1];
        this.ladTitle3.setTag(null);
        this.trialView = (MontserratRegularTextView) mapBindings[8];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.lockIcon.setTag(null);
        setRootTag(view);
        // Marks everything stale, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 128 alone is enough: every mask in
            // executeBindings includes it.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Maps a binding variable id to its setter and returns true; any other id changes nothing and
     * returns false. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (592 == i) {
            setLabelVisible((Boolean) obj);
            return true;
        } else if (232 == i) {
            setLockVisible((Boolean) obj);
            return true;
        } else if (218 == i) {
            setTitle((String) obj);
            return true;
        } else if (690 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (502 == i) {
            setSubLabel((String) obj);
            return true;
        } else if (94 == i) {
            setTagText((String) obj);
            return true;
        } else if (38 != i) {
            return false;
        } else {
            setLabel((String) obj);
            return true;
        }
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the same id setVariable uses, then request a rebind that will see the bit.
     */
    public final void setLabelVisible(Boolean bool) {
        this.mLabelVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(592);
        super.requestRebind();
    }

    public final void setLockVisible(Boolean bool) {
        // The value lands in mLockVisibleTitle, which executeBindings reads to set the lock icon's
        // visibility.
        this.mLockVisibleTitle = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    public final void setTitle(String str) {
        this.mLockVisibleTitleSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public final void setSubtitle(String str) {
        this.mLabelVisibleSubLabelLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(690);
        super.requestRebind();
    }

    public final void setSubLabel(String str) {
        this.mLabelVisibleSubLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    public final void setTagText(String str) {
        this.mLockVisibleTagText = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        long j;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets its bit afresh and triggers a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mLabelVisible;
        Boolean bool2 = this.mLockVisibleTitle;
        String str4 = this.mLockVisibleTitleSubtitle;
        String str5 = this.mLabelVisibleSubLabelLabel;
        String str6 = this.mLabelVisibleSubLabel;
        String str7 = this.mLockVisibleTagText;
        String str8 = this.mLabel;
        if ((j & 129) != 0) {
            // A true labelVisible gives visibility 0 (VISIBLE); when safeUnbox yields false the
            // label gets 8 (GONE).
            if (DataBindingBase2.safeUnbox(bool)) {
                if ((j & 129) != 0) {
                    j |= 512;
                }
                i = 0;
            } else {
                if ((j & 129) != 0) {
                    j |= 256;
                }
                i = 8;
            }
        } else {
            i = 0;
        }
        long j2 = j & 130;
        if (j2 != 0) {
            boolean safeUnbox = DataBindingBase2.safeUnbox(bool2);
            if (j2 != 0) {
                j |= safeUnbox ? 2048 : 1024;
            }
            // Inverted compared with the label: a true lockVisible gives 8 (GONE) for the lock
            // icon, otherwise 0 (VISIBLE).
            i2 = safeUnbox ? 8 : 0;
        } else {
            i2 = 0;
        }
        long j3 = j & 132;
        long j4 = j & 136;
        // 208 is 16|64|128: the label text depends on both label and subLabel, so a change to
        // either one rebinds it with both current values. For example, after setSubLabel alone j
        // is 16, j & 208 is 16, and bindColoredText gets the stored mLabel together with the new
        // subLabel.
        long j5 = j & 208;
        long j6 = j & 160;
        if ((j & 129) != 0) {
            this.label.setVisibility(i);
        }
        if (j5 != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindColoredText(this.label, str8, str6);
        }
        if (j6 != 0) {
            // The tag text and both titles go through setPreComputedText with a null third
            // argument, each guarded by its own bit plus 128.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ladTag, str7, null);
        }
        if (j4 != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ladTitle2, str5, null);
        }
        if (j3 != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ladTitle3, str4, null);
        }
        if ((j & 130) != 0) {
            this.lockIcon.setVisibility(i2);
        }
    }
}
