package unnamed;


import android.os.Build;
import android.view.View;





/**
 * Multi-role wrapper: type selects the role and value holds the object for it. Each method casts
 * value to the type it needs, so calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class TypedWrapper {
   public final int type;
   public final Object value;

   public TypedWrapper(Object def, int type2) {
      this.type = type2;
      this.value = def;
   }

   public TypedWrapper(View view) {
      this.type = 2;
      // API 30 and later use a KeyboardController bound to the view; earlier levels use a
      // ReferrerCallback.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         KeyboardController controller = new KeyboardController(view, 3);
         controller.view = view;
         this.value = controller;
      } else {
         this.value = new ReferrerCallback(view, 3);
      }
   }

}
