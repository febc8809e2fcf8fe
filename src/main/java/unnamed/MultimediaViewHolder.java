package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

/**
 * Views of one view_item_multimedia row (its headline, image, media-type icon, title and date image), kept as the
 * row's tag under R.id.view_item_multimedia. Written from its callers (MultiRoleHolder's multimedia
 * rows, MultimediaItemAdapter) after the layout's ids.
 */
public final class MultimediaViewHolder extends RecyclerView.ViewHolder {
    public final TextView headline;
    public final CustomImageView image;
    public final ImageView imgType;
    public final TextView title;
    public final CustomImageView date;

    public MultimediaViewHolder(View view) {
        super(view);
        headline = view.findViewById(R.id.headline);
        image = view.findViewById(R.id.imgView);
        imgType = view.findViewById(R.id.imgType);
        title = view.findViewById(R.id.title);
        date = view.findViewById(R.id.date);
    }
}
