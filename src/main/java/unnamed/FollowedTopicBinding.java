/*
 * Abstract data binding for a followed-topic row. It keeps the follow switch and the two text
 * views passed to its constructor, along with a followed flag and a topic item that concrete
 * subclasses fill in through setFollowed and setTopic. The base constructor receives the root view
 * and the binding component.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

public abstract class FollowedTopicBinding extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    public final SwitchCompat followSwitch;
    public Boolean followed;
    public final FaustinaMediumTextView subtitleView;
    public FollowedTopicResponseItem topic;
    public final FaustinaRegularTextView titleView;

    public FollowedTopicBinding(DataBindingComponent dataBindingComponent, View view, SwitchCompat switchCompat, FaustinaRegularTextView faustinaRegularTextView, FaustinaMediumTextView faustinaMediumTextView) {
        super(view, 0, dataBindingComponent);
        this.followSwitch = switchCompat;
        this.titleView = faustinaRegularTextView;
        this.subtitleView = faustinaMediumTextView;
    }

    public abstract void setFollowed(Boolean bool);

    public abstract void setTopic(FollowedTopicResponseItem followedTopicResponseItem);
}
