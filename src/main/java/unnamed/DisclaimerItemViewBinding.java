/*
 * Abstract data binding for the disclaimer item layout, exposing its single text view and an
 * expanded flag whose effect subclasses define. The static inflate first reads the mapper
 * registry. It then asks the base class to inflate that layout under the given root, passing false
 * and no binding component, and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public abstract class DisclaimerItemViewBinding extends DataBindingBase2 {
   @NonNull
   public final MontserratRegularTextView disclaimerText;
   public Boolean mExpanded;

   public DisclaimerItemViewBinding(DataBindingComponent bindingComponent, View root, MontserratRegularTextView disclaimerText) {
      super(root, 0, bindingComponent);
      this.disclaimerText = disclaimerText;
   }

   @NonNull
   public static DisclaimerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
      // reading the mapper makes sure its holder is initialized
      DataBinderMapperImpl mapper = DataBinderRegistry.registry;
      return (DisclaimerItemViewBinding)inflateInternal(inflater, R.layout.disclaimer_item_view, root, false, null);
   }

   public abstract void setExpanded(@Nullable Boolean expanded);
}
