package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.et.reader.primehome.model.MarketItemModel;

/**
 * Touch listener of a market row's chart web view: a tap (a press released within the touch slop)
 * opens the item's detail screen through the widget. Events are never consumed, so the web view
 * still gets them.
 */
public final class ChartTouchListener implements View.OnTouchListener {
    public final MarketItemWidget widget;
    public final MarketItemModel item;
    private float downX;
    private float downY;

    public ChartTouchListener(MarketItemWidget widget, MarketItemModel item) {
        this.widget = widget;
        this.item = item;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    widget.openDetailFragment(item);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
