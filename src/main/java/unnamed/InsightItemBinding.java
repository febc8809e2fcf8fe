/*
 * Data binding for an insight feed item. Each setter stores its variable, sets a dirty bit under
 * the object lock, notifies its BR id and requests a rebind. executeBindings later takes and
 * clears those bits, writes the insight's texts, image and the arrow visibility into the views,
 * and passes the changed per-item variables to the included feed-action binding before flushing
 * that binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * included binding.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.Item;

import java.util.ArrayList;

public final class InsightItemBinding extends DataBindingBase2 {
  public final View dividerView;
  public final AppCompatImageView arrowIcon;
  public final MontserratRegularTextView firstItemText;
  public final MontserratRegularTextView secondItemText;
  public final MontserratRegularTextView thirdItemText;
  public final MontserratRegularTextView fourthItemText;
  public final FaustinaSemiBoldTextView descriptionText;
  public final MontserratMediumTextView displayNameText;
  public final AppCompatImageView entityIcon;
  public final MontserratBoldTextView entityNameText;
  public final FeedActionBinding includedBinding;
  /**
   * 16 slots, matching the 16-element array that mapBindings returns.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);
  /**
   * Maps the ids of views that have no bindings to array slots 12 to 15.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  public Boolean isExpanded;
  public Insight insight;
  public Boolean isEnabled;
  public ClickHandler interaction;
  public Boolean isVisible;
  public ActionData actions;
  public String entityName;
  public final ConstraintLayout rootLayout;
  /**
   * Dirty bits: 1 included binding, 2 visible, 4 actions, 8 expanded, 0x10 insight, 0x20 enabled,
   * 0x40 interaction, 0x80 entityName, 0x100 everything.
   */
  public long dirtyFlags;
  
  public InsightItemBinding(View view) {
    // One observed field, local id 0, which is the included binding handled in onFieldChange.
    super(view, 1, null);
    // Slots 0 to 10 are views tagged in the layout, 11 is the included binding and 12 to 15 are
    // the views found by id.
    Object[] objArr = ViewDataBinding.mapBindings(null, view, 16, INCLUDES, VIEWS_WITH_IDS);
    
    AppCompatImageView appCompatImageView = (AppCompatImageView)objArr[14];
    LinearLayout linearLayout = (LinearLayout)objArr[15];
    ConstraintLayout rootLayout = (ConstraintLayout)objArr[13];
    View view2 = (View)objArr[12];
    ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[2];
    MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objArr[9];
    MontserratRegularTextView montserratRegularTextView2 = (MontserratRegularTextView) objArr[10];
    MontserratRegularTextView montserratRegularTextView3 = (MontserratRegularTextView) objArr[7];
    MontserratRegularTextView montserratRegularTextView4 = (MontserratRegularTextView) objArr[8];
    FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) objArr[6];
    MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) objArr[4];
    AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[3];
    MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objArr[5];
    FeedActionBinding feedActionBinding = (FeedActionBinding) objArr[11];
    
    this.rootLayout = rootLayout;
    this.dividerView = view2;
    this.arrowIcon = appCompatImageView2;
    this.firstItemText = montserratRegularTextView;
    this.secondItemText = montserratRegularTextView2;
    this.thirdItemText = montserratRegularTextView3;
    this.fourthItemText = montserratRegularTextView4;
    this.descriptionText = faustinaSemiBoldTextView;
    this.displayNameText = montserratMediumTextView;
    this.entityIcon = appCompatImageView3;
    this.entityNameText = montserratBoldTextView;
    this.includedBinding = feedActionBinding;
    
    // Starts with all bits set; invalidateAll below narrows this to the 0x100 bit.
    this.dirtyFlags = -1L;
    // The binding tags are cleared once the views are mapped.
    constraintLayout.setTag(null);
    ((ConstraintLayout) objArr[0]).setTag(null);
    appCompatImageView2.setTag(null);
    montserratRegularTextView.setTag(null);
    montserratRegularTextView2.setTag(null);
    montserratRegularTextView3.setTag(null);
    montserratRegularTextView4.setTag(null);
    faustinaSemiBoldTextView.setTag(null);
    montserratMediumTextView.setTag(null);
    appCompatImageView3.setTag(null);
    montserratBoldTextView.setTag(null);
    // Registers the included binding as a child so its changes reach onFieldChange.
    setContainedBinding(feedActionBinding);
    setRootTag(view);
    invalidateAll();
  }
  
  public final void setActions(ActionData actions2) {
    actions = actions2;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    // The BR ids used here (533, 428, 558, 596, 344, 565, 624) are the same ones setVariable
    // dispatches on.
    notifyPropertyChanged(533);
    super.requestRebind();
  }
  
  public final void setEntityName(String entityName2) {
    entityName = entityName2;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(428);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long j9;
    // Reading and clearing under the lock means a setter that runs during this pass sets its bit
    // for the next pass, so its change is not lost.
    synchronized (this) {
      j9 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean visible = this.isVisible;
    ActionData actionData = this.actions;
    Boolean expanded = this.isExpanded;
    Insight insight2 = this.insight;
    Boolean enabled = this.isEnabled;
    ClickHandler interactionHandler = this.interaction;
    String str5 = this.entityName;
    // Each mask pairs one variable's bit with 0x100, so a full invalidation rebinds everything;
    // 0x102 means visible or all.
    long j6 = j9 & 0x102L;
    int i;
    if (j6 != 0L) {
      boolean z = ViewDataBinding.safeUnbox(visible);
      if (j6 != 0L) {
        j9 |= z ? 1024L : 512L;
      }
      // 4 is View.INVISIBLE; safeUnbox turns null into false, so visible=null hides the arrow but
      // keeps its space.
      i = z ? 0 : 4;
    } else {
      i = 0;
    }
    long j3 = j9 & 0x104L;
    long j2 = j9 & 0x108L;
    long j4 = j9 & 0x110L;
    String str2;
    ArrayList<Item> items;
    String str3;
    String str4;
    // If insight is dirty but null, every string and the list become null, which clears those
    // views.
    if (j4 != 0L && insight2 != null) {
      str2 = insight2.getEntityNm();
      items = insight2.getItems();
      str3 = insight2.getDesc();
      str4 = insight2.getDpName();
    } else {
      str2 = null;
      items = null;
      str3 = null;
      str4 = null;
    }
    long j7 = j9 & 0x120L;
    long j5 = j9 & 0x140L;
    long flags = j9 & 0x180L;
    if ((j9 & 0x102L) != 0L) {
      this.arrowIcon.setVisibility(i);
    }
    if (j4 != 0L) {
      // Item 0 feeds the first title and third text, item 1 the second title and fourth text; the
      // list passed on may be null.
      ItemTextBinder.bindItemTitle(firstItemText, items, 0);
      ItemTextBinder.bindItemTitle(secondItemText, items, 1);
      ItemTextBinder.bindItemSubtitle(thirdItemText, items, 0);
      ItemTextBinder.bindItemSubtitle(fourthItemText, items, 1);
      TextViewBindingAdapter.setText(descriptionText, str3);
      TextViewBindingAdapter.setText(displayNameText, str4);
      ImageBinder.setImage(entityIcon, insight2);
      TextViewBindingAdapter.setText(entityNameText, str2);
    }
    // The included binding receives each of its five variables only when that variable's own bit,
    // or 0x100, is dirty.
    if (flags != 0L) {
      this.includedBinding.setEntityName(str5);
    }
    if (j3 != 0L) {
      this.includedBinding.setActions(actionData);
    }
    if (j5 != 0L) {
      this.includedBinding.setInteraction(interactionHandler);
    }
    if (j2 != 0L) {
      this.includedBinding.setExpanded(expanded);
    }
    if (j7 != 0L) {
      this.includedBinding.setEnabled(enabled);
    }
    // Runs the included binding's pending work now so nested views update in the same pass.
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }
  
  public final void setInteraction(ClickHandler clickHandler) {
    interaction = clickHandler;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(558);
    super.requestRebind();
  }
  
  public final void setVisible(Boolean bool) {
    isVisible = bool;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(596);
    super.requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if either this binding's own bits or the included binding have work.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing any individual bits with the single "all" bit.
      dirtyFlags = 256L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int n, Object object, int n2) {
    if (n != 0) {
      return false;
    }
    FeedActionBinding feedActionBinding = (FeedActionBinding)object;
    // Only a whole-object change (id 0) of the included binding sets bit 1 and reports it handled;
    // other ids return false.
    if (n2 == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int n, Object object) {
    // Unknown ids return false; expanded (565) and enabled (624) are handled inline with bits 8
    // and 0x20.
    if (596 == n) {
      setVisible((Boolean)object);
      return true;
    }
    if (533 == n) {
      setActions((ActionData) object);
      return true;
    }
    if (565 == n) {
      this.isExpanded = (Boolean) object;
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(565);
      super.requestRebind();
      return true;
    }
    if (344 == n) {
      setInsight((Insight) object);
      return true;
    }
    if (624 == n) {
      this.isEnabled = (Boolean) object;
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }
      this.notifyPropertyChanged(624);
      super.requestRebind();
      return true;
    }
    if (558 == n) {
      setInteraction((ClickHandler) object);
      return true;
    }
    if (428 == n) {
      setEntityName((String) object);
      return true;
    }
    return false;
  }
  
  public final void setInsight(Insight insight2) {
    insight = insight2;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(344);
    super.requestRebind();
  }
  
  static {
    String[] includes = {
      "view_item_feed_action"
    };
    
    // Places the included view_item_feed_action layout in slot 11, under the view in slot 1.
    INCLUDES.setIncludes(1, includes, new int[]{11}, new int[]{R.layout.view_item_feed_action});
    
    VIEWS_WITH_IDS = new SparseIntArray();
    SparseIntArray arr = VIEWS_WITH_IDS;
    // The divider, display name container, arrow and bottom divider fill slots 12 to 15.
    arr.put(R.id.divider, 12);
    arr.put(R.id.display_name_container, 13);
    arr.put(R.id.arrow, 14);
    arr.put(R.id.bottom_divider, 15);
  }
}
