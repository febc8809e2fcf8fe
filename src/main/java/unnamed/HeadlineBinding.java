/*
 * Data binding for a headline card. Setters store an image URL or CTA text and set a dirty bit;
 * executeBindings later pushes only the dirty values into the views, loading the image into ivPic
 * and setting btCTA's text. Bit values 1 and 4 track the image URL and the CTA, and 8 marks a full
 * invalidate. Every flag access is synchronized on the binding.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class HeadlineBinding extends DataBindingBase2 {
    /**
     * Views with no binding expression, looked up by id into binding slots 3 to 5; slots 0 to 2
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MontserratBoldTextView btCTA;
    public long mDirtyFlags;
    public String mStringCTA;
    public String mStringImageURL;
    public final AppCompatImageView ivPic;
    public final MontserratSemiBoldTextView title;
    public final MontserratRegularTextView tvHeadline;

    static {
        HeadlineBinding.sViewsWithIds.put(R.id.closeBtn, 3);
        HeadlineBinding.sViewsWithIds.put(R.id.appCompatImageView, 4);
        HeadlineBinding.sViewsWithIds.put(R.id.tvHeadline, 5);
    }

    public HeadlineBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.ivPic = (AppCompatImageView) bindings[1];
        this.btCTA = (MontserratBoldTextView) bindings[2];
        this.title = (MontserratSemiBoldTextView) bindings[3];
        this.tvHeadline = (MontserratRegularTextView) bindings[5];
        // The -1 is overwritten by invalidateAll below, which leaves only bit 8 pending after
        // construction.
        this.mDirtyFlags = -1;
        mboundView0.setTag((Object) null);
        this.ivPic.setTag((Object) null);
        this.btCTA.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 263 and 94 route to the setters. Id 720 is accepted and cast to String but not
        // stored. Any other id returns false.
        if (263 == variableId) {
            setStringImageURL((String) value);
        } else if (720 == variableId) {
            String str = (String) value;
        } else if (94 != variableId) {
            return false;
        } else {
            setStringCTA((String) value);
        }
        return true;
    }

    public final void setStringImageURL(String StringImageURL) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mStringImageURL = StringImageURL;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setStringCTA(String StringCTA) {
        this.mStringCTA = StringCTA;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a setter called while bindings
            // run sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String stringImageURL = this.mStringImageURL;
        String stringCTA = this.mStringCTA;
        String string = null;
        // 12 is bits 4 and 8: the CTA text is recomputed when the CTA changed or everything was
        // invalidated.
        long j2 = 12 & dirtyFlags;
        if (j2 != 0) {
            if (!TextUtils.isEmpty(stringCTA)) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (j2 != 0) {
                if (isEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Despite its name, isEmpty is true when the CTA has text. A null or empty CTA shows
            // the activate_now string instead.
            if (!isEmpty) {
                string = this.btCTA.getResources().getString(R.string.activate_now);
            } else {
                string = stringCTA;
            }
        }
        // 9 is bits 1 and 8: the image reloads when its URL changed or on a full invalidate.
        if ((9 & dirtyFlags) != 0) {
            UiHelpers.loadImage16x9(this.ivPic, stringImageURL);
        }
        if (j2 != 0) {
            TextStyleUtils.setLazyText(this.btCTA, string);
        }
    }
}
