/*
 * Completes a data binding for a view that a stub inflates later. The inflated view is recorded
 * first and a binding is created from the owner's binding component and the stub's layout
 * resource. Only after that are the owner's bindings invalidated and executed at once, so the new
 * binding gets values straight away.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;

public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
   public final AsyncHolder bindingHolder;

   public ViewStubInflateListener(AsyncHolder bindingHolder) {
      this.bindingHolder = bindingHolder;
   }

   @Override
   public final void onInflate(ViewStub stub, View inflated) {
      AsyncHolder holder = this.bindingHolder;
      holder.inflatedView = inflated;
      DataBindingComponent component = ((MainScreenBinding) holder.owner).mBindingComponent;
      int layoutResource = stub.getLayoutResource();
      holder.binding = DataBinderRegistry.registry.getDataBinder(component, inflated, layoutResource);
      ((MainScreenBinding) holder.owner).invalidateAll();
      ((MainScreenBinding) holder.owner).forceExecuteBindings();
   }
}
