/*
 * Feeds a RecyclerView in one of two modes fixed at construction. Mode 0 binds NewsItem entries
 * into PartnerNewsBinding rows, and any other mode binds ReadMoreObject entries into
 * ReadMoreBinding2 rows. onCreateViewHolder inflates layoutRes through DataBinderRegistry and
 * stores the binding in the holder. onBindViewHolder casts the binding back, sets the item and the
 * shared listener, and attaches a GaModel for click tracking. items, layoutRes, listener and
 * extras are public fields read on each call, so they need to be set before the list is shown.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.models.NewsItem;
import com.et.reader.models.ReadMoreObject;

import java.util.ArrayList;
import java.util.Map;

public final class MixedCardAdapter extends RecyclerView.Adapter {

    /**
     * 0 shows partner news items, any other value shows related read-more tags.
     */
    public final int viewType;
    /**
     * Sent unchanged as the GA dimension of every row's GaModel.
     */
    public Map extras;
    /**
     * One layout for all rows; its binding class must match the mode's cast.
     */
    public int layoutRes;
    /**
     * Untyped list whose entries are cast to NewsItem in mode 0 and to ReadMoreObject otherwise.
     */
    public ArrayList items;
    public ArticleShowPaywallHandler listener;

    public MixedCardAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the same count: 0 for a null list and its size otherwise.
        switch (this.viewType) {
            case 0:
                return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
            default:
                return this.items != null ? this.items.size() : 0;
            }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder18 readMoreHolder;
        String label = "";
        switch (this.viewType) {
            case 0:
                final ItemViewHolder5 normalHolder = (ItemViewHolder5) holder;
                final NewsItem item = (NewsItem) items.get(position);
                ((PartnerNewsBinding) normalHolder.binding).setItem(item);
                ((PartnerNewsBinding) normalHolder.binding).setListener(listener);
                // The label is the 1-based position, " - " and the item's getWu value, so position
                // 0 gives a label starting "1 - ".
                label = ConcatHelper.concat(position + 1, " - ", item.getWu());
                //GA tracking
                final GaModel gaModel = new GaModel();
                gaModel.setGaCategory("Android Articleshow Clicks");
                gaModel.setGaAction("More From Our Partner Widget");
                gaModel.setGaLabel(label);
                gaModel.setGaDimension(extras);
                ((PartnerNewsBinding) normalHolder.binding).setGaModel(gaModel);
                break;
            default:
                readMoreHolder = (BindingViewHolder18) holder;
                ReadMoreObject readMore = (ReadMoreObject) items.get(position);
                ((ReadMoreBinding2) readMoreHolder.binding).setItem(readMore);
                ((ReadMoreBinding2) readMoreHolder.binding).setListener(listener);
                // A null entry keeps the empty label but still gets a GaModel.
                if (readMore != null) {
                    label = position + 1 + " - " + readMore.getText();
                }
                final GaModel gaModel1 = new GaModel();
                gaModel1.setGaCategory("Android Articleshow Clicks");
                gaModel1.setGaAction("Related More Tags \u2013 Click");
                gaModel1.setGaLabel(label);
                gaModel1.setGaDimension(extras);
                ((ReadMoreBinding2) readMoreHolder.binding).setGaModel(gaModel1);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        final ItemViewHolder5 normalViewHolder;
        DataBindingBase2 binding;
        BindingViewHolder18 readMoreHolder;
        switch (this.viewType) {
            case 0:
                binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutRes, viewGroup, false, null);
                (normalViewHolder = new ItemViewHolder5(binding.getRoot())).binding = binding;
                return normalViewHolder;
            default:
                binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutRes, viewGroup, false, null);
                (readMoreHolder = new BindingViewHolder18(binding.getRoot())).binding = binding;
                return readMoreHolder;
        }


    }
}
