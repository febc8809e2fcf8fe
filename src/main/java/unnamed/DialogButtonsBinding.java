/*
 * Holds typed references to a dialog layout's negative, positive and neutral buttons, title icon,
 * title divider and title text, so callers reach them without view lookups. The constructor hands
 * the root view and component to the base with 0 as the middle argument and stores each view
 * exactly as given. The class is abstract, so only subclasses are instantiated.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogButtonsBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton negativeButton;
   public final AppCompatButton positiveButton;
   public final AppCompatButton neutralButton;
   public final AppCompatImageView titleIcon;
   public final View titleDividerNoCustom;
   public final AppCompatTextView titleTextView;

   static {
      DEFAULT_VALUE = 0;
   }

   public DialogButtonsBinding(DataBindingComponent component, View view, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatButton neutralButton, AppCompatImageView titleIcon, View titleDividerNoCustom, AppCompatTextView titleTextView) {
      super(view, 0, component);
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.neutralButton = neutralButton;
      this.titleIcon = titleIcon;
      this.titleDividerNoCustom = titleDividerNoCustom;
      this.titleTextView = titleTextView;
   }
}
