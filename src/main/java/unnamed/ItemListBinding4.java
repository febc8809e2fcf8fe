/*
 * Binds an ItemList and two Boolean fields onto a six-view row. The title shows the net change
 * with a colored arrow and the percent change, the subtitle shows the index name and the badge
 * shows the last value. Two views take their visibility from the Boolean fields. Each setter
 * stores its value, sets a dirtyFlags bit under the lock and requests a rebind. executeBindings
 * then updates only the views whose bits are set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.market.model.ItemList;
import com.google.android.material.textview.MaterialTextView;

public final class ItemListBinding4 extends ItemListBinding3 {

  /**
   * Bit 0x1 is itemList, 0x2 the selected field, 0x4 the expanded field and 0x8 a full refresh.
   * Starting at -1 marks everything pending until invalidateAll resets it to 0x8.
   */
  public long dirtyFlags = -1L;

  public ItemListBinding4(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding2.mapBindings(bindingComponent, view, 6, null, null));
  }

  private ItemListBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0],
      (MaterialTextView) bindings[1], (View) bindings[4], (MaterialTextView) bindings[2], (View) bindings[5]);
    titleView.setTag(null);
    rootLayout.setTag(null);
    subtitleView.setTag(null);
    dividerView.setTag(null);
    badgeView.setTag(null);
    footerDivider.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public @Override final void setItemList(ItemList newValue) {
    itemList = (ItemList) newValue;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  public @Override final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setter running during this pass sets a
    // fresh bit and triggers another rebind instead of being lost.
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L; }
    ItemList itemList = this.itemList;
    Boolean selected = this.selected;
    Boolean expanded = this.expanded;
    String itemListIndexName = null;
    String itemListLastValueToString = null;
    int selectedBoxingGot = 0;
    int expandedBoxingGotExpanded = 0;
    boolean selectedUnbox = false;
    boolean expandedSafeUnbox6 = false;
    String itemListNetChange = null;
    Double itemListLastValue = null;
    Double itemListNetChange1 = null;

    // Mask 9 is itemList or a full refresh, 0xa is selected or full and 0xc is expanded or full.
    // For example, after invalidateAll the flags are 8, and 8 shares a bit with every mask, so all
    // blocks run.
    if ((dirtyFlags & 9L) != 0)
    {
      if (itemList != null) {
        itemListIndexName = itemList.getIndexName();
        itemListLastValue = itemList.getLastValue();
        itemListNetChange1 = itemList.getNetChange();
      }
      itemListLastValueToString = (itemListLastValue != null) ? itemListLastValue.toString() : null;
      itemListNetChange = (itemListNetChange1 != null) ? String.valueOf(itemListNetChange1).toString() : null;
    }

    if ((dirtyFlags & 0xaL) != 0)
    {
      selectedUnbox = ViewDataBinding2.safeUnbox(selected);
      if((dirtyFlags & 0xaL) != 0)
      {
        if(selectedUnbox)
        {
          dirtyFlags |= 64 ;
        }
        else
        {
          dirtyFlags |= 128 ;
        }
      }

      // A true selected field hides footerDivider and a false one shows it.
      selectedBoxingGot = selectedUnbox
        ? View.GONE
        : View.VISIBLE;
    }
    if ((dirtyFlags & 0xcL) != 0)
    {
      expandedSafeUnbox6 = ViewDataBinding2.safeUnbox(expanded);
      if((dirtyFlags & 0xcL) != 0)
      {
        if(expandedSafeUnbox6)
        {
          dirtyFlags |= 32 ;
        }
        else
        {
          dirtyFlags |= 16 ;
        }
      }

      // A true expanded field shows dividerView and a false one hides it.
      expandedBoxingGotExpanded = (expandedSafeUnbox6)
        ? View.VISIBLE
        : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 9L) != 0) {
      MaterialTextView titleView = this.titleView;
      // Net change with an up or down arrow and color, followed by the percent change
      if (!TextUtils.isEmpty(itemListNetChange)) {
        Double netChange = itemList.getNetChange();
        // Zero counts as a gain: a net change of 0.0 gets the green up arrow and the positive
        // color.
        if ((float) netChange.doubleValue() >= 0.0F) {
          titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
          titleView.setCompoundDrawablePadding(4);
          titleView.setTextColor(titleView.getContext().getColor(R.color.positive_text_color_009b2c));
        } else {
          titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
          titleView.setCompoundDrawablePadding(4);
          titleView.setTextColor(titleView.getContext().getColor(R.color.negative_text_color));
        }
        if (!TextUtils.isEmpty(String.valueOf(itemList.getPerChange()))) {
          Double roundedNetChange = itemList.getNetChange();
          // The net change is rounded to two places and formatted, then followed by the percent
          // change in parentheses with a percent sign.
          titleView.setText(CommonUtils.formatNumber(CommonUtils.roundOff(2, (float) roundedNetChange.doubleValue()))
            + " (" + itemList.getPerChange() + "%)");
        }
      }
      this.subtitleView.setText(itemListIndexName);
      TextStyleUtils.setLazyText(this.badgeView, itemListLastValueToString);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.dividerView.setVisibility(expandedBoxingGotExpanded);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.footerDivider.setVisibility(selectedBoxingGot);
    }
  }
  /**
   * Stores the value in the expanded field and marks bit 0x4, so this setter drives dividerView
   * visibility.
   */
  public @Override final void setSelected(Boolean newValue) {
    expanded = newValue;
    synchronized (this) { dirtyFlags |= 0x4L; }
    notifyPropertyChanged(566);
    super.requestRebind();
  }

  /**
   * Stores the value in the selected field and marks bit 0x2, so this setter drives footerDivider
   * visibility.
   */
  public @Override final void setExpanded(Boolean newValue) {
    selected = newValue;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(621);
    super.requestRebind();
  }

  public @Override final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) { return true; }
    }
    return false;
  }

  public @Override final void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x8L; }
    requestRebind();
  }

  public @Override final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  /**
   * Ids outside the three handled ones return false and change nothing, and a value of the wrong
   * type throws ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (344 == variableId) {
      setItemList((ItemList) variable);
      variableSet = true;
    } else  if (621 == variableId) {
      setExpanded((Boolean) variable);
      variableSet = true;
    } else  if (566 == variableId) {
      setSelected((Boolean) variable);
      variableSet = true;
    }
    return variableSet;
  }

}
