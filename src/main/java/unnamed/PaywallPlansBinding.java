/*
 * Data binding that fills a LinearLayout with one inflated item view per subscription plan. Each
 * setter stores its value, sets one dirty bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings later takes and clears those bits in one step and redraws. In
 * multi-select mode it only moves the selection among the existing item views; otherwise it
 * discards the children and inflates a fresh item for each plan, wiring in the actions, index,
 * plan and view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;

public final class PaywallPlansBinding extends DataBindingBase2 {
    public final LinearLayout container;

    public ArticleShowPaywallHandler actions;

    public Boolean multiSelect;

    public List plans;

    public Integer selectedIndex;

    public PaywallPlansViewModel viewModel;
    /**
     * Bits are 0x1 selectedIndex, 0x2 plans, 0x4 actions, 0x8 multiSelect, 0x10 viewModel and 0x20
     * invalidateAll; any set bit means a rebind is pending.
     */
    public long dirtyFlags;


    public PaywallPlansBinding(DataBindingComponent dataBindingComponent, View view ) {
        super( view, 0, dataBindingComponent);
        // Maps the one bound view; index 0 is the container.
        Object[] objects = mapBindings(dataBindingComponent, view, 1, null, null);

        this.container = (LinearLayout) objects[0];

        // Set to all bits here, then replaced with 0x20 when invalidateAll runs below.
        this.dirtyFlags = -1L;


        this.container.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }


    public final void setViewModel( PaywallPlansViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x10L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter called during the
            // redraw marks a new pending rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer selectedIndex = this.selectedIndex;
        List plans = this.plans;
        ArticleShowPaywallHandler actions = this.actions;
        Boolean multiSelect = this.multiSelect;
        PaywallPlansViewModel viewModel = this.viewModel;
        // 0x3f covers all six bits, so any setter or invalidateAll triggers the redraw.
        long changed = flags & 0x3fL;
        int selected;
        boolean isMultiSelect;
        if (changed != 0L) {
            selected = safeUnbox(selectedIndex);
            isMultiSelect = safeUnbox(multiSelect);
        } else {
            selected = 0;
            isMultiSelect = false;
        }

        if (changed != 0L) {
            LinearLayout container = this.container;
            // A null or empty plan list leaves the current child views as they are.
            if (plans != null && plans.size() > 0) {
                if (isMultiSelect) {
                    // Existing item views are kept; only their selection is updated.
                    for (int i = 0; i < plans.size(); i++) {
                        // Relies on an earlier pass outside multi-select mode having inflated one
                        // child per plan, in plan order.
                        View child = container.getChildAt(i);
                        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                        ((SubscriptionPlanItemBinding) getBinding(child)).setSelected(i == selected);
                    }
                } else {
                    // Clearing first keeps exactly one child per plan. For example, with three
                    // plans and selectedIndex 1, items 0, 1 and 2 are added and only item 1 is
                    // marked selected.
                    container.removeAllViews();
                    int i = 0;
                    for (SubscriptionPlan plan : (List<SubscriptionPlan>) plans) {
                        // Inflated with attach set to false and added explicitly below, so the
                        // children follow the list order.
                        SubscriptionPlanItemBinding item = (SubscriptionPlanItemBinding) DataBinderRegistry.inflate(
                                LayoutInflater.from(container.getContext()), R.layout.view_item_paywall_plan, container,
                                false, null);
                        item.setPlanState(actions);
                        item.setSelected(i == selected);
                        item.setSelectedPosition(i);
                        item.setSubscriptionPlan(plan);
                        item.setPlansViewModel(viewModel);
                        container.addView(item.getRoot());
                        i++;
                    }
                }
            }
        }
    }


    public final void setActions(ArticleShowPaywallHandler actions) {
        this.actions = actions;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    public final void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x8L;
        }

        this.notifyPropertyChanged(331);
        super.requestRebind();
    }

    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }

        this.notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    public final void setPlans(List plans) {
        this.plans = plans;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        this.notifyPropertyChanged(704);
        super.requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate bit alone rather than adding that bit to
            // them.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }


    @Override
    public final boolean setVariable( int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        boolean handled = true;
        if (478 == variableId) {
            setSelectedIndex(((Integer) variable));
        } else if (704 == variableId) {
            setPlans(((List) variable));
        } else if (66 == variableId) {
            setActions(((ArticleShowPaywallHandler) variable));
        } else if (331 == variableId) {
            setMultiSelect(((Boolean) variable));
        } else if (4 == variableId) {
            setViewModel( (PaywallPlansViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
