/*
 * Builds WindowInsetsWrapper values through the platform WindowInsets.Builder, starting either
 * empty or from existing insets. Each on* callback writes one inset value into a specific builder
 * setter. build produces the platform insets, wraps them and copies the slot array into the
 * wrapper's defaults.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBaseImpl {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderImpl() {
      this.builder = WindowInsetsBuilders.create();
   }

   public WindowInsetsBuilderImpl(WindowInsetsWrapper insets) {
      super(insets);
      WindowInsets wrapped = insets.toWindowInsets();
      // A wrapper with no platform insets falls back to an empty builder.
      if (wrapped != null) {
         this.builder = WindowInsetsBuilders.fromWindowInsets(wrapped);
      } else {
         this.builder = WindowInsetsBuilders.create();
      }
   }

   @Override
   public WindowInsetsWrapper build() {
      // Runs before builder.build(), so anything it pushes into the builder is included in the
      // result.
      dispatchSlots();
      WindowInsetsWrapper instance = WindowInsetsWrapper.createForView(this.builder.build(), null);
      InsetValues[] slots = this.slots;
      instance.impl.setDefaults(slots);
      return instance;
   }

   @Override
   public void onCenter(InsetValues inset) {
      this.builder.setMandatorySystemGestureInsets(inset.toPlatform());
   }

   @Override
   public void onFallback(InsetValues inset) {
      this.builder.setStableInsets(inset.toPlatform());
   }

   @Override
   public void onTop(InsetValues inset) {
      this.builder.setSystemGestureInsets(inset.toPlatform());
   }

   @Override
   public void onBase(InsetValues inset) {
      this.builder.setSystemWindowInsets(inset.toPlatform());
   }

   @Override
   public void onBottom(InsetValues inset) {
      this.builder.setTappableElementInsets(inset.toPlatform());
   }
}
