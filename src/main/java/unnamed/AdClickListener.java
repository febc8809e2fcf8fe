package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Click handler of QuickReadsAdapter pages, as quickReads.adapter.QRChildViewPagerAdapter wires
 * them. Kinds 0 and 6 (story back/forward areas) and 1 and 2 (ad page tap areas) forward the
 * click to the story controls; 3 is the see-more area before an ad is requested; 4 and 5 (see-more
 * area and button once an ad view exists) click the current ad view.
 */
public final class AdClickListener implements View.OnClickListener {
    public final QuickReadsAdapter adapter;
    public final int kind;

    public AdClickListener(QuickReadsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QuickReadsAdapter adapter = this.adapter;
        switch (this.kind) {
            case 3:
                Toast.makeText(adapter.context, "See More Clicked", Toast.LENGTH_SHORT).show();
                return;
            case 4:
            case 5:
                View adView = adapter.adView;
                if (adView != null) {
                    adView.performClick();
                }
                return;
            default:
                adapter.actionListener.onClick(view);
                return;
        }
    }
}
