/*
 * A ViewPager adapter over the onboarding pages returned by Utility.getOnboardingItems(true),
 * loaded once when the adapter is created. Each page is inflated as a data binding, given its
 * SubscriptionOnBoardingData and added to the container. The root view itself is the page key,
 * which isViewFromObject matches by identity and destroyItem removes.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.PrimeOnBoardPagerItemBinding;
import com.et.reader.models.SubscriptionOnBoardingData;

import java.util.ArrayList;

public final class OnBoardingPagerAdapter extends PagerAdapter {

    public final ArrayList pages = Utility.getOnboardingItems(true);

    /**
     * The container is cast to ViewPager, so any other container throws ClassCastException.
     */
    @Override
    public final void destroyItem(View container, int position, Object obj) {
        ((ViewPager) container).removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // This is the size of the list loaded at construction.
        return this.pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        PrimeOnBoardPagerItemBinding onBoardPager = (PrimeOnBoardPagerItemBinding) DataBindingBase2.inflateInternal(inflater, R.layout.prime_on_board_pager_item, container, false, null);
        onBoardPager.setData((SubscriptionOnBoardingData) this.pages.get(position));
        // The root has to be added to the container before it is returned, because the pager only
        // shows views that instantiateItem attached.
        container.addView(onBoardPager.getRoot());
        View root = onBoardPager.getRoot();
        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
