/*
 * Declares the typed handle for the item_data_collection_mutliple_choice layout: two RecyclerView
 * references and a nullable Integer type, which the concrete subclass turns into view visibility.
 * The static inflate and bind methods are the entry points. Each resolves a binding through
 * ViewDataBinding using this layout id. The forms without a component fill in DataBindingUtil's
 * default component and then call the deprecated forms that take one. The view fields are fixed at
 * construction, while type can change at any time through setType.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public abstract class ItemDataCollectionMutlipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held here so getType can read it. Only subclass setters write it, and null is allowed.
   */
  @Bindable
  protected Integer mType;

  public ItemDataCollectionMutlipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerView = recyclerView;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemDataCollectionMutlipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater use root's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCollectionMutlipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataCollectionMutlipleChoiceBinding>inflateInternal(inflater, R.layout.item_data_collection_mutliple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataCollectionMutlipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCollectionMutlipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<ItemDataCollectionMutlipleChoiceBinding>inflateInternal(inflater, R.layout.item_data_collection_mutliple_choice, null, false, component);
  }

  public static ItemDataCollectionMutlipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataCollectionMutlipleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDataCollectionMutlipleChoiceBinding)bind(component, view, R.layout.item_data_collection_mutliple_choice);
  }
}
