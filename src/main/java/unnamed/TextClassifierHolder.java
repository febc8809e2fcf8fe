/*
 * Mutable pair of a TextView and a TextClassifier, both public.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {

    public TextClassifier textClassifier;

    public TextView textView;
}
