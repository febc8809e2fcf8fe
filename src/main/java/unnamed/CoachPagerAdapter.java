/*
 * Fragment adapter for a fixed three-page instruction pager. For each position it reads a
 * localized title from the context's resources and pairs it with an instruction key in a
 * CoachInstructItem. It then hands that item to a new CoachInstructFragment as its argument, under
 * the key parcelable_instruction_item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.R;
import com.et.reader.quickReads.modals.CoachInstructItem;

public final class CoachPagerAdapter extends BaseFragmentStateAdapter {
    /**
     * The constructor does not set this field, so while it is null every page gets a null title.
     */
    public Context context;

    @Override
    public final Fragment createFragment(int position) {
        Fragment fm;
        CoachInstructItem item;
        Resources resources;
        String title;
        Bundle bundle;
        Context context = this.context;
        // Position 0 uses swipe_up_down and position 1 uses swipe_left_dev. Any other position
        // gets the tap_dev text with an empty key.
        switch (position) {
            case 0:
                // A null context or null resources leaves the title null instead of throwing.
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        title = resources.getString(R.string.swipe_up_down);
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }

                // Each call builds a fresh fragment and its own Bundle, so no two pages share
                // argument state.
                item = new CoachInstructItem(title, "swipe_up_down");
                fm = new CoachInstructFragment();
                bundle = new Bundle();
                bundle.putParcelable("parcelable_instruction_item", item);
                fm.setArguments(bundle);
                break;
            case 1:
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        title = resources.getString(R.string.swipe_left);
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }

                item = new CoachInstructItem(title, "swipe_left_dev");
                fm = new CoachInstructFragment();
                bundle = new Bundle();
                bundle.putParcelable("parcelable_instruction_item", item);
                fm.setArguments(bundle);
                break;
            // Because getItemCount returns 3, in practice this branch serves position 2.
            default:
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        title = resources.getString(R.string.tap_dev);
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
                item = new CoachInstructItem(title, "");
                fm = new CoachInstructFragment();
                bundle = new Bundle();
                bundle.putParcelable("parcelable_instruction_item", item);
                fm.setArguments(bundle);
                break;
        }

        return fm;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed, and positions 0 to 2 map onto the three branches of
        // createFragment.
        return 3;
    }

    public CoachPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
