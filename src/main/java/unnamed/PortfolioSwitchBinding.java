/*
 * Binds ten variables into a layout holding a progress bar, a list, two text views and an included
 * error layout. Each setter stores its value, ORs its own bit into dirtyFlags under the lock,
 * notifies the property and requests a rebind. executeBindings snapshots and clears the flags and
 * derives visibilities from the enabled, collapsed, switch and error values. It writes only the
 * views whose masks match, then runs the included layout's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on the included layout, so the two bind as one
 * unit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public final class PortfolioSwitchBinding extends SharkKeyBinding {
   public static final IncludedLayoutInfo includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      // 13 is the binding-array size. The included corporate_error_layout sits under the root,
      // slot 0, and fills slot 5, which the constructor casts to ErrorStateBindingImpl.
      IncludedLayoutInfo layouts = new IncludedLayoutInfo(13);
      includedLayouts = layouts;
      layouts.setIncludes(0, new int[]{5}, new String[]{"corporate_error_layout"}, new int[]{R.layout.corporate_error_layout});
      viewIdMap = new SparseIntArray();
      // Slots 6 to 12 are plain views found by id; the root and slots 1 to 4 are not listed here.
      viewIdMap.put(R.id.portfolio_switch, 6);
      viewIdMap.put(R.id.sp_position_icon, 7);
      viewIdMap.put(R.id.position_group, 8);
      viewIdMap.put(R.id.divider, 9);
      viewIdMap.put(R.id.sp_exchange_icon, 10);
      viewIdMap.put(R.id.exchange_group, 11);
      viewIdMap.put(R.id.header_barrier, 12);
   }

   public PortfolioSwitchBinding(DataBindingComponent component, View view) {
      this(component, view, DataBindingBase.mapBindings(component, view, 13, includedLayouts, viewIdMap));
   }

   private PortfolioSwitchBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (View)bindings[9], (ErrorStateBindingImpl)bindings[5], (RecyclerView)bindings[3], (SwitchCompoundButton)bindings[6], (ProgressBar)bindings[4], (MontserratMediumTextView)bindings[2], (AppCompatImageView)bindings[10], (MontserratMediumTextView)bindings[1], (AppCompatImageView)bindings[7]);
      View divider = (View)bindings[9];
      ErrorStateBindingImpl errorBinding = (ErrorStateBindingImpl)bindings[5];
      Group exchangeGroup = (Group)bindings[11];
      Barrier headerBarrier = (Barrier)bindings[12];
      RecyclerView recycler = (RecyclerView)bindings[3];
      SwitchCompoundButton portfolioSwitch = (SwitchCompoundButton)bindings[6];
      Group positionGroup = (Group)bindings[8];
      this.dirtyFlags = -1L;
      // Makes the included error layout a child binding of this one.
      this.setContainedBinding(this.errorLayout);
      this.recyclerView.setTag(null);
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(null);
      this.progressBar.setTag(null);
      this.exchangeText.setTag(null);
      this.positionText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2048 alone is enough, because every mask that guards a view write in
         // executeBindings contains 0x800.
         this.dirtyFlags = 2048L;
      }

      this.errorLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A change still pending inside the included error layout also counts here.
      if (this.errorLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.errorLayout.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 is handled: it ORs in bit 1 and returns true. Any other
      // pair returns false and leaves the flags alone.
      if (localFieldId != 0) {
         return false;
      }

      ErrorStateBindingImpl errorBinding = (ErrorStateBindingImpl)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void setPortfolioEnabled(Boolean portfolioEnabled) {
      this.portfolioEnabled = portfolioEnabled;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(394);
      super.requestRebind();
   }

   @Override
   public final void setPositionLabel(String positionLabel) {
      this.positionLabel = positionLabel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(478);
      super.requestRebind();
   }

   @Override
   public final void setExchangeName(String exchangeName) {
      this.exchangeName = exchangeName;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(163);
      super.requestRebind();
   }

   @Override
   public final void setPageTitle(String pageTitle) {
      this.pageTitle = pageTitle;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(150);
      super.requestRebind();
   }

   @Override
   public final void setQuote(RetryListener quote) {
      this.quote = quote;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(518);
      super.requestRebind();
   }

   @Override
   public final void setSwitchChecked(Boolean switchChecked) {
      this.switchChecked = switchChecked;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(445);
      super.requestRebind();
   }

   @Override
   public final void setErrorVisible(Boolean errorVisible) {
      this.errorVisible = errorVisible;
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(441);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(InvestorAdapter viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void setCollapsed(Boolean collapsed) {
      this.collapsed = collapsed;
      synchronized (this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(299);
      super.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(159);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Each bit of dirtyFlags marks a changed variable; bit 0x800 forces a full rebind.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean portfolioEnabled = this.portfolioEnabled;
      String positionLabel = this.positionLabel;
      String exchangeName = this.exchangeName;
      String pageTitle = this.pageTitle;
      RetryListener quote = this.quote;
      Boolean switchChecked = this.switchChecked;
      Boolean errorVisible = this.errorVisible;
      InvestorAdapter viewModel = this.viewModel;
      Boolean collapsed = this.collapsed;
      String subtitle = this.subtitle;
      // 0x802 is portfolioEnabled plus a full rebind. Enabled shows the progress bar (0, VISIBLE),
      // while disabled or null hides it (8, GONE); 0x8000 or 0x4000 records which case was taken.
      long enabledMask = dirtyFlags & 0x802L;
      int gone = 8;
      boolean enabled;
      int progressVisibility;
      if (enabledMask != 0L) {
         enabled = DataBindingBase.safeUnbox(portfolioEnabled);
         if (enabledMask != 0L) {
            if (enabled) {
               dirtyFlags |= 0x8000L;
            } else {
               dirtyFlags |= 0x4000L;
            }
         }

         progressVisibility = enabled ? 0 : 8;
      } else {
         // These defaults are never written out: the progress write uses the same mask, and the
         // list logic below re-reads or overrides enabled.
         progressVisibility = 0;
         enabled = false;
      }

      // unchecked is 1 when switchChecked is false or null and 0 when it is true; 0x2000 or 0x1000
      // records the case.
      long switchMask = dirtyFlags & 0x840L;
      boolean showErrorLayout = true;
      int unchecked;
      if (switchMask != 0L) {
         int switchOn = DataBindingBase.safeUnbox(switchChecked) ? 1 : 0;
         if (switchMask != 0L) {
            dirtyFlags |= switchOn != 0 ? 8192L : 4096L;
         }

         unchecked = switchOn ^ 1;
      } else {
         unchecked = 0;
      }

      boolean collapsedOn;
      // collapsed is read when collapsed, portfolioEnabled, errorVisible or a full rebind is
      // dirty. 0x20000 or 0x10000 records it for the list branch, and 0x800000 or 0x400000 records
      // it for the error-layout branch.
      if ((dirtyFlags & 0xa82L) != 0L) {
         collapsedOn = DataBindingBase.safeUnbox(collapsed);
         if ((dirtyFlags & 0xa02L) != 0L) {
            if (collapsedOn) {
               dirtyFlags |= 0x20000L;
            } else {
               dirtyFlags |= 0x10000L;
            }
         }

         if ((dirtyFlags & 0xa80L) != 0L) {
            if (collapsedOn) {
               dirtyFlags |= 0x800000L;
            } else {
               dirtyFlags |= 0x400000L;
            }
         }
      } else {
         collapsedOn = false;
      }

      // Example: with only setCollapsed(false) dirty, the flags are 512, so the 0x802 block was
      // skipped and enabled is still the default false. 0x10000 has just been set, so
      // portfolioEnabled is read here before the list visibility uses it.
      if ((dirtyFlags & 0x10000L) != 0L) {
         enabled = DataBindingBase.safeUnbox(portfolioEnabled);
         if ((dirtyFlags & 0x802L) != 0L) {
            if (enabled) {
               dirtyFlags |= 0x8000L;
            } else {
               dirtyFlags |= 0x4000L;
            }
         }
      }

      // errorVisible is read only when collapsed was false under the error mask. When collapsed is
      // true, showErrorLayout stays true, so errorShown is not consulted.
      boolean errorShown = (dirtyFlags & 0x400000L) != 0L ? DataBindingBase.safeUnbox(errorVisible) : false;
      long listMask = dirtyFlags & 0xa02L;
      int listVisibility;
      // The list is hidden (8) when collapsed or portfolioEnabled is true, and shown (0) only when
      // both are false. Example: collapsed false and enabled true give GONE; both false give
      // VISIBLE.
      if (listMask != 0L) {
         if (collapsedOn) {
            enabled = true;
         }

         if (listMask != 0L) {
            dirtyFlags |= enabled ? 2097152L : 1048576L;
         }

         if (enabled) {
            listVisibility = 8;
         } else {
            listVisibility = 0;
         }
      } else {
         listVisibility = 0;
      }

      // The error layout is shown when collapsed is true or errorVisible is true, and gone
      // otherwise. Example: collapsed false and errorVisible null unbox to false, so the layout
      // becomes GONE.
      long errorMask = dirtyFlags & 0xa80L;
      int errorLayoutVisibility;
      if (errorMask != 0L) {
         if (!collapsedOn) {
            showErrorLayout = errorShown;
         }

         if (errorMask != 0L) {
            dirtyFlags |= showErrorLayout ? 524288L : 262144L;
         }

         errorLayoutVisibility = showErrorLayout ? 0 : gone;
      } else {
         errorLayoutVisibility = 0;
      }

      if ((dirtyFlags & 0xa80L) != 0L) {
         this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
      }

      // Each value passed into the included layout is guarded by its own variable bit plus 0x800,
      // so unchanged values are not sent again.
      if ((dirtyFlags & 0x840L) != 0L) {
         this.errorLayout.setUnchecked(unchecked);
      }

      if ((dirtyFlags & 0xc00L) != 0L) {
         this.errorLayout.setSubtitle(subtitle);
      }

      if ((0x810L & dirtyFlags) != 0L) {
         this.errorLayout.setTitle(pageTitle);
      }

      if ((0x880L & dirtyFlags) != 0L) {
         this.errorLayout.setErrorVisible(errorVisible);
      }

      if ((0x820L & dirtyFlags) != 0L) {
         this.errorLayout.setRetryListener(quote);
      }

      if ((0x900L & dirtyFlags) != 0L) {
         CheckUtils.bindAdapter(this.recyclerView, viewModel);
      }

      if ((dirtyFlags & 0xa02L) != 0L) {
         this.recyclerView.setVisibility(listVisibility);
      }

      if ((dirtyFlags & 0x802L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      if ((0x808L & dirtyFlags) != 0L) {
         TextStyleUtils.setLazyText(this.exchangeText, exchangeName);
      }

      if ((dirtyFlags & 0x804L) != 0L) {
         TextStyleUtils.setLazyText(this.positionText, positionLabel);
      }

      // Runs last, so the values just passed into the included layout are bound in this same pass.
      DataBindingBase.executeBindingsOn(this.errorLayout);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
      // false and change nothing.
      if (394 == variableId) {
         this.setPortfolioEnabled((Boolean)value);
         return true;
      }

      if (478 == variableId) {
         this.setPositionLabel((String)value);
         return true;
      }

      if (163 == variableId) {
         this.setExchangeName((String)value);
         return true;
      }

      if (150 == variableId) {
         this.setPageTitle((String)value);
         return true;
      }

      if (518 == variableId) {
         this.setQuote((RetryListener)value);
         return true;
      }

      if (445 == variableId) {
         this.setSwitchChecked((Boolean)value);
         return true;
      }

      if (441 == variableId) {
         this.setErrorVisible((Boolean)value);
         return true;
      }

      if (4 == variableId) {
         this.setViewModel((InvestorAdapter)value);
         return true;
      }

      if (299 == variableId) {
         this.setCollapsed((Boolean)value);
         return true;
      }

      if (159 == variableId) {
         this.setSubtitle((String)value);
         return true;
      }

      return false;
   }
}
