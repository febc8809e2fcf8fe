/*
 * Observer whose kind, fixed at construction, decides how changes reach the view. Kind 0 passes
 * the new live stream response to the card view; any other kind refreshes the news list's adapter.
 */
package unnamed;

import android.widget.LinearLayout;

import com.et.reader.views.liveStream.LiveStreamDataResponse;

import java.util.ArrayList;

public final class LiveStreamObserver implements ChangeListener {
    public final int kind;
    public final LinearLayout container;

    public LiveStreamObserver(LinearLayout linearLayout, int kind) {
        this.kind = kind;
        this.container = linearLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        LinearLayout container_ = container;
        // The container must match the kind (LiveStreamCardView for 0, NewsListView otherwise), or
        // the cast throws.
        switch (kind) {
            case 0:
                LiveStreamCardView liveStreamCardView = (LiveStreamCardView) container_;
                LiveStreamDataResponse response = (LiveStreamDataResponse) obj;
                liveStreamCardView.applyLiveStreamResponse(response);
                break;
            default:
                NewsListView newsListView = (NewsListView) container_;
                ArrayList arrayList = (ArrayList) obj;
                MultiTypeAdapter multiTypeAdapter = newsListView.adapter;
                // When no adapter is set yet, the change is dropped.
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.refreshAll();
                }
                break;
        }
    }
}
