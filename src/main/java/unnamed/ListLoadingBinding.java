package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;

public final class ListLoadingBinding extends DataBindingBase2 {
   public static final IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;
   public final RelativeLayout contentLayout;
   public final LottieAnimationView progressView;
   public final LinearLayout root;
   public final ErrorStateBinding4 errorBinding;
   public Boolean loading;
   public Boolean empty;
   public Boolean offline;
   public final RelativeLayout overlayLayout;
   public String category;
   public long dirtyFlags = -1L;

   static {
      String[] layoutNames = new String[]{"et_error_layout"};
      int[] indexes = new int[]{4};
      int[] layoutIds = new int[]{R.layout.et_error_layout};
      includes = new IncludedLayouts(6);
      includes.setIncludes(0, layoutNames, indexes, layoutIds);
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.list_progressBar, 5);
   }

   public ListLoadingBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 6, includes, viewIdMap));
   }

   private ListLoadingBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, 1, component);
      LinearLayout rootLayout = (LinearLayout)bindings[3];
      RelativeLayout content = (RelativeLayout)bindings[2];
      LottieAnimationView progress = (LottieAnimationView)bindings[5];
      ErrorStateBinding4 error = (ErrorStateBinding4)bindings[4];
      RelativeLayout mainLayout = (RelativeLayout)bindings[0];
      this.root = rootLayout;
      this.root.setTag((Object)null);
      this.contentLayout = content;
      this.contentLayout.setTag((Object)null);
      this.progressView = progress;
      this.errorBinding = error;
      this.setContainedBinding(this.errorBinding);
      mainLayout.setTag((Object)null);
      this.overlayLayout = (RelativeLayout)bindings[1];
      this.overlayLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void setCategory(String category) {
      this.category = category;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(160);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String category = this.category;
      Boolean empty = this.empty;
      Boolean offline = this.offline;
      Boolean loading = this.loading;
      long emptyFlags = flags & 0x24L;
      int gone = 8;
      int contentVisibility = 0;
      int rootVisibility;
      if (emptyFlags != 0L) {
         boolean isEmpty = safeUnbox(empty);
         if (emptyFlags != 0L) {
            flags |= isEmpty ? 512L : 256L;
         }
         if (!isEmpty) {
            rootVisibility = 8;
         } else {
            rootVisibility = 0;
         }
      } else {
         rootVisibility = 0;
      }
      boolean isOffline;
      boolean online;
      int overlayVisibility;
      if ((flags & 0x38L) != 0L) {
         isOffline = safeUnbox(offline);
         if ((flags & 0x28L) != 0L) {
            flags |= isOffline ? 2048L : 1024L;
         }
         if ((flags & 0x38L) != 0L) {
            flags |= isOffline ? 32768L : 16384L;
         }
         online = !isOffline;
         if ((flags & 0x38L) != 0L) {
            flags |= !isOffline ? 8192L : 4096L;
         }
         overlayVisibility = (flags & 0x28L) != 0L ? isOffline ? 0 : 8 : 0;
      } else {
         overlayVisibility = 0;
         isOffline = false;
         online = false;
      }
      boolean loadingOrOffline;
      if ((flags & 0x6000L) != 0L) {
         loadingOrOffline = safeUnbox(loading);
      } else {
         loadingOrOffline = false;
      }
      long stateFlags = flags & 0x38L;
      int errorVisibility;
      if (stateFlags != 0L) {
         boolean showError;
         if (online) {
            showError = loadingOrOffline;
         } else {
            showError = false;
         }
         if (isOffline) {
            loadingOrOffline = true;
         }
         if (stateFlags != 0L) {
            flags |= showError ? 128L : 64L;
         }
         if ((flags & 0x38L) != 0L) {
            flags |= loadingOrOffline ? 131072L : 65536L;
         }
         errorVisibility = showError ? 0 : 8;
         contentVisibility = !loadingOrOffline ? 0 : gone;
      } else {
         errorVisibility = 0;
      }
      if ((flags & 0x24L) != 0L) {
         this.root.setVisibility(rootVisibility);
      }
      if ((flags & 0x38L) != 0L) {
         this.contentLayout.setVisibility(contentVisibility);
         this.errorBinding.getRoot().setVisibility(errorVisibility);
      }
      if ((0x22L & flags) != 0L) {
         this.errorBinding.setStatus(category);
      }
      if ((flags & 0x28L) != 0L) {
         this.overlayLayout.setVisibility(overlayVisibility);
      }
      executeBindingsOn(this.errorBinding);
   }

   public final void setLoading(Boolean loading) {
      this.loading = loading;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(442);
      super.requestRebind();
   }

   public final void setEmpty(Boolean empty) {
      this.empty = empty;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(578);
      super.requestRebind();
   }

   public final void setOffline(Boolean offline) {
      this.offline = offline;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(611);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.errorBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }
      this.errorBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      ErrorStateBinding4 binding = (ErrorStateBinding4)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.errorBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if(160 == variableId) {
         this.setCategory((String)value);
         return true;
      } else if(578 == variableId) {
         this.setEmpty((Boolean)value);
         return true;
      } else if(611 == variableId) {
         this.setOffline((Boolean)value);
         return true;
      } else if(442 == variableId) {
         this.setLoading((Boolean)value);
         return true;
      } else {
         return false;
      }
   }
}
