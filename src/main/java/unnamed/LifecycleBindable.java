/*
 * Callback contract with two methods that receive a value and one that receives a LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleBindable {

   void onSuccess5(Object value);

   void onUpdate(Object value);

   void onFailure4(LifecycleOwner owner);
}
