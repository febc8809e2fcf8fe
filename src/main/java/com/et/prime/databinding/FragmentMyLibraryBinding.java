/*
 * Declares the binding type for the fragment_my_library layout. It holds the view pager and the
 * two bound variables, and leaves their setters to the implementing class. Its static factories
 * inflate or bind the layout through ViewDataBinding. Factories without a component argument pass
 * DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentMyLibraryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These hold the last values passed to the setters, and the getters return them as they are.
     * Both are null until set.
     */
    protected ArrayList<String> mMyLibTabItems;
    protected FragmentManager mFragmentManager;

    public final androidx.viewpager.widget.ViewPager libPager;

    protected FragmentMyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager libPager
        ) {
        // The untyped component is cast here, so a non-null argument of any other type fails with
        // ClassCastException.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.libPager = libPager;
    }
    public abstract void setMyLibTabItems(ArrayList<String> MyLibTabItems);
    public ArrayList<String> getMyLibTabItems() {
        return mMyLibTabItems;
    }
    public abstract void setFragmentManager(FragmentManager FragmentManager);
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
    public static FragmentMyLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyLibraryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMyLibraryBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_my_library, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentMyLibraryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // view itself.
        return (FragmentMyLibraryBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_my_library, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMyLibraryBinding bind(View view, Object bindingComponent) {
        // Binds a view tree that already holds this layout instead of inflating a new one.
        return (FragmentMyLibraryBinding)bind(bindingComponent, view, com.et.prime.R.layout.fragment_my_library);
    }
}
