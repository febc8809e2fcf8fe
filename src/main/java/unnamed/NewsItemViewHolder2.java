/*
 * Caches the headline text, image and type icon views of one list item, looked up once by id so
 * binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public final class NewsItemViewHolder2 extends ViewHolderBase {

    public final TextView headline;
    public final CustomImageView imageView;
    public final ImageView typeIcon;

    public NewsItemViewHolder2(View view) {
        this.headline = view.findViewById(R.id.headline);
        this.imageView = view.findViewById(R.id.imgView);
        this.typeIcon = view.findViewById(R.id.imgType);
    }
}
