/*
 * Binds a NewsItem into the Prime banner layout as a multi-typed list item.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class PrimeBannerItemBinder extends BaseItemView {

    public PrimeBannerItemBinder(Context context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        DynamicBannerBindingImpl binding = (DynamicBannerBindingImpl) itemHolder.binding;
        // Rejects a null item with NullPointerException before the NewsItem cast.
        obj.getClass();
        NewsItem item = (NewsItem) obj;
        binding.setImageUrl(item.getIm());
        // The deal code fills the title slot and the fixed text Remove Ads fills the deeplink
        // slot.
        binding.setTitle(item.dealCode);
        binding.setDeeplink("Remove Ads");
        binding.setItem(new NewsItemClickListener(getContext(), navigationControl));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_payu_banner_item;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

}
