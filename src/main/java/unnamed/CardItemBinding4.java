/*
 * Holds the six views of a card item layout (card container, image, title, divider, caption and
 * footer), each assigned once in the constructor and read as a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding4 extends DataBindingBase2 {
  public static final int FLAG_NONE = 0;

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  public final View dividerView;

  public final TextView captionView;

  public final TextView footerView;

  public CardItemBinding4(
      DataBindingComponent bindingComponent,
      View rootView,
      MaterialCardView cardView,
      ImageView imageView,
      TextView titleView,
      View dividerView,
      TextView captionView,
      TextView footerView) {
    // The base class receives only the root view, the zero flag and the binding component; the six
    // child views are kept here.
    super(rootView, FLAG_NONE, bindingComponent);
    this.cardView = cardView;

    this.imageView = imageView;

    this.titleView = titleView;

    this.dividerView = dividerView;

    this.captionView = captionView;

    this.footerView = footerView;
  }
}
