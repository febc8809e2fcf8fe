/*
 * List item that binds an expandable section to the management-and-decision LiveData of a
 * financials view model. Each update goes to a dispatching observer together with the item's
 * binding and the view model. setLifecycleOwner must be called before bind; otherwise bind
 * attaches nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.company.viewmodel.FinancialsViewModel;

/** @noinspection DataFlowIssue*/
public final class ManageDecisionItemView extends BaseViewModelFragment2 {
    public ManageDecisionItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_mng_and_decision;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public LifecycleOwner lifecycleOwner;

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        // The holder's binding must be an ExpandableListBinding, or the cast fails.
        ExpandableListBinding binding = (ExpandableListBinding) holder.binding;
        FinancialsViewModel viewModel = (FinancialsViewModel) getViewModel();
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && viewModel != null) {
            LiveData companyFinancialsLD = viewModel.getMgnAndD();
            if (companyFinancialsLD != null) {
                // Observation follows the owner's lifecycle: LiveData delivers updates only while
                // the owner is at least started, and drops the observer once the owner is
                // destroyed.
                companyFinancialsLD.observe(owner, new DispatchingObserver(3, binding, viewModel));
            }
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

}
