/*
 * Hosts the library screen, a tabbed pager whose four tab titles and child fragment manager are
 * passed to the layout binding. The host activity is reached through PrimeInterface: onAttach
 * stores it and enters prime mode, and onDetach leaves it. onViewCreated styles the status bar,
 * action bar and toolbar navigation, then binds the tabs, and onDestroyView restores the system UI
 * flags saved there. Child listing fragments call notifySessionReset here, which rebinds the pager
 * adapter so its pages are rebuilt.
 */
package com.et.prime.view.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.et.prime.BR;
import com.et.prime.PrimeInterface;
import com.et.prime.R;
import com.et.prime.databinding.FragmentMyLibraryBinding;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;

import java.util.ArrayList;

public class MyLibraryFragment extends BaseViewBindingFragment {
    /**
     * System UI flags of the decor view, captured in onViewCreated before the light status bar
     * flag is applied and written back in onDestroyView; only read or written on API 23 and above.
     */
    int decorSystemUIVisibility;
    /**
     * Host activity cast in onAttach; it is null before that, which is why setToolbarTitleColor
     * checks it.
     */
    private PrimeInterface primeInterface;

    public static MyLibraryFragment getInstance() {
        return new MyLibraryFragment();
    }

    /**
     * Swaps the drawer toggle's own indicator for a black-tinted menu icon on the toolbar. The
     * indicator is disabled first so that the toolbar's navigation icon and its click listener
     * take effect.
     */
    private void setHomeUpDrawable() {
        Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.ic_menu_icon);
        // SRC_ATOP keeps the icon's shape and alpha while painting its visible pixels black.
        upArrow.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        primeInterface.getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
        primeInterface.getActionToolbar().setNavigationIcon(upArrow);
        primeInterface.getActionToolbar().setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.primeColorBlack));
        primeInterface.getActionToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the left drawer
                if (primeInterface.getDrawerLayout().isDrawerOpen(Gravity.LEFT)) {
                    primeInterface.getDrawerLayout().closeDrawer(Gravity.LEFT, true);
                } else
                    primeInterface.getDrawerLayout().openDrawer(Gravity.LEFT, true);
            }
        });
    }

    private void setToolbarTitleColor() {
        if (primeInterface != null)
            primeInterface.getActionToolbar().setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.primeColorBlack));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_library;
    }

    /**
     * setAdapter moves the pager back to page 0, so the current index is read first and restored
     * afterwards. For example, a reset while on HISTORY (index 2) rebuilds the pages and returns
     * to HISTORY.
     */
    @Override
    public void notifySessionReset() {
        setToolbarTitleColor();
        ViewPager viewPager = ((FragmentMyLibraryBinding) binding).libPager;
        MyLibraryBindingAdapter.MyLibPagerAdapter viewPagerAdapter = (MyLibraryBindingAdapter.MyLibPagerAdapter) viewPager.getAdapter();
        if (viewPager != null) {
            // re-setting the adapter rebuilds the tab pages
            int currentItem = viewPager.getCurrentItem();
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(currentItem);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "My Library";
        // The cast throws ClassCastException if the host activity does not implement
        // PrimeInterface.
        primeInterface = (PrimeInterface) context;
        // Balanced by onPrimeModeExit in onDetach, so prime mode lasts for the whole time the
        // fragment is attached.
        primeInterface.onPrimeModeEnter();             //host will enter prime mode
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the flags captured in onViewCreated, undoing the light status bar set there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getActivity().getWindow().getDecorView().setSystemUiVisibility(decorSystemUIVisibility);
        if (primeInterface.getActionBarPrime() != null)
            primeInterface.getActionBarPrime().setIcon(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        primeInterface.onPrimeModeExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitleColor();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The current flags are saved before they are overwritten so onDestroyView can restore
        // them. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getActivity().getWindow().getDecorView();
            decorSystemUIVisibility = decor.getSystemUiVisibility();
            // This replaces every existing flag with only the light status bar flag, which draws
            // dark status bar icons.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Status bar colouring needs API 21. The action bar background is set in the same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.primeColorPrimaryDark));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primeColorPrimary)));

        }
        setHomeUpDrawable();
        // Tab titles in pager order. The child fragment manager passed with them nests the page
        // fragments under this one, which is how they reach it through getParentFragment.
        ArrayList<String> myLibTabItems = new ArrayList<>();
        myLibTabItems.add("SAVED");
        myLibTabItems.add("FAVOURITES");
        myLibTabItems.add("HISTORY");
        myLibTabItems.add("DOWNLOADS");

        binding.setVariable(BR.fragmentManager, getChildFragmentManager());
        binding.setVariable(BR.myLibTabItems, myLibTabItems);
        // Applies the bindings immediately instead of on the next frame, so the pager is set up
        // before the view is drawn.
        binding.executePendingBindings();

    }
}
