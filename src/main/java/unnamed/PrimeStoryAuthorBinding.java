/*
 * A data-binding class that renders an author name and an optional designation as one styled
 * TextView. Each setter sets a dirty bit, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and rebuilds the text.
 * Bits 1, 2, 4 and 8 belong to label, name, subLabel and designation, and 16 marks a full
 * invalidation.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

public final class PrimeStoryAuthorBinding extends DataBindingBase2 {
   /**
    * Bit set of pending changes. It is guarded by synchronized on this.
    */
   public long mDirtyFlags;
   public final FaustinaBoldTextView htmlTextView;
   public String name;
   public String designation;
   public final TextView textView;
   /**
    * Maps the html_texview id to slot 2 of the bindings array. Slots 0 and 1 hold the root layout
    * and the TextView.
    */
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

   static {
      viewIdIndexMap.put(R.id.html_texview, 2);
   }

   public PrimeStoryAuthorBinding(DataBindingComponent component, View root) {
      super(root, 0, component);
      // 3 is the number of view slots filled from the layout.
      Object[] bindings = DataBindingBase2.mapBindings(component, root, 3, null, viewIdIndexMap);
      this.htmlTextView = (FaustinaBoldTextView)bindings[2];
      // Starts with all bits set. invalidateAll below then replaces this with 16 and requests the
      // first rebind.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      this.textView = (TextView)bindings[1];
      this.textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit means a rebind is still pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so field changes never mark anything dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Ids 20 to 23 route to the four setters. Any other id returns false, telling the caller the
      // variable was not handled.
      if (23 == variableId) {
         this.setLabel((String)value);
      } else {
         if (22 == variableId) {
            this.setName((String)value);
            return true;
         }

         if (21 == variableId) {
            this.setSubLabel((String)value);
            return true;
         }

         if (20 == variableId) {
            this.setDesignation((String)value);
            return true;
         }

         handled = false;
      }

      return handled;
   }

   /**
    * Records bit 1 and notifies id 23. The string is not stored, so executeBindings never reads
    * it.
    */
   public final void setLabel(String label) {
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   /**
    * Records bit 4 and notifies id 21. The string is not stored.
    */
   public final void setSubLabel(String subLabel) {
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   public final void setDesignation(String designation) {
      this.designation = designation;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(20);
      super.requestRebind();
   }

   public final void setName(String name) {
      this.name = name;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are read and cleared together under the lock, so bits set by a setter running
         // meanwhile wait for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String name = this.name;
      String designation = this.designation;

      // The mask 31 covers all five bits, so any change rebuilds the whole line.
      if ((31L & dirtyFlags) != 0L) {
         TextView view = this.textView;
         // A null or empty name hides the view, whatever the designation is.
         if (TextUtils.isEmpty(name)) {
            view.setVisibility(View.GONE);
         } else {
            String prefix = CompatHelpers.concatTwo("-", name);
            String label;
            // label ends with " " when there is no designation, and with ", " when there is one.
            if (TextUtils.isEmpty(designation)) {
               label = prefix.concat(" ");
            } else {
               label = prefix.concat(", ");
            }

            String text = CompatHelpers.concatPair(label, designation);
            Typeface nameFont = FontFactory.getFont(view.getContext(), "fonts/Faustina-MediumItalic.ttf");
            Typeface designationFont = FontFactory.getFont(view.getContext(), "fonts/Faustina-MediumItalic.ttf");
            SpannableString spannable = new SpannableString(text);
            // The colour and name font cover the label except its last character, the trailing
            // space. An 8-character label gets spans over 0..7.
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.color_ed193b_b0162f)), 0, label.length() - 1, 18);
            spannable.setSpan(new CustomTypefaceSpan(nameFont), 0, label.length() - 1, 18);
            // Designation styling is applied only when the designation actually added characters
            // after the label.
            if (label.length() < text.length()) {
               spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.color_808080_777777)), label.length(), text.length(), 33);
               spannable.setSpan(new CustomTypefaceSpan(designationFont), label.length(), text.length(), 33);
            }

            view.setText(spannable);
            view.setVisibility(View.VISIBLE);
         }
      }

   }
}
