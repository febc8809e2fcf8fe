package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class NativeAdContainer extends PagerNavigator {
   /**
    * Takes its Context from the parent. The second constructor accepts any Context.
    */
   public NativeAdContainer(ViewGroup parent, View nativeAdView, final Scalar onLoaded) {
      super(parent.getContext(), parent, nativeAdView, onLoaded);
   }

   public NativeAdContainer(Context context, ViewGroup parent, View nativeAdView, final Scalar onLoaded) {
      super(context, parent, nativeAdView, onLoaded);
   }
}
