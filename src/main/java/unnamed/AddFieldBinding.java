/*
 * Binds a list screen layout with an included error layout (binding slot 11) to its variables. The
 * private constructor maps the layout's views into 21 slots, hands them to the base class, clears
 * their tags, registers the included binding and calls invalidateAll. Each setter records its
 * value, sets its own bit in mDirtyFlags under a lock and requests a rebind. executeBindings then
 * takes a snapshot of the bits, derives visibilities and texts from the variables and applies only
 * what changed. Changes to the fields LiveData and to the included binding come back through
 * onFieldChange and set bits 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class AddFieldBinding extends ListScreenBinding {

    /**
     * Sized for the same 21 binding slots that bindViews asks mapBindings to fill.
     */
    public static final DataBindingBase2.LayoutIncludes sIncludes = new DataBindingBase2.LayoutIncludes(21);

    /**
     * Maps view ids of untagged views to their slot indexes 12 to 20, so mapBindings can place
     * them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView1;
    /**
     * One bit per variable or observed field, plus 8192 as the "everything" bit. It is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public final MontserratSemiBoldTextView mboundView5;

    public final FrameLayout mboundView6;

    static {
        int[] includes = {11};
        int[] resources = {R.layout.generic_error_layout};
        DataBindingBase2.LayoutIncludes includedLayouts = sIncludes;
        // Slot 6, the FrameLayout, hosts the included generic_error_layout, whose binding object
        // lands in slot 11.
        includedLayouts.setIncludes(6, includes, new String[]{"generic_error_layout"}, resources);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 12);
        sparseIntArray.put(R.id.toolbar_layout, 13);
        sparseIntArray.put(R.id.toolbar, 14);
        sparseIntArray.put(R.id.add_field_txt, 15);
        sparseIntArray.put(R.id.search_field_container, 16);
        sparseIntArray.put(R.id.component_tabs, 17);
        sparseIntArray.put(R.id.add_field_listview, 18);
        sparseIntArray.put(R.id.divider, 19);
        sparseIntArray.put(R.id.stocks_count, 20);
    }

    public AddFieldBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private AddFieldBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot that mapBindings gives that view, or the cast throws
        // ClassCastException. Slot 11 is the included binding object, not a View.
        super(dataBindingComponent, view, (RecyclerView) bindings[18], (RecyclerView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10], (TabLayout) bindings[17], (View) bindings[19], (LinearLayout) bindings[7], (MaterialTextView) bindings[4], (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[11], (ProgressBar) bindings[8], (MontserratRegularTextView) bindings[16], (ConstraintLayout) bindings[9], (Toolbar) bindings[14]);
        // invalidateAll at the end of this constructor replaces this value with 8192.
        this.mDirtyFlags = -1L;
        // The tags only served to let mapBindings find the views. Each bound view has its tag
        // reset to null once it is mapped.
        this.secondaryRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.containerLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) bindings[5];
        this.mboundView5 = montserratSemiBoldTextView;
        montserratSemiBoldTextView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        this.mboundView6 = frameLayout;
        frameLayout.setTag(null);
        this.emptyText.setTag(null);
        // Registers the included binding as a child, so its changes arrive in onFieldChange with
        // localFieldId 1.
        setContainedBinding(this.contentLayout);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full binding pass, because 8192 is part of every mask that
        // executeBindings tests.
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent dataBindingComponent, View view) {
        // Fills the 21 slots from the tagged views and from sViewsWithIds. Slots 12 to 20 come
        // from the id map.
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds);
        // views of the layout that the base binding does not keep
        MaterialTextView addFieldText = (MaterialTextView) bindings[15];
        AppBarLayout appBar = (AppBarLayout) bindings[12];
        MaterialTextView stocksCount = (MaterialTextView) bindings[20];
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[13];
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass and does not lose it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isLoading = this.mIsLoading;
        String errorMessage = this.mErrorMessage;
        Boolean isRefreshing = this.mIsRefreshing;
        Avatar uiModel = this.mUiModel;
        String sectionName = this.mSectionName;
        Boolean hasError = this.mHasError;
        String subtitle = this.mSubtitle;
        ScreenerFieldsViewModel userInfo = this.mUserInfo;
        Presenter listState = this.mListState;
        // 8196 is the isLoading bit 4 plus the full-invalidate bit 8192.
        long loadingFlags = dirtyFlags & 8196;
        int listVisibility = 0;
        int progressVisibility;
        if (loadingFlags != 0) {
            boolean loading = DataBindingBase2.safeUnbox(isLoading);
            if (loadingFlags != 0) {
                if (loading) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            // 0 is VISIBLE and 8 is GONE, so loading true shows the progress bar and false hides
            // it.
            progressVisibility = loading ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        long refreshingFlags = dirtyFlags & 8224;
        String string;
        if (refreshingFlags != 0) {
            boolean refreshing = DataBindingBase2.safeUnbox(isRefreshing);
            if (refreshingFlags != 0) {
                if (refreshing) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            // The text comes from descriptionText's resources: refreshing true picks
            // apply_and_save, false picks text_apply.
            string = this.descriptionText.getResources().getString(refreshing ? R.string.apply_and_save : R.string.text_apply);
        } else {
            string = null;
        }
        // 8448 is the hasError bit 256 plus 8192.
        long errorFlags = dirtyFlags & 8448;
        int contentVisibility;
        int errorVisibility;
        if (errorFlags != 0) {
            boolean error = DataBindingBase2.safeUnbox(hasError);
            if (errorFlags != 0) {
                if (error) {
                    dirtyFlags |= 655360;
                } else {
                    dirtyFlags |= 327680;
                }
            }
            // The visibilities are opposite: an error hides the content views (8) and shows the
            // error layout (0), and no error does the reverse.
            contentVisibility = error ? 8 : 0;
            errorVisibility = error ? 0 : 8;
        } else {
            contentVisibility = 0;
            errorVisibility = 0;
        }
        // 9217 combines bit 1 (the fields LiveData changed), bit 1024 (userInfo replaced) and
        // 8192.
        long fieldsFlags = dirtyFlags & 9217;
        int emptyVisibility;
        if (fieldsFlags != 0) {
            fa7 fieldsLive = userInfo != null ? userInfo.fieldsLive : null;
            // Observes the current fieldsLive as local field 0, so its updates return through
            // onFieldChange with id 0 and set bit 1.
            updateLiveDataRegistration(0, fieldsLive);
            ArrayList value = fieldsLive != null ? (ArrayList) fieldsLive.getValue() : null;
            // A null userInfo, a null LiveData or a null list all count as size 0. For example, 3
            // items give the list 0 and the empty text 8, while 0 items give the list 8 and the
            // empty text 0.
            int size = value != null ? value.size() : 0;
            boolean hasFields = size > 0;
            boolean noFields = size == 0;
            if (fieldsFlags != 0) {
                dirtyFlags |= hasFields ? 32768L : 16384L;
            }
            if ((dirtyFlags & 9217) != 0) {
                dirtyFlags |= noFields ? 33554432L : 16777216L;
            }
            listVisibility = hasFields ? 0 : 8;
            emptyVisibility = noFields ? 0 : 8;
        } else {
            emptyVisibility = 0;
        }
        // 10240 is the listState bit 2048 plus 8192.
        long listStateFlags = dirtyFlags & 10240;
        // The list and the empty text are always updated together, so exactly one of them is
        // visible after a pass that computed them.
        if ((dirtyFlags & 9217) != 0) {
            this.secondaryRecyclerView.setVisibility(listVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
        if (listStateFlags != 0) {
            RecyclerViewBindings.bindListState(this.secondaryRecyclerView, listState);
        }
        if ((dirtyFlags & 8320) != 0) {
            TextViewBindings.setLazyText(this.titleText, sectionName);
        }
        if ((dirtyFlags & 8224) != 0) {
            TextViewBindings.setLazyText(this.descriptionText, string);
        }
        if ((dirtyFlags & 8448) != 0) {
            this.containerLayout.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            // The error layout's root takes the opposite visibility to the three content
            // containers.
            this.contentLayout.getRoot().setVisibility(errorVisibility);
            this.rootLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 8704) != 0) {
            TextViewBindings.setLazyText(this.mboundView5, subtitle);
        }
        if ((dirtyFlags & 8200) != 0) {
            this.contentLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 8256) != 0) {
            this.contentLayout.setUiModel(uiModel);
        }
        if ((dirtyFlags & 8196) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Runs unconditionally, so pending work in the included binding is flushed even when no
        // bit here is set.
        executeBindingsOn(this.contentLayout);
    }

    /**
     * Each setter below follows one pattern: store the value, set its bit, notify with its
     * variable id and request a rebind. The bits are errorMessage 8, isLoading 4, isRefreshing 32,
     * sectionName 128, hasError 256, subtitle 512, userInfo 1024, uiModel 64 and listState 2048.
     */
    @Override
    public final void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 158 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public final void setIsRefreshing(Boolean isRefreshing) {
        this.mIsRefreshing = isRefreshing;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    public final void setSectionName(String sectionName) {
        this.mSectionName = sectionName;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setHasError(Boolean hasError) {
        this.mHasError = hasError;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(734);
        super.requestRebind();
    }

    /**
     * Replacing userInfo sets bit 1024, which is in mask 9217, so the next pass re-registers the
     * observer on the new model's fieldsLive.
     */
    @Override
    public final void setUserInfo(ScreenerFieldsViewModel screenerFieldsViewModel) {
        this.mUserInfo = screenerFieldsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    @Override
    public final void setUiModel(Avatar uiModel) {
        this.mUiModel = uiModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }

    @Override
    public final void setListState(Presenter listState) {
        this.mListState = listState;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included error binding has any.
        return this.contentLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 8192 alone already selects every update in
            // executeBindings.
            this.mDirtyFlags = 8192L;
        }
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fields LiveData and 1 is the included error binding. Any other id
        // is ignored and returns false.
        if (localFieldId == 0) {
            return onChangeUserInfoFieldsLive((fa7) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeContentLayout((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData under the same lifecycle.
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id this layout declares. Unknown ids return false.
        if (320 == variableId) {
            setIsLoading((Boolean) value);
            return true;
        }
        if (158 == variableId) {
            setErrorMessage((String) value);
            return true;
        }
        if (514 == variableId) {
            CategoryHolder categoryHolder = (CategoryHolder) value;
            return true;
        }
        if (339 == variableId) {
            setIsRefreshing((Boolean) value);
            return true;
        }
        if (517 == variableId) {
            setUiModel((Avatar) value);
            return true;
        }
        if (15 == variableId) {
            setSectionName((String) value);
            return true;
        }
        if (580 == variableId) {
            setHasError((Boolean) value);
            return true;
        }
        if (734 == variableId) {
            setSubtitle((String) value);
            return true;
        }
        if (777 == variableId) {
            setUserInfo((ScreenerFieldsViewModel) value);
            return true;
        }
        if (14 == variableId) {
            setListState((Presenter) value);
            return true;
        }
        // Id 5 accepts only null. A non-null value goes to BindingVariables.reject and the method
        // returns false.
        if (5 == variableId) {
            if (value == null) {
                return true;
            }
            BindingVariables.reject();
            return false;
        }
        return false;
    }

    private boolean onChangeContentLayout(com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayoutBinding5, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 2 and reports that the change was
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserInfoFieldsLive(fa7 liveData, int fieldId) {
        // Bit 1 lies inside mask 9217, so a new list value recomputes the list and empty text
        // visibility on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
