/*
 * Builds a two-page sheet with a Details page and an Attachments page in a ViewPager2, labels the
 * pages through a TabLayout, and removes itself when the close image is tapped. LiveUiFragment
 * adds it to the activity's fragment manager under the tag "infoFragment", and the close handler
 * looks that tag up in the same manager, so the two tags must match.
 */
package in.slike.player.ui.liveui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.slike.player.ui.R;

public final class InfoSheetFragment extends Fragment {

    public static InfoSheetFragment newInstance() {
        InfoSheetFragment fragment = new InfoSheetFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_infosheet, container, false);
        ViewPager2 viewPager2 = view.findViewById(R.id.viewpager);
        ImageView imageView = (ImageView)view.findViewById(R.id.close);
        // Pages are managed by this sheet's child fragment manager and lifecycle.
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(getActivity());
        viewPager2.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // The mediator keeps tab selection and pager position in step; position 0 gets the Details
        // label and every other position gets the Attachments label, matching the choice made in
        // createFragment.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            if(position == 0){
                tab.setText("      Details      ");
            } else{
                tab.setText("      Attachments      ");
            }
        });
        // attach must run after the adapter is set, because the mediator builds its tabs from the
        // adapter's item count.
        mediator.attach();

        imageView.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, so a late click does
            // nothing.
            if (getActivity() != null) {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                Fragment fragment = manager.findFragmentByTag("infoFragment");
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                }
            }
        });
        return view;
    }

    public class ScreenSlidePagerAdapter extends FragmentStateAdapter{

        public ScreenSlidePagerAdapter(FragmentActivity fa) {
            super(InfoSheetFragment.this.getChildFragmentManager(), InfoSheetFragment.this.getLifecycle());
        }
        @Override
        public Fragment createFragment(int position) {
            if(position == 0){
                return new Details();
            } else{
                return new Attachment();
            }
        }
        @Override
        public int getItemCount() {
            // Fixed at two pages, matching the two branches of createFragment and the two tab
            // labels.
            return 2;
        }
    }


}
