/*
 * Declares the binding type for the section container layout. It holds two variables, a TabSection
 * and a SectionProgressHandler, which are read through getters and written through abstract
 * setters that a concrete binding implements. The static bind and inflate methods tie a view, or a
 * new inflation, to R.layout.list_item_section_container. The shorter forms supply the default
 * DataBindingComponent to the deprecated overloads, which make the base-class call and cast the
 * result.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;

public abstract class ListItemSectionContainerBinding extends ViewDataBinding {

    protected ListItemSectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public static ListItemSectionContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }




    public static ListItemSectionContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new layout is added to root or only uses root for its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    public static ListItemSectionContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSectionContainerBinding bind(View view, Object bindingComponent) {
        return (ListItemSectionContainerBinding)bind(bindingComponent, view, R.layout.list_item_section_container);
    }
    @Deprecated
    public static ListItemSectionContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemSectionContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_container, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemSectionContainerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attach, the caller adds the returned root view to a hierarchy
        // itself.
        return (ListItemSectionContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_container, null, false, bindingComponent);
    }
    /**
     * Set only through the concrete subclass, which also marks the binding dirty and requests a
     * rebind. The getter below just reads the stored field.
     */
    public abstract void setSectionProgressHandler(com.et.prime.view.dataBindingAdapters.SectionProgressHandler SectionProgressHandler);

    public com.et.prime.view.dataBindingAdapters.SectionProgressHandler getSectionProgressHandler() {
        return mSectionProgressHandler;
    }
    public abstract void setTabSection(com.et.prime.model.pojo.TabSection TabSection);

    public com.et.prime.model.pojo.TabSection getTabSection() {
        return mTabSection;
    }

    // variables
    protected com.et.prime.view.dataBindingAdapters.SectionProgressHandler mSectionProgressHandler;
    protected com.et.prime.model.pojo.TabSection mTabSection;
}
