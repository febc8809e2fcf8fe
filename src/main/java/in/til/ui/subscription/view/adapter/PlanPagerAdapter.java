/*
 * Pages through plan groups, with one PlanGroupFragment for each entry of groups. The list starts
 * empty and callers fill it; getItemCount follows its size, and createFragment reads the group at
 * the requested position. Each page gets its serializable settings in an arguments Bundle, and its
 * parent fragment, view holder and listener as direct fields. The pages belong to the parent
 * fragment's child fragment manager and follow its lifecycle.
 */
package in.til.ui.subscription.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanGroup;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.view.fragments.PlanGroupFragment;
import in.til.ui.subscription.view.viewholder.PlanPageAdapter;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PlanPagerAdapter extends FragmentStateAdapter {

    public final ArrayList groups;
    public final int itemPosition;
    public final BFFSubscriptionPlan currentPlan;
    public final Fragment parentFragment;
    public final PlanSelectListener listener;
    public final boolean showCurrentPlan;
    public final PlanPageAdapter itemBinder;

    public PlanPagerAdapter(Fragment fragment, PlanSelectListener listener, int itemPosition, boolean z,
            BFFSubscriptionPlan bFFSubscriptionPlan, PlanPageAdapter itemViewBinder) {
        // The child fragment manager keeps the page fragments nested inside the parent fragment.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.parentFragment = fragment;
        this.listener = listener;
        this.itemPosition = itemPosition;
        this.showCurrentPlan = z;
        this.currentPlan = bFFSubscriptionPlan;
        this.itemBinder = itemViewBinder;
        this.groups = new ArrayList();
    }

    /**
     * Pager of a PlanPageViewHolder row; only PlanPageAdapter rows are handed to the page
     * fragments as their view holder.
     */
    public PlanPagerAdapter(Fragment fragment, PlanSelectListener listener, int itemPosition, boolean z,
            BFFSubscriptionPlan bFFSubscriptionPlan, in.til.ui.subscription.view.viewholder.PlanPageViewHolder holder) {
        this(fragment, listener, itemPosition, z, bFFSubscriptionPlan, (PlanPageAdapter) null);
    }

    @Override
    public final Fragment createFragment(int i) {
        ArrayList arrayList = this.groups;
        // True only when there is exactly one group: 1 group gives true and 3 groups give false;
        // stored under "group_size".
        boolean z = arrayList.size() == 1;
        // The position must be below groups.size(); otherwise get throws
        // IndexOutOfBoundsException.
        PlanGroup planGroup = (PlanGroup) arrayList.get(i);
        PlanSelectListener listener = this.listener;
        // Throws NullPointerException for a null listener before any page is built.
        listener.getClass();
        PlanGroupFragment planGroupFragment = new PlanGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_data", planGroup);
        bundle.putInt("tab_position", i);
        bundle.putInt("item_position", this.itemPosition);
        bundle.putBoolean("group_size", z);
        bundle.putBoolean("show_current_plan", this.showCurrentPlan);
        bundle.putSerializable("key_current_plan", this.currentPlan);
        planGroupFragment.setArguments(bundle);

        // These three are set on the instance rather than in the Bundle, so only this fragment
        // object holds them.
        planGroupFragment.parentPageFragment = this.parentFragment;
        planGroupFragment.setPlanViewHolder(this.itemBinder);
        planGroupFragment.planSelectListener = listener;
        return planGroupFragment;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }
}
