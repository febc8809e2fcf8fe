package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

/**
 * View tag of a SlideshowGroupAdapter row (view_item_slideshow_group): the views bound for one
 * slideshow group, looked up once in createViewHolder.
 */
public final class SlideshowGroupHolder {
    public TextView headline;
    public View groupButton;
    public TextView photoCount;
    public TextView sectionName;
    public CustomImageView imageView;
    public ImageView arrowIcon;
    public View shadesView;
    public RelativeLayout container;
}
