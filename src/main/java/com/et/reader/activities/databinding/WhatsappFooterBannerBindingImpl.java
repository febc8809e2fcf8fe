/*
 * Concrete binding for the footer banner that tracks changed variables in a bit mask and, on each
 * binding pass, writes the heading and subheading into the two text views. Setters store the
 * string, set a bit under the instance lock and request a rebind. executeBindings snapshots and
 * clears the mask, then touches only the views whose bits are set, replacing an empty or null text
 * with a string resource before TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class WhatsappFooterBannerBindingImpl extends WhatsappFooterBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to their slots in the array mapBindings returns: whatsapp_logo to 3,
     * text_container to 4 and close_btn to 5. Slots 0 to 2 hold the root and the two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the heading, bit 2 the subheading and bit 4 a full invalidation, so the masks 5
     * and 6 select each text with or without invalidateAll.
     */
    private long mDirtyFlags;
    
    static {
        WhatsappFooterBannerBindingImpl.sViewsWithIds.put(R.id.whatsapp_logo, 3);
        WhatsappFooterBannerBindingImpl.sViewsWithIds.put(R.id.text_container, 4);
        WhatsappFooterBannerBindingImpl.sViewsWithIds.put(R.id.close_btn, 5);
    }
    
    public WhatsappFooterBannerBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, WhatsappFooterBannerBindingImpl.sIncludes, WhatsappFooterBannerBindingImpl.sViewsWithIds));
    }
    
    private WhatsappFooterBannerBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatImageView)array[5], (RelativeLayout)array[0], (LinearLayout)array[4], (MontserratBoldTextView)array[1], (MontserratRegularTextView)array[2], (AppCompatImageView)array[3]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvSubHeadline.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs after this
            // point leaves its bit for the next pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String heading = this.mHeading;
        String subHeading = this.mSubHeading;
        final long headingFlags = dirtyFlags & 0x5L;
        boolean hasSubHeading = false;
        boolean hasHeading;
        if (headingFlags != 0x0L) {
            final boolean empty = TextUtils.isEmpty(heading);
            hasHeading = !empty;
            if (headingFlags != 0x0L) {
                dirtyFlags |= !empty ? 16L : 8L;
            }
        }
        else {
            hasHeading = false;
        }
        final long subHeadingFlags = dirtyFlags & 0x6L;
        if (subHeadingFlags != 0x0L) {
            final boolean empty = TextUtils.isEmpty(subHeading);
            hasSubHeading = !empty;
            if (subHeadingFlags != 0x0L) {
                dirtyFlags |= !empty ? 64L : 32L;
            }
        }
        // Empty texts fall back to the default string resources
        final long headingChanged = 0x5L & dirtyFlags;
        // For example, setHeading("") sets bit 1, so headingFlags is 1 and hasHeading is false,
        // and the heading becomes R.string.subscribe_et_whatsapp_channel. subHeadingChanged is 0,
        // which leaves the subheading view untouched.
        if (headingChanged != 0x0L) {
            if (!hasHeading) {
                heading = this.tvHeadline.getResources().getString(R.string.subscribe_et_whatsapp_channel);
            }
        }
        else {
            // Nulling an unchanged text does no harm because the adapter call below is skipped for
            // it.
            heading = null;
        }
        final long subHeadingChanged = dirtyFlags & 0x6L;
        if (subHeadingChanged != 0x0L) {
            if (!hasSubHeading) {
                subHeading = this.tvSubHeadline.getResources().getString(R.string.get_personalized_alerts_on_time);
            }
        }
        else {
            subHeading = null;
        }
        if (headingChanged != 0x0L) {
            TextBindingAdapter.setPreComputedText(this.tvHeadline, heading, null);
        }
        if (subHeadingChanged != 0x0L) {
            TextBindingAdapter.setPreComputedText(this.tvSubHeadline, subHeading, null);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the invalidation bit is enough, since the masks 5 and 6 both include it
            // and so refresh both texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setHeading(@Nullable final String mHeading) {
        this.mHeading = mHeading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(255);
        super.requestRebind();
    }
    
    @Override
    public void setSubHeading(@Nullable final String mSubHeading) {
        this.mSubHeading = mSubHeading;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(812);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // 255 and 812 are the same ids the setters pass to notifyPropertyChanged. A value that is
        // not a String fails the cast with ClassCastException, and any other id returns false
        // without storing anything.
        if (255 == variableId) {
            this.setHeading((String)variable);
        }
        else if (812 == variableId) {
            this.setSubHeading((String)variable);
        }
        else {
            b = false;
        }
        return b;
    }
}
