/*
 * Builds a list item offering a membership voucher. bindView creates a binding view holder, wraps
 * its data binding in a PayloadWrapper tagged on the item view, and reads that wrapper back into
 * holder. It then fills the title and call-to-action text from the shared FeedConfigRepository
 * root feed, falling back to fixed strings when any step of the chain is null. The close and
 * call-to-action buttons share clickListener, which defaults to a MultiTypeClickListener created
 * in the constructor, while taps on the whole item go to this view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.RootFeedItems;

import org.jetbrains.annotations.NotNull;

public final class PrimeVoucherItemView extends BaseFeedItemView {
    public CancelListener cancelListener;
    public View.OnClickListener clickListener;
    public PayloadWrapper holder;
    /**
     * Serves both as the layout used to create the view holder and as the tag key under which the
     * item view stores its binding.
     */
    public final int mLayoutId;
    public String promoCode;

    public PrimeVoucherItemView(Context ctx, String promoCode) {
        super(ctx, 0);
        this.promoCode = promoCode;
        this.mLayoutId = R.layout.view_timesprime_voucher_item;
        // The default listener is built with type 0, this view and the context. setClickListener
        // can replace it, but only later bindView calls attach the new one.
        this.clickListener = new MultiTypeClickListener(0, this, ctx);
    }

    @NotNull
    public final String getPromoCode() {
        return this.promoCode;
    }

    public final CancelListener getCancelListener() {
        return this.cancelListener;
    }

    public final void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @NotNull
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final int getMLayoutId() {
        return this.mLayoutId;
    }

    public final void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public final View bindView(View convertView, ViewGroup parent, BusinessObject element) {
        // The binding is read from the item view's tag keyed by the layout id, not returned
        // directly by this call.
        RecyclerView.ViewHolder viewHolder = createBindingViewHolder(getMLayoutId(), parent);
        PayloadWrapper wrapper = new PayloadWrapper();
        Object obj = viewHolder.itemView.getTag(getMLayoutId());
        wrapper.payload = (com.et.reader.activities.databinding.ViewTimesprimeVoucherItemBinding) obj;
        // The wrapper is stored under the voucher id tag and read back at once, so holder always
        // refers to the wrapper made in this call.
        viewHolder.itemView.setTag(R.id.view_item_timesprime_voucher, wrapper);
        View view = viewHolder.itemView;
        Object obj2 = view.getTag(R.id.view_item_timesprime_voucher);
        this.holder = (PayloadWrapper) obj2;
        view.setOnClickListener(this);
        PayloadWrapper payloadWrapper = this.holder;
        // With no binding on the tag, no text or listeners are set, but the item view is still
        // returned.
        com.et.reader.activities.databinding.ViewTimesprimeVoucherItemBinding binding = payloadWrapper != null ? payloadWrapper.payload : null;
        if (binding != null) {
            FeedConfigRepository repository = FeedConfigRepository.shared;
            RootFeedItems items = repository.getRootFeedItems();
            RootFeedItems.PrimeItem prime;
            String title = "Avail your Complimentary Plus Club membership for 1 - Year";
            // Each getter in the chain must return non-null for the feed title to win; otherwise
            // the fixed title shows.
            if (items != null && (prime = items.getPrime()) != null && prime.getVouchers() != null && prime.getVouchers().getTimesPrimeVoucher() != null && prime.getVouchers().getTimesPrimeVoucher().getTitle() != null) {
                title = prime.getVouchers().getTimesPrimeVoucher().getTitle();
            }
            binding.setTitle(title);
            RootFeedItems items2 = repository.getRootFeedItems();
            RootFeedItems.PrimeItem prime2;
            String item = "Activate Membership";
            // Uses the same fallback chain as the title, ending at the voucher's CTA text instead.
            if (items2 != null && (prime2 = items2.getPrime()) != null && prime2.getVouchers() != null && prime2.getVouchers().getTimesPrimeVoucher() != null && prime2.getVouchers().getTimesPrimeVoucher().getCta() != null) {
                item = prime2.getVouchers().getTimesPrimeVoucher().getCta();
            }
            binding.setCtaText(item);
            // Close and CTA share one listener, so that listener has to tell the two apart by the
            // clicked view.
            binding.timesprimeVoucherClose.setOnClickListener(this.clickListener);
            binding.timesprimeVoucherCta.setOnClickListener(this.clickListener);
        }
        return view;
    }
}
