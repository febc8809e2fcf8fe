package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.et.markets.traderecos.models.HomeTopTRListData;

import java.util.Objects;

/**
 * Diff callback of the top-trade banner list (QrCategoriesListAdapter type 0): the same banner is
 * the same recommendation id; its content is unchanged when every field is equal.
 */
public final class TopTradeDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public TopTradeDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((HomeTopTRListData) oldItem).getRecoId(), ((HomeTopTRListData) newItem).getRecoId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
