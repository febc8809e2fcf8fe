/*
 * Binds the equity filter screen's five variables (loading flag, NSE/BSE selection listener, title
 * and value list adapters, and error text) to its views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Loading shows the progress indicator and a
 * non-empty error shows the error text; either one hides both lists.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.base.EquityFilterTitleAdapter;
import com.et.reader.base.EquityFilterValueAdapter;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Dirty bits: 0x1 loading, 0x2 selection listener, 0x4 values adapter, 0x8 title adapter, 0x10
 * error, 0x20 full invalidation.
 */
public class ActivityHomeEquityFilterBindingImpl extends ActivityHomeEquityFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is located by id, into binding slot 6. Slots 0 to 5 come from views
        // tagged in the layout, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20, which
     * still reaches every view because every mask below includes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeEquityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped. There are no included layouts, so only the toolbar needs the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomeEquityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[5]
                , (CircularProgressIndicator) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[6]
                , (NseBseCompoundButtonNew) bindings[1]
        );
        this.errMsg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.tvRelatedCompaniesNseBseGroup.setTag(null);
        setRootTag(root);

        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing into them, because 0x20 alone already
            // selects every view update.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        } else if (645 == variableId) {
            setSelectionListener((NseBseCompoundButtonNew.OnSelectionChangedListener) variable);
        } else if (899 == variableId) {
            setValuesAdapter((EquityFilterValueAdapter) variable);
        } else if (853 == variableId) {
            setTitleAdapter((EquityFilterTitleAdapter) variable);
        } else if (174 == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // All five setters follow the same order: store the value, set its bit under the lock,
        // announce the property id, then request a rebind.
        mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setSelectionListener(@Nullable NseBseCompoundButtonNew.OnSelectionChangedListener SelectionListener) {
        mSelectionListener = SelectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(645);
        super.requestRebind();
    }

    @Override
    public void setValuesAdapter(@Nullable EquityFilterValueAdapter ValuesAdapter) {
        mValuesAdapter = ValuesAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(899);
        super.requestRebind();
    }

    @Override
    public void setTitleAdapter(@Nullable EquityFilterTitleAdapter TitleAdapter) {
        mTitleAdapter = TitleAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(853);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observable field exists to mark
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the same lock means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.et.reader.views.NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener = mSelectionListener;
        com.et.reader.base.EquityFilterValueAdapter valuesAdapter = mValuesAdapter;
        com.et.reader.base.EquityFilterTitleAdapter titleAdapter = mTitleAdapter;
        java.lang.String error = mError;
        java.lang.Integer progressVisibility = null;
        boolean loadingBoolean = false;
        java.lang.Integer recyclerViewVisibility = null;
        int errorTextVisibility1 = 0;
        boolean errorBoolean = false;

        // 0x31 covers loading, error and full invalidation, which are the inputs of the list
        // visibility. A null Boolean unboxes to false. The 0x40 or 0x80 bit records which branch
        // loading took; only 0x40 is read again below.
        if ((dirtyFlags & 0x31L) != 0) {
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x31L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                progressVisibility = loadingBoolean ?  View.VISIBLE :  View.GONE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // TextUtils.isEmpty treats null and the empty string alike, so a null error also hides
            // errMsg.
            errorBoolean = !TextUtils.isEmpty(error);
            if((dirtyFlags & 0x30L) != 0) {
                if (errorBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                errorTextVisibility1 = errorBoolean ? View.VISIBLE :  View.GONE;
            }
        }

        // 0x40 means loading was false, so list visibility depends on the error. When only loading
        // changed, the error block above was skipped, so the error is read again here.
        if ((dirtyFlags & 0x40L) != 0) {
            errorBoolean = !TextUtils.isEmpty(error);
            if((dirtyFlags & 0x30L) != 0) {
                if (errorBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // Lists are hidden whenever loading is true, whatever the error. Example: loading false
        // with a null error gives VISIBLE for both lists; loading false with a non-empty error, or
        // loading true, gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            if(loadingBoolean) {
                errorBoolean = true;
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (errorBoolean) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                recyclerViewVisibility = errorBoolean ? View.GONE :  View.VISIBLE;
            }
        }

        // Each write below is guarded by the bits of the inputs it reads plus 0x20. A setter call
        // therefore touches only the views that depend on it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errMsg.setVisibility(errorTextVisibility1);
            TextBindingAdapter.setPreComputedText(this.errMsg,      error
                    , null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.recyclerView1,      titleAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerView1.setVisibility(recyclerViewVisibility);
            this.recyclerView2.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.recyclerView2,      valuesAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            StoryEmbedsBindingAdapter.setNseBseListener(this.tvRelatedCompaniesNseBseGroup,      selectionListener);
        }
    }
}
