/*
 * Declares the binding for a markets scrip item row. It exposes ten non-null view references and
 * three bindable values (name, isUp, noChange) whose setters are left to subclasses, while the
 * getters return the stored fields. Static inflate and bind factories tie the class to
 * R.layout.et_markets_scrip_item_view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class EtMarketsScripItemViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout advDecProgBar;

    @NonNull
    public final Group advDecProgGroup;

    @NonNull
    public final MontserratRegularTextView advancesValue;

    @NonNull
    public final View benchmarkMarker;

    @NonNull
    public final MontserratMediumTextView change;

    @NonNull
    public final LinearLayout changeContainer;

    @NonNull
    public final MontserratBoldTextView currentValue;

    @NonNull
    public final MontserratRegularTextView declineValue;

    @NonNull
    public final View divider;

    @NonNull
    public final MontserratMediumTextView name;

    /**
     * Backing fields for the bindable values. The getters below read them, subclass setters write
     * them, and each stays null until set.
     */
    @Bindable
    protected Boolean mIsUp;

    @Bindable
    protected String mName;

    @Bindable
    protected Boolean mNoChange;

  /**
   * The views arrive already located by the subclass. _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields to track.
   */
  public EtMarketsScripItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advDecProgBar, Group advDecProgGroup, MontserratRegularTextView advancesValue,
      View benchmarkMarker, MontserratMediumTextView change, LinearLayout changeContainer,
      MontserratBoldTextView currentValue, MontserratRegularTextView declineValue, View divider,
      MontserratMediumTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advDecProgBar = advDecProgBar;
    this.advDecProgGroup = advDecProgGroup;
    this.advancesValue = advancesValue;
    this.benchmarkMarker = benchmarkMarker;
    this.change = change;
    this.changeContainer = changeContainer;
    this.currentValue = currentValue;
    this.declineValue = declineValue;
    this.divider = divider;
    this.name = name;
  }

  /**
   * Abstract, so each implementation decides whether setting the value also schedules a rebind.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsUp(@Nullable Boolean IsUp);

  @Nullable
  public Boolean getIsUp() {
    return mIsUp;
  }

  public abstract void setNoChange(@Nullable Boolean NoChange);

  @Nullable
  public Boolean getNoChange() {
    return mNoChange;
  }

  /**
   * The result is cast to this type, so a layout bound to a different binding class fails here
   * with ClassCastException. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static EtMarketsScripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EtMarketsScripItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.et_markets_scrip_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EtMarketsScripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EtMarketsScripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return (EtMarketsScripItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.et_markets_scrip_item_view, null, false, component);
  }

  @NonNull
  public static EtMarketsScripItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtMarketsScripItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The unqualified bind resolves to
    // ViewDataBinding's static bind(Object, View, int).
    return (EtMarketsScripItemViewBinding)bind(component, view, R.layout.et_markets_scrip_item_view);
  }

  public static EtMarketsScripItemViewBinding bind(@NonNull View view) {
    // Same as above, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
