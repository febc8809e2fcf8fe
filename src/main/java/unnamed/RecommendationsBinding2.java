/*
 * Binds a recommendations screen made of one title text, three included child bindings and several
 * views found by id. The title setter and each child's change callback set bits in pendingFlags.
 * executeBindings clears those bits, rewrites the header text when the title bit or the
 * full-refresh bit 0x20 is set, and then always runs the three child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to the same three children.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class RecommendationsBinding2 extends RecommendationsBindingBase {
    /**
     * Describes the included layouts among the 9 binding slots; it is filled in the static block.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(9);
    public static final SparseIntArray viewIndexMap;
    /**
     * Bits: 0x1 header child, 0x2 no-recommendation child, 0x4 no-internet child, 0x8 title, 0x20
     * full refresh. Always read and written inside synchronized(this).
     */
    public long pendingFlags = -1L;

    public RecommendationsBinding2(final DataBindingComponent bindingComponent,
                                   final View root) {
        // mapBindings fills 9 slots: the includes go in slots 2 to 4, the id-mapped views in 5 to
        // 8, and the remaining views in 0 and 1.
        this(bindingComponent, root,
                DataBindingBase2.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    private RecommendationsBinding2(final DataBindingComponent bindingComponent,
                                    final View root, final Object[] bindings) {
        // The slot order must match the static tables: slots 2, 3 and 4 hold the include bindings,
        // and slots 5 to 8 hold the id-mapped views.
        super(bindingComponent, root, (View) bindings[6], (MontserratBoldTextView) bindings[1],
                (FundHouseHeaderBinding) bindings[2],
                (LayoutCompanyNoInternetConnectionBinding) bindings[4],
                (ChangeFilterBinding) bindings[3],
                (ProgressBar) bindings[5], (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[7]);
        headerText.setTag((Object) null);
        // Each included binding is registered with this parent binding.
        setContainedBinding(headerBinding);
        setContainedBinding(noInternetBinding);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setContainedBinding(noRecommendationBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. The children are invalidated separately below, because
            // their own flags are not part of this value.
            pendingFlags = 32L;
        }
        headerBinding.invalidateAll();
        noRecommendationBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the children are asked
            // afterwards, and any pending child also makes the result true.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (noRecommendationBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 213 sets the title. 718 is accepted and type-checked by the cast but bound to nothing.
        // Any other id returns false.
        if (213 == variableId) {
            setTitle((String) variable);
        } else if (718 == variableId) {
            // accepted without being bound
            String ignored = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees the title change.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared atomically, so a title set after this point raises a
            // fresh bit for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final String title = this.title;
        // The header text is refreshed for the title bit 0x8 or the full refresh 0x20, for example
        // 0x8 after setTitle or 0x20 after invalidateAll. The child bits 0x1 to 0x4 do not trigger
        // it.
        if ((dirtyFlags & 0x28L) != 0) {
            TextStyleUtils.setLazyText(headerText, title);
        }
        // The children run on every pass, regardless of this binding's own flags.
        DataBindingBase2.executeBindingsOn(headerBinding);
        DataBindingBase2.executeBindingsOn(noRecommendationBinding);
        DataBindingBase2.executeBindingsOn(noInternetBinding);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean fieldSet = false;
        // localFieldId picks the child that changed; an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0:
                fieldSet = onChangeIncludeHeaderRecommendations((FundHouseHeaderBinding) object, fieldId);
                break;
            case 1:
                fieldSet = onChangeNoRecommendationFound((ChangeFilterBinding) object, fieldId);
                break;
            case 2:
                fieldSet = onChangeLayoutCompanyNoInternetConnection((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
                break;
        }
        return fieldSet;
    }

    private boolean onChangeIncludeHeaderRecommendations(final FundHouseHeaderBinding binding,
                                                         final int fieldId) {
        boolean fieldChanged = false;
        // Only fieldId 0 counts as a change and marks bit 0x1; any other field id is reported as
        // not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onChangeNoRecommendationFound(final ChangeFilterBinding binding,
                                                  final int fieldId) {
        boolean fieldChanged = false;
        // Only fieldId 0 counts as a change here, and it marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    private boolean onChangeLayoutCompanyNoInternetConnection(final LayoutCompanyNoInternetConnectionBinding binding,
                                                              final int fieldId) {
        boolean fieldChanged = false;
        // Only fieldId 0 counts as a change here, and it marks bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4L;
            }
            fieldChanged = true;
        }
        return fieldChanged;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also pushed to each child, so the three children follow the same lifecycle
        // owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        noRecommendationBinding.setLifecycleOwner(lifecycleOwner);
        noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The include sits under slot 0 and fills slots 2, 3 and 4 with the header,
        // no-recommendation and no-internet layouts in that order, matching the casts in the
        // constructor.
        includedLayouts.addIncludes(0, new int[]{2, 3, 4}, new String[]{"br_recos_fund_house_item_header", "br_no_recommendation_found", "layout_company_no_internet_connection"}, new int[]{R.layout.br_recos_fund_house_item_header, R.layout.br_no_recommendation_found, R.layout.layout_company_no_internet_connection});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.progressBar, 5);
        viewIndexMap.put(R.id.headerSeparator, 6);
        viewIndexMap.put(R.id.swipeRefresh, 7);
        viewIndexMap.put(R.id.recyclerView, 8);
    }
}
