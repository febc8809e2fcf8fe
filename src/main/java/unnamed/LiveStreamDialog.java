/*
 * Feed item view that keeps its Context, a fixed layout resource id for the live stream single
 * item, and a SubscriberHomePageViewModel. viewModel and messageBuffer start as null; viewModel is
 * assigned later through setViewModel.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

import org.jetbrains.annotations.NotNull;

public final class LiveStreamDialog extends BaseFeedItemView {

    public final Context mContext;
    public final int layoutRes;

    public com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel viewModel;

    public MessageBuffer messageBuffer;

    public LiveStreamDialog(Context context) {
        super(context, 0);
        this.mContext = context;
        this.layoutRes = R.layout.view_live_stream_single_item;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel pendingAction) {
        this.viewModel = pendingAction;
    }
}
