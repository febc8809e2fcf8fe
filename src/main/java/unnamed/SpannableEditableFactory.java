/*
 * An Editable.Factory that builds emoji2 SpannableBuilder editables of editableClass once that
 * class has been set, and falls back to the platform's default Editable while it is null.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
   public static volatile SpannableEditableFactory instance;
   public static final Object lock = new Object();
   public static Class editableClass;

   @Override
   public final Editable newEditable(CharSequence source) {
      // The static field is read into a local once, so the null check and the create call see the
      // same class.
      Class editableClass = SpannableEditableFactory.editableClass;
      if (editableClass != null) {
         return androidx.emoji2.text.SpannableBuilder.create(editableClass, source);
      }
      return super.newEditable(source);
   }
}
