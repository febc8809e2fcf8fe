/*
 * Binds a plain string into the header item layout: getLayoutId supplies the layout, and bind
 * writes the string into the holder's SingleTextBinding text view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.et.reader.activities.R;

public final class HeaderViewHolderBinder extends BaseViewModelFragment2 {
    public HeaderViewHolderBinder(Context context) {
        super(context);
    }

    @Override // unnamed.BaseViewModelFragment2
    public final int getLayoutId() {
        return R.layout.item_view_header;
    }

    @Override // unnamed.BaseViewModelFragment2
    public final void bind(Object obj, ItemHolder2 holder) {
        TextView textView;
        // A non-String item throws ClassCastException here.
        String str = (String) obj;
        SingleTextBinding singleTextBinding = (SingleTextBinding) holder.binding;
        // Binding is skipped silently when the holder has no binding or the binding has no text
        // view.
        if (singleTextBinding == null || (textView = singleTextBinding.textView) == null) {
            return;
        }
        textView.setText(str);
    }
}
