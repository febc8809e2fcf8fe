/*
 * Holds eight text views, a value and a label each for total, positive, negative and neutral; they
 * are assigned after construction.
 */
package unnamed;

import android.widget.TextView;

public final class ScoreLabelsHolder extends ViewHolderBase {
	public TextView totalValue;
	public TextView positiveValue;
	public TextView negativeValue;
	public TextView neutralValue;
	public TextView totalLabel;
	public TextView positiveLabel;
	public TextView negativeLabel;
	public TextView neutralLabel;
}
