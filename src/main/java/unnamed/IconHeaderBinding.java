/*
 * Data-binding base for a header layout holding one image view and two semibold text views; it
 * declares no bound variables, only the three view references set in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public abstract class IconHeaderBinding
    extends DataBindingBase2 {
  public static final int DEFAULT_STYLE = 0;
  public final AppCompatImageView iconView;
  public final MontserratSemiBoldTextView titleView;
  public final MontserratSemiBoldTextView subtitleView;

  public IconHeaderBinding(
      DataBindingComponent dataBindingComponent,
      View root,
      AppCompatImageView iconView,
      MontserratSemiBoldTextView titleView,
      MontserratSemiBoldTextView subtitleView) {
    // The second superclass argument is DEFAULT_STYLE, which is 0.
    super(root, DEFAULT_STYLE, dataBindingComponent);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
