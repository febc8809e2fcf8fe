package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

/**
 * Row holder of view_liveblog_home (MarketItemAdapter type 5): the live-blog card's labels, image,
 * play icon, video frame, click container and live GIF, set by the adapter when the row is created.
 */
public class LiveBlogHomeHolder extends ViewHolderBase {
    public TextView lbTitle;
    public TextView lbMessage;
    public TextView lbWatchNow;
    public CustomImageView lbImgView;
    public ImageView imgViewPlay;
    public View rlVideoParent;
    public View lbContainer;
    public ImageView liveBlogGIFView;
}
