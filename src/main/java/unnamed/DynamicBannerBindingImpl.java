/*
 * Data binding for a banner made of a root `LinearLayout` and an `ImageView`. The setters record
 * title, item, image URL and deeplink, mark a dirty bit and request a rebind. `executeBindings`
 * then attaches the click handler and loads the image with Glide. Title, item and deeplink are
 * never pushed into views; `onClick` reads them at click time to open the subscription plan page.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;

import java.util.Map;

public final class DynamicBannerBindingImpl extends DataBindingBase2 implements ClickHandler {
    public final ImageView bannerImage;
    public final ClickPositionListener clickListener;
    public String deeplink;
    /**
     * Dirty bits: 1 = title, 2 = item, 4 = imageUrl, 8 = deeplink, 16 = full invalidation. The
     * constructor resets this to 16 through `invalidateAll`.
     */
    public long dirtyFlags = -1L;
    public NewsItemClickListener item;
    public String imageUrl;
    public final LinearLayout rootLayout;
    public String title;

    @Override
    public final void onClick(View v, int id) {
        String title = this.title;
        NewsItemClickListener listener = this.item;
        String deeplink = this.deeplink;
        if (listener != null) {
            String contentType = GADimensions.getETProductContentType(null);
            // A title of "Sale", for example, produces the label "Dynamic Banner Sale".
            String label = CompatHelpers.concatTwo("Dynamic Banner ", title);
            Map<String, String> primeFlowGA = GADimensions.getPrimeSubscriptionFlowGaDimensions(contentType, "homepage", "Dynamic Banner");
            // The title is stored in a shared static so that later subscription-flow code can read
            // which banner started it.
            MessageConfigHolder.bannerTitle = title;
            SubscriptionPlanHelper.showPlanPage(v.getContext(), "", label, primeFlowGA, ClickStreamCustomDimension.getCDPDataForSubsCTA(deeplink, "prime_dynamic_banner", null), null, null, false);
        }
    }

    public DynamicBannerBindingImpl(DataBindingComponent component, View view) {
        // `mapBindings` is asked for 2 bound views. Index 0 is the root layout and index 1 is the
        // image.
        this(component, view, ViewDataBinding2.mapBindings(component, view, 2, null, null));
    }

    private DynamicBannerBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(view, 0, component);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.bannerImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // The listener is created with id 1, and that id reaches `onClick`.
        this.clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    public final void setItem(NewsItemClickListener homeItem) {
        this.item = homeItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared in one synchronized block. A setter racing with this
        // method therefore either lands in this pass or leaves its bit set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String banner = this.imageUrl;
        // 16: first binding, 4: image url changed
        if ((flags & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Mask 20 is 4 | 16, so the image reloads when the URL changes or after `invalidateAll`.
        // Changes to title, item or deeplink alone skip it.
        if ((flags & 20) != 0) {
            ImageView imageView = this.bannerImage;
            // The same white 16:9 placeholder is shown while loading and on error. The image is
            // center-cropped with automatic disk caching.
            com.bumptech.glide.request.BaseRequestOptions baseOptions = (CenterCropRequestOptions) CenterCropRequestOptions.placeholderResOf(R.drawable.placeholder_white_16x9).error(R.drawable.placeholder_white_16x9);
            CenterCropRequestOptions options = (CenterCropRequestOptions) ((CenterCropRequestOptions) baseOptions.centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(imageView.getContext());
            requests.load(banner).apply(new com.bumptech.glide.request.RequestOptions().apply(options)).into(imageView);
        }
    }

    public final void setDeeplink(String str) {
        this.deeplink = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The ids are the binding variable ids used in `notifyPropertyChanged` by each setter. An
        // unknown id returns false so the caller can tell the variable was not accepted.
        if (110 == i) {
            setTitle((String) obj);
            return true;
        } else if (66 == i) {
            setItem((NewsItemClickListener) obj);
            return true;
        } else if (267 == i) {
            setImageUrl((String) obj);
            return true;
        } else if (94 != i) {
            return false;
        } else {
            setDeeplink((String) obj);
            return true;
        }
    }
}
