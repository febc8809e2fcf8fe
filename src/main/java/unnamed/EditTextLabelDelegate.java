/*
 * Accessibility delegate that marks the described view as labeled by the EditText inside the given
 * TextInputLayout, looked up each time node info is built.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
   public final TextInputLayout host;

   public EditTextLabelDelegate(TextInputLayout host) {
      this.host = host;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      EditText editText = this.host.getEditText();
      // With no EditText in the layout, the node info is left without a label.
      if(editText != null) {
         info.setLabeledBy(editText);
      }
   }
}
