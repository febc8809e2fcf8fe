package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

/**
 * Marks the view as labeled by the layout's EditText. No label is set while the layout has no
 * EditText.
 */
public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
   public final TextFieldHost host;

   public EditTextLabelDelegate(TextFieldHost host) {
      this.host = host;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      EditText editText = this.host.inputLayout.getEditText();
      if(editText != null) {
         info.setLabeledBy(editText);
      }
   }
}
