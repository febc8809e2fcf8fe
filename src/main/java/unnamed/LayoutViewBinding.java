/*
 * View binding that serves two layouts through one class; the constructor used sets the type.
 * getRoot casts the stored root back to the matching container type. Each form keeps only the root
 * and two child views as firstView and secondView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

public final class LayoutViewBinding implements RootViewProvider {
   // 0: FrameLayout root, 1: ConstraintLayout root
   public final int type;
   public final ViewGroup root;
   public final View firstView;
   public final View secondView;

   public LayoutViewBinding(FrameLayout rootView, LinearLayout firstView, LinearLayout secondView) {
      this.type = 0;
      this.root = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   @NonNull
   public View getRoot() {
      switch (this.type) {
         case 0:
            // Type 0 is set only by the FrameLayout constructor, so this cast matches the stored
            // root.
            return (FrameLayout) this.root;
         default:
            return (ConstraintLayout) this.root;
      }
   }

   /**
    * Only the last two views are stored; the image and text views passed before them are not kept.
    */
   public LayoutViewBinding(ConstraintLayout rootView, AppCompatImageView imageView, SdkBoldTextView boldTextView,
         AppCompatImageView secondImageView, SdkRegularTextView regularTextView, SdkBoldTextView firstView,
         SdkRegularTextInputEditText secondView) {
      this.type = 1;
      this.root = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
   }
}
