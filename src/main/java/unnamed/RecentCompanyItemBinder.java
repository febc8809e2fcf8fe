/*
 * Fills a recent-item data binding from a Latest entry: its title, its purpose, and its announced
 * value formatted by DateFormatUtil with the pattern MMM dd, yyyy, shown in the
 * company_corporate_recent_item layout.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.company.model.Latest;

public final class RecentCompanyItemBinder extends BaseItemView {


    @Override
    public final boolean isDataBindingEnabled(){
        return true;
    }

    @Override
    public final void bind(final Object data, final ItemHolder2 itemHolder){
        // Null data, data of another type, or a null binding leaves the views as they were.
        if (data != null && data instanceof Latest) {
            RecentItemBinding binding = (RecentItemBinding) itemHolder.binding;
            if (binding != null) {
                binding.setTitle(((Latest) data).getTitle());
            }
            if (binding != null) {
                binding.setPurpose(((Latest) data).getPurpose());
            }
            if (binding != null) {
                binding.setAnnouncedDate(DateFormatUtil.format(((Latest) data).getAnnounced(), "MMM dd, yyyy"));
            }
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.company_corporate_recent_item;
    }

    public RecentCompanyItemBinder(final Context context) {
        super(context);
    }
}
