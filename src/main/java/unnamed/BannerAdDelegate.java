/*
 * Supplies the base ad delegate with a banner's view, dimensions and client, and keeps a size that
 * is set later through setAdSize. getAdSize uses that stored size first. If none is stored and the
 * config asks for it, it uses the view's measured size, and otherwise the first configured size.
 * Height can be forced to 0 by two global flags combined with the config's suppressHeight. release
 * queues a task on the executor before handing off to the base release.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdDelegate extends BaseAdDelegate {
    /**
     * Stays null until setAdSize runs with a non-null wrapper and container; once set, getAdSize
     * ignores the config entirely.
     */
    public zzs adSize;
    public final Context context;
    public final View adView;
    public final AdWebView container;
    public final AdDimensions fallbackSize;
    public final ClientProvider loader;
    public final AdTracker tracker;
    public final ReleasableSet scheduler;
    public final AdMediator mediator;
    public final Executor executor;

    public BannerAdDelegate(AdDelegateArgs args, Context context, AdDimensions fallbackSize, View adView, AdWebView container, ClientProvider loader, AdTracker tracker, ReleasableSet scheduler, AdMediator mediator, Executor executor) {
        super(args);
        this.context = context;
        this.adView = adView;
        this.container = container;
        this.fallbackSize = fallbackSize;
        this.loader = loader;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.mediator = mediator;
        this.executor = executor;
    }

    @Override
    public final void flushScheduler() {
        this.scheduler.flushPending();
    }

    @Override
    public final void release() {
        // The AdRunnable is only queued, so depending on the executor it may run after
        // super.release() has returned.
        this.executor.execute(new AdRunnable(this, 7));
        super.release();
    }

    @Override
    public final int getAdWidth() {
        return ((AdResponseInfo) this.adInfo.response.value).width;
    }

    @Override
    public final int getAdHeight() {
        // Height is 0 only when the primary flag is on, suppressHeight is set and the secondary
        // flag is off; for example primary on, suppress on and secondary on falls through to the
        // response height.
        if (((Boolean) AdConfigKeys.get(AdFlags.HEIGHT_FLAG_PRIMARY)).booleanValue() && this.adConfig.suppressHeight && !((Boolean) AdConfigKeys.get(AdFlags.HEIGHT_FLAG_SECONDARY)).booleanValue()) {
            return 0;
        }
        return ((AdResponseInfo) this.adInfo.response.value).height;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final zzeb getAdResponse() {
        try {
            return this.loader.getClient();
        } catch (FieldFormatException unused) {
            return null;
        }
    }

    @Override
    public final AdDimensions getAdSize() {
        zzs adSize = this.adSize;
        if (adSize != null) {
            // A stored size with zzi set gives AdDimensions(-3, 0, true) instead of its own width
            // and height fields.
            if (adSize.zzi) {
                return new AdDimensions(-3, 0, true);
            }
            return new AdDimensions(adSize.zze, adSize.zzb_2, false);
        }
        AdConfig adConfig = this.adConfig;
        if (adConfig.sizeFromView) {
            // The view's own size is used unless a "FirstParty" entry is present
            Iterator iterator = adConfig.names.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // getWidth and getHeight report the laid-out size, so calling this before
                    // layout gives 0 by 0.
                    return new AdDimensions(this.adView.getWidth(), this.adView.getHeight(), false);
                }
                String str = (String) iterator.next();
                if (str != null && str.contains("FirstParty")) {
                    break;
                }
            }
        }
        // Reached when sizeFromView is off or a "FirstParty" name was found.
        return (AdDimensions) adConfig.sizes.get(0);
    }

    @Override
    public final AdDimensions getFallbackAdSize() {
        return this.fallbackSize;
    }

    @Override
    public final void setAdSize(FrameLayout wrapper, zzs size) {
        // With a null wrapper or container nothing changes, including adSize, so getAdSize keeps
        // falling back to the config.
        if (wrapper == null || this.container == null) {
            return;
        }
        this.container.setAdEventListener(AdSizeSpec.fromAdSize(size));
        wrapper.setMinimumHeight(size.zzc);
        wrapper.setMinimumWidth(size.zzf_2);
        // Stored only after the container and wrapper have been updated.
        this.adSize = size;
    }
}
