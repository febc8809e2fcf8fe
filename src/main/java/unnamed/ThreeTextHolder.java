/*
 * View holder with four TextView slots; the constructor leaves all four null.
 */
package unnamed;

import android.widget.TextView;

public final class ThreeTextHolder extends BaseViewHolder {
  public TextView primaryText;
  public TextView secondaryText;
  public TextView tertiaryText;
  public TextView footerText;

  public ThreeTextHolder() {
  }

}
