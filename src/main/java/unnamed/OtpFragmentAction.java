/*
 * A one-argument function that forwards its argument to one of the OTP fragment's static handlers,
 * chosen by index, after casting the argument to the type that handler expects.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.login.nativesso.fragments.SSOOtpFragment;
import com.login.nativesso.model.entities.LocalLoaderState;

import kotlin.jvm.functions.Function1;

public final class OtpFragmentAction implements Function1 {
   public final int index;
   public final SSOOtpFragment fragment;

   public OtpFragmentAction(int index, SSOOtpFragment fragment) {
      this.index = index;
      this.fragment = fragment;
   }

   /**
    * Indices 0 to 7 each select one handler, and any other value, including negatives, is treated
    * as a LocalLoaderState update. An argument of the wrong type fails with ClassCastException at
    * the cast.
    */
   public final Object invoke(Object arg) {
      int index = this.index;
      SSOOtpFragment fragment = this.fragment;
      switch(index) {
         case 0:
            return SSOOtpFragment.R(fragment, (View)arg);
         case 1:
            return SSOOtpFragment.W(fragment, (String)arg);
         case 2:
            return SSOOtpFragment.a0(fragment, (Boolean)arg);
         case 3:
            return SSOOtpFragment.M(fragment, (EditText)arg);
         case 4:
            return SSOOtpFragment.V(fragment, (View)arg);
         case 5:
            return SSOOtpFragment.Z(fragment, (View)arg);
         case 6:
            return SSOOtpFragment.c0(fragment, (View)arg);
         case 7:
            return SSOOtpFragment.L(fragment, (Void)arg);
         default:
            return SSOOtpFragment.T(fragment, (LocalLoaderState)arg);
      }
   }
}
