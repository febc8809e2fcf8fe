/*
 * Data binding adapters, and the adapters they create, for a library screen of followed categories
 * and tabs. bindFavouriteItems inflates either a favourites list layout or an empty-state layout
 * into a container, handing the list layout a new FavouriteItemsAdapter as a binding variable.
 * bindFavouriteItemInRecyclerView gives such an adapter its category list and change listener and
 * attaches it to a RecyclerView. Each row binds its Category and listeners through its own
 * binding. bindViewPager builds a MyLibPagerAdapter that creates one page per tab title through
 * FragmentFactory.
 */
package com.et.prime.view.dataBindingAdapters;

import android.content.Context;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.feed.FavouriteItemsFeed;
import com.et.prime.model.pojo.Category;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.fragment.listener.OnFavouriteChangeListener;
import com.et.prime.view.fragment.tabFragments.FragmentFactory;

import java.util.ArrayList;

public class MyLibraryBindingAdapter {

    /**
     * All three attributes are required. A null adapter attaches nothing. Otherwise the list and
     * listener are set before setAdapter, so the first layout pass already sees them; a null list
     * shows zero rows.
     */
    @BindingAdapter({"bind:favouriteItemsAdapter", "bind:favouriteItemArrayList", "bind:onFavouriteChangeListener"})
    public static void bindFavouriteItemInRecyclerView(RecyclerView recyclerView, FavouriteItemsAdapter adapter, ArrayList<Category> favouriteItemArrayList, OnFavouriteChangeListener listener) {

        if (adapter == null) {
            return;
        }

        adapter.setFavouriteItemArrayList(favouriteItemArrayList);
        adapter.setOnFavouriteChangeListener(listener);
        recyclerView.setAdapter(adapter);

    }

    @BindingAdapter({"bind:myLibFollowingDto"})
    public static void bindFavouriteItems(LinearLayout layout, FavouriteItemsFeed myLibFollowingDto) {

        // Clearing first stops a rebind from stacking a second inflated layout under the old one.
        layout.removeAllViews();
        ViewDataBinding binding;

        // The list layout is used only when the feed and its list exist and the list holds at
        // least one item. A null feed, a null list or an empty list all get the empty-state
        // layout.
        if (myLibFollowingDto != null && myLibFollowingDto.getFavouriteItemsArrayList() != null && myLibFollowingDto.getFavouriteItemsArrayList().size() > 0) {
            // Inflated with no parent and added to layout afterwards. Without a parent, the root's
            // layout_ attributes from the XML are not turned into layout params.
            binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.list_favourites, null, false);
            //creating adapter for followed topics
            final FavouriteItemsAdapter favouriteItemsAdapter = new FavouriteItemsAdapter();
            binding.setVariable(BR.favouriteItems, myLibFollowingDto);
            binding.setVariable(BR.clickListener, new MyLibClickListener());
            binding.setVariable(BR.favouriteItemsAdapter, favouriteItemsAdapter);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.no_followed_category_view, null, false);
            binding.setVariable(BR.clickListener, new MyLibClickListener());
        }

        // Applying the variables now means the view is fully bound before it is added, rather than
        // on the next frame.
        binding.executePendingBindings();
        layout.addView(binding.getRoot());
    }

    /**
     * Shows the filled heart when the flag is true and the empty heart otherwise.
     */
    @BindingAdapter({"bind:isFavImage"})
    public static void bindIsFavouriteImageView(ImageView favouriteImageView, boolean isFavouriteFlag) {

        if (isFavouriteFlag) {
            favouriteImageView.setImageResource(R.drawable.ic_heart_filled);
        } else {
            favouriteImageView.setImageResource(R.drawable.ic_heart_empty);
        }

    }

    /**
     * A new pager adapter is built every time the binding runs, and its tab title strings are
     * passed on to FragmentFactory to make each page.
     */
    @BindingAdapter(value = {"bind:myLibFragmentManager", "bind:tabLibItems"})
    public static void bindViewPager(ViewPager viewPager, FragmentManager fragmentManager, ArrayList<String> myLibTabItems) {
        viewPager.setAdapter(new MyLibPagerAdapter(viewPager.getContext(), fragmentManager, myLibTabItems));
    }

    /**
     * The list and the listener are set from outside through setters and can be replaced later.
     * Rows appear once the adapter is attached with setAdapter.
     */
    public static class FavouriteItemsAdapter extends RecyclerView.Adapter<FavouriteItemsAdapter.FavouriteViewHolder> {

        private OnFavouriteChangeListener onFavouriteChangeListener;
        private ArrayList<Category> favouriteItemArrayList;

        public FavouriteItemsAdapter() {

        }

        @Override
        public FavouriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows are inflated against viewGroup to get its layout params but are not attached,
            // because RecyclerView attaches them itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_favourite, viewGroup, false);
            return new FavouriteViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(FavouriteViewHolder favouriteViewHolder, int i) {
            // Only called for positions below getItemCount, which is zero when the list is null,
            // so the list is non-null here.
            favouriteViewHolder.bind(favouriteItemArrayList.get(i));
        }

        @Override
        public int getItemCount() {
            return (favouriteItemArrayList != null) ? favouriteItemArrayList.size() : 0;
        }

        public void setFavouriteItemArrayList(ArrayList<Category> favouriteItemArrayList) {
            this.favouriteItemArrayList = favouriteItemArrayList;
        }

        public void setOnFavouriteChangeListener(OnFavouriteChangeListener onFavouriteChangeListener) {
            this.onFavouriteChangeListener = onFavouriteChangeListener;
        }

        /**
         * An inner, non-static class, so bind can read the enclosing adapter's current
         * onFavouriteChangeListener.
         */
        class FavouriteViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public FavouriteViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Each bind sets new click listener instances and the adapter's change listener. It
             * then executes the bindings at once, so a recycled row shows its new category without
             * waiting a frame.
             */
            void bind(Category category) {
                binding.setVariable(BR.favouriteItem, category);
                binding.setVariable(BR.clickListener, new MyLibClickListener());
                binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
                binding.setVariable(BR.onFavouriteChangeListener, onFavouriteChangeListener);


                binding.executePendingBindings();
            }
        }
    }

    /**
     * A state pager adapter in which each page's fragment comes from FragmentFactory for that
     * tab's title, and the same string is the page title. A null tab list gives zero pages.
     */
    public static class MyLibPagerAdapter extends FragmentStatePagerAdapter {

        private Context context;
        private FragmentManager fragmentManager;
        private ArrayList<String> myLibTabItems;

        public MyLibPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> myLibTabItems) {
            super(fragmentManager);
            this.context = context;
            this.fragmentManager = fragmentManager;
            this.myLibTabItems = myLibTabItems;
        }

        @Override
        public int getCount() {
            return (myLibTabItems != null) ? myLibTabItems.size() : 0;
        }


        @Override
        public Fragment getItem(int position) {

            // The position is below getCount, so get stays in range as long as the list is not
            // changed after the adapter is built.
            return FragmentFactory.getFragmentForMyLibrary(context, myLibTabItems.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return myLibTabItems.get(position);
        }
    }
}
