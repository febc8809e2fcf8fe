/*
 * Implements the header binding. Construction captures two LinearLayouts and requests a full
 * rebind. executeBindings sets the inner layout's background only when the full-rebind bit 0x2 is
 * set. The messageConfig setter stores its map but marks nothing dirty, and nothing here reads it,
 * so after the first pass this binding never changes its views.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dortazo.et.BR;
import com.dortazo.et.R;

import java.util.HashMap;

public class ItemAdfreeHeaderPartBindingImpl extends ItemAdfreeHeaderPartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, the only bit
     * this class tests.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public ItemAdfreeHeaderPartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields two slots: index 0 is the root LinearLayout and index 1 is the one
        // whose background is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAdfreeHeaderPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.messageConfig is accepted, and other ids return false. A non-HashMap value throws
     * ClassCastException, while the generic key and value types are not checked here.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageConfig(HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent invalidateAll sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The drawable is loaded through AppCompatResources, so vector drawables resolve on
            // older platform versions. The tint comes from R.color.color_ffbbc5 through
            // getColorFromResource.
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setBackgroundImage(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_bg_adfree_plan_page_header), getColorFromResource(mboundView1, R.color.color_ffbbc5));
        }
    }
}
