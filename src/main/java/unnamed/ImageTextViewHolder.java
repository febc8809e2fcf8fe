/*
 * Holds public references to one custom image view and one text view.
 */
package unnamed;

import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ImageTextViewHolder extends ViewHolderBase {

	public CustomImageView imageView;

	public TextView textView;

}
