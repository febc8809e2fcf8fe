package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends BaseViewHolder2 {
    public ViewHolderWrapper(View view) {
        super(view);
    }
}
