/*
 * Binds a fixed card layout with a root ConstraintLayout and eight id-tagged views, and keeps
 * public references to seven of them. The constructor maps the views once and marks everything
 * dirty. setVariable ignores its arguments and no fields are observed, so a rebind only clears
 * dirtyFlags and never changes a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.articleShow.AnimatedBorderFrameLayout;

public final class AiBytzCardBinding extends DataBindingBase2 {
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is not listed,
     * and the constructor reads the root layout from it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout contentLayout;
    public final MontserratRegularTextView subTitleView;
    public final MontserratBoldTextView titleView;
    public final View dividerView;
    public final AppCompatImageView featureIconView;
    public final MontserratSemiBoldTextView generateButton;
    public final AppCompatImageView gifImageView;
    /**
     * Pending-rebind bits: -1 from the constructor, 1 after invalidateAll and 0 once
     * executeBindings runs; hasPendingBindings returns true for any nonzero value.
     */
    public long dirtyFlags;
    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.abflAiBytz, 1);
        sViewsWithIds.put(R.id.clAibytz, 2);
        sViewsWithIds.put(R.id.gif_image_icon, 3);
        sViewsWithIds.put(R.id.feature_icon, 4);
        sViewsWithIds.put(R.id.ai_bytz_title, 5);
        sViewsWithIds.put(R.id.ai_bytz_sub_title, 6);
        sViewsWithIds.put(R.id.generate_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public AiBytzCardBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // Nine slots, the root at index 0 plus one per id in sViewsWithIds, so each cast below
        // must match the id table; slot 7, for instance, is generate_btn and must be a
        // MontserratSemiBoldTextView.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 9, null, sViewsWithIds);
        AnimatedBorderFrameLayout borderLayout = (AnimatedBorderFrameLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MontserratRegularTextView subTitle = (MontserratRegularTextView) bindings[6];
        MontserratBoldTextView title = (MontserratBoldTextView) bindings[5];
        ConstraintLayout cardLayout = (ConstraintLayout) bindings[2];
        View divider = (View) bindings[8];
        AppCompatImageView featureIcon = (AppCompatImageView) bindings[4];
        MontserratSemiBoldTextView generateBtn = (MontserratSemiBoldTextView) bindings[7];
        AppCompatImageView gifImage = (AppCompatImageView) bindings[3];
        this.contentLayout = rootLayout;
        this.subTitleView = subTitle;
        this.titleView = title;
        this.dividerView = divider;
        this.featureIconView = featureIcon;
        this.generateButton = generateBtn;
        this.gifImageView = gifImage;
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.setRootTag(view);
        // Sets dirtyFlags to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so executing the bindings only resets the dirty bits under
            // the lock.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
