package ai.welraro.android.sdk.details;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of image URLs. Each page inflates the given layout, whose root is a
 * {@link FullScreenImageLayout}, and loads its URL into it. The pages currently created can be
 * fetched by position, for example to share the image on screen.
 */
public class CarouselPagerAdapter extends PagerAdapter {

    private final List<String> images;
    private final int layoutId;
    private final SparseArray<FullScreenImageLayout> pages = new SparseArray<>();

    public CarouselPagerAdapter(List<String> images, int layoutId) {
        this.images = images;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FullScreenImageLayout page = (FullScreenImageLayout) LayoutInflater.from(container.getContext())
                .inflate(layoutId, container, false);
        container.addView(page);
        page.loadImage(images.get(position));
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** The page at that position, or null when it is not currently created. */
    public FullScreenImageLayout getPageLayout(int position) {
        return pages.get(position);
    }
}
