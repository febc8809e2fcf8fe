/*
 * Row holder for the for-you topics list that turns a click on the follow control into a follow
 * toggle on the owning widget, reached through the callback's target.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemForyouArticleshowBinding;
import com.et.reader.myet.model.response.TopicItem;

import java.util.List;

public final class TopicViewHolder
extends RecyclerView.ViewHolder
implements View.OnClickListener {
    public final Context context;
    public final ItemForyouArticleshowBinding binding;
    public final List topics;
    public final CallbackRouter callback;

    public TopicViewHolder(Context context, ItemForyouArticleshowBinding binding, List topics, CallbackRouter callback) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.topics = topics;
        this.callback = callback;
    }

    public void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION, reported while the row is being removed or is not yet
        // laid out, so such clicks are ignored, as are clicks on any other view.
        if (this.getAdapterPosition() != -1 && view != null && view.getId() == R.id.rlFollowTopic) {
            Integer companyId = ((TopicItem)this.topics.get(this.getAdapterPosition())).getCompanyId();
            CallbackRouter callback = this.callback;
            // A company id of exactly 0 does nothing; a null id, or any other value, toggles
            // follow for this row's position.
            if (companyId != null && companyId == 0) {
                callback.getClass();
            } else {
                int adapterPosition = this.getAdapterPosition();
                ((OnboardForYouWidget)callback.target).toggleFollow(adapterPosition);
            }
        }
    }
}
