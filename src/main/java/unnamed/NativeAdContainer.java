package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.views.CustomSnackBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class NativeAdContainer extends CustomSnackBar {
   /**
    * Takes its Context from the parent. The second constructor accepts any Context; every caller
    * passes the parent's own Context, which the bar takes from the parent anyway.
    */
   public NativeAdContainer(ViewGroup parent, View nativeAdView, final BaseTransientBottomBar.ContentViewCallback onLoaded) {
      super(parent, nativeAdView, onLoaded);
   }

   public NativeAdContainer(Context context, ViewGroup parent, View nativeAdView, final BaseTransientBottomBar.ContentViewCallback onLoaded) {
      super(parent, nativeAdView, onLoaded);
   }
}
