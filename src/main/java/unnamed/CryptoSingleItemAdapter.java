/*
 * Row view for a crypto list: getItemView inflates a row once, keeps its binding in a holder
 * stored as a view tag, then fills that binding from the business object and hands the coin data
 * to TextStyleUtils.changeCryptoBasicView on click. The holder and position fields are shared
 * across calls, so setPosition must run before getItemView for the flag to match the row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CryptoCurrencyResponse;

public final class CryptoSingleItemAdapter extends BaseFeedItemView {
    public final Context mContext;
    public int position;
    public CryptoItemHolder holder;
    public final int layoutId = R.layout.view_crypto_single_item;

    public CryptoSingleItemAdapter(Context context) {
        super(context, 0);
        mContext = context;
    }

    private void setViewData(CryptoCurrencyResponse.CryptoSearchresult data) {
        // Does nothing when there is no holder or no binding, for example when the inflated view
        // carried nothing under the layoutId tag.
        ChangeIndicatorBinding binding = (holder != null) ? holder.binding : null;
        if (binding != null) {
            binding.setFlag(position == 0);
            binding.setTitle(data.getCoinName());
            binding.setSubtitle(TextFormatUtils.formatCount(data.getPrice()));
            binding.setChange(data.getPercentChange());
            binding.getRoot().setOnClickListener(v -> TextStyleUtils.changeCryptoBasicView(mContext, data));
        }
    }

    public final View getItemView(View convertView, ViewGroup parent, BusinessObject businessObject) {
        View view;
        if (convertView == null) {
            view = createBindingViewHolder(layoutId, parent).itemView;
            CryptoItemHolder cryptoItemHolder = new CryptoItemHolder();
            // the generated binding is stored on the inflated view under the layout id
            cryptoItemHolder.binding = (ChangeIndicatorBinding) view.getTag(layoutId);
            view.setTag(R.id.view_crypto_list_item, cryptoItemHolder);
        } else {
            view = convertView;
        }

        // Read back from the tag on both paths so the shared holder field points at this row's
        // binding before setViewData uses it.
        holder = (CryptoItemHolder) view.getTag(R.id.view_crypto_list_item);
        view.setOnClickListener(this);
        // The cast throws ClassCastException if the business object is not a CryptoSearchresult.
        CryptoCurrencyResponse.CryptoSearchresult data = (CryptoCurrencyResponse.CryptoSearchresult) businessObject;
        setViewData(data);
        return view;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
