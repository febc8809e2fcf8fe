package unnamed;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.models.MarketLiveData;

import java.util.ArrayList;

/**
 * Shared state of the cube ad pager: the pager, its adapter and faces, the rotation handler and
 * the refresh intervals set from the stored timer record.
 */
public final class CubeAdHelper {

    public static MarketLiveData marketLiveData;
    public static ArrayList pagerItems;
    public static ArrayList faces;
    public static Handler handler;
    public static CubePagerAdapter pagerAdapter;
    public static ViewPager viewPager;

    // Cube rotation period in ms; the stored timer record overrides it.
    public static int refreshInterval = 5000;
    // Market feed refresh period in ms; the stored timer record overrides it.
    public static int marketRefreshInterval = 20000;

    /**
     * Turns the cube one face on, then posts itself again. It stops once the pager or the handler
     * is cleared.
     */
    public static final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            ViewPager pager = viewPager;
            if (pager != null) {
                int currentPage = pager.getCurrentItem();
                pager.setCurrentItem(currentPage + 1, true);
                Handler rotationHandler = handler;
                if (rotationHandler != null) {
                    rotationHandler.postDelayed(this, refreshInterval);
                }
            }
        }
    };

    private CubeAdHelper() {
    }
}
