/*
 * Wraps one of three SSOLoginFragment click handlers as a Kotlin Function1 that takes a View.
 * Branch 0 picks the first handler, 1 picks the second, and any other value picks the third. Each
 * call passes the stored fragment and binding with the clicked view and returns the handler's
 * result.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.databinding.SsoLoginFragmentBinding;
import com.login.nativesso.fragments.SSOLoginFragment;

import kotlin.jvm.functions.Function1;

public final class SsoClickHandler implements Function1 {
   public final SSOLoginFragment fragment;
   public final int branch;
   public final SsoLoginFragmentBinding binding;

   public SsoClickHandler(SSOLoginFragment fragment, SsoLoginFragmentBinding binding, int branch) {
      this.branch = branch;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object argument) {
      SsoLoginFragmentBinding binding = this.binding;
      SSOLoginFragment fragment = this.fragment;
      // A non-View argument throws ClassCastException here.
      View view = (View)argument;
      switch(this.branch) {
      case 0:
         return SSOLoginFragment.onFirstViewClick(fragment, binding, view);
      case 1:
         return SSOLoginFragment.onSecondViewClick(fragment, binding, view);
      default:
         return SSOLoginFragment.onThirdViewClick(fragment, binding, view);
      }
   }
}
