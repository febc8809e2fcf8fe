/*
 * Concrete binding for view_company_sh_generic. The constructor has mapBindings walk the root view
 * into a four-slot array: the root ConstraintLayout goes to slot 0, and sViewsWithIds places the
 * date text, the chart and the table at slots 1 to 3. The layout binds no variables, so the
 * dirty-flag methods only track whether a rebind has been requested, and executeBindings just
 * clears that flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;
import com.evrencoskun.tableview.TableView;
import com.highsoft.highcharts.core.HIChartView;

public class ViewCompanyShGenericBindingImpl extends ViewCompanyShGenericBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes in the array mapBindings returns. The private
    // constructor casts slots 2, 3 and 1 to the chart, the table and the text view, so the two
    // must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sh_updated_date, 1);
    sViewsWithIds.put(R.id.sh_hi_chart_view, 2);
    sViewsWithIds.put(R.id.sh_table_view, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewCompanyShGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewCompanyShGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.highsoft.highcharts.core.HIChartView) bindings[2]
        , (com.evrencoskun.tableview.TableView) bindings[3]
        , (com.et.fonts.MontserratMediumItalicTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs and zeroes it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
