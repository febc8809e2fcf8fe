/*
 * Adapts a mediation UnifiedNativeAdMapper to the NativeMapperStub contract. Most getters forward
 * a single mapper value. Images are rebuilt as NativeAdImage objects, and views or objects going
 * out are wrapped in AdRequestInfo, with null passed as null. Wrappers coming in are unwrapped and
 * cast to View or HashMap before being passed to the mapper for tracking, clicks and untracking.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UnifiedNativeAdWrapper extends NativeMapperStub {
    public final UnifiedNativeAdMapper mapper;

    public UnifiedNativeAdWrapper(UnifiedNativeAdMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final boolean zzA() {
        return this.mapper.getOverrideClickHandling();
    }

    @Override
    public final boolean zzB() {
        return this.mapper.getOverrideImpressionRecording();
    }

    @Override
    public final double zze() {
        // A missing rating becomes -1.0; for example a null rating returns -1.0 and 4.5 returns
        // 4.5.
        return this.mapper.getStarRating() != null ? this.mapper.getStarRating() : -1.0;
    }

    @Override
    public final float zzf() {
        return this.mapper.getMediaContentAspectRatio();
    }

    @Override
    public final float zzg() {
        return this.mapper.getCurrentTime();
    }

    @Override
    public final float zzh() {
        return this.mapper.getDuration();
    }

    @Override
    public final Bundle zzi() {
        return this.mapper.getExtras();
    }

    @Override
    public final zzeb zzj() {
        // Returns null when the mapper has no zzb value instead of calling zza on it.
        return this.mapper.zzb() != null ? this.mapper.zzb().zza() : null;
    }

    @Override
    public final ItemsInterface zzk() {
        // Always null for this adapter.
        return null;
    }

    @Override
    public final AdMetadata2 zzl() {
        NativeAd.Image icon = this.mapper.getIcon();
        // Copies drawable, uri, scale and the two extra values into a NativeAdImage; a null icon
        // stays null.
        return icon != null ? new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.zzb(), icon.zza()) : null;
    }

    @Override
    public final IObjectWrapper zzm() {
        View adChoicesContent = this.mapper.getAdChoicesContent();
        // Only non-null views are wrapped, so callers get null rather than a wrapper around null.
        return adChoicesContent == null ? null : new AdRequestInfo(adChoicesContent);
    }

    @Override
    public final IObjectWrapper zzn() {
        View view = this.mapper.zza();
        return view == null ? null : new AdRequestInfo(view);
    }

    @Override
    public final IObjectWrapper zzo() {
        Object object = this.mapper.zzc();
        return object == null ? null : new AdRequestInfo(object);
    }

    @Override
    public final String zzp() {
        return this.mapper.getAdvertiser();
    }

    @Override
    public final String zzq() {
        return this.mapper.getBody();
    }

    @Override
    public final String zzr() {
        return this.mapper.getCallToAction();
    }

    @Override
    public final String zzs() {
        return this.mapper.getHeadline();
    }

    @Override
    public final String zzt() {
        return this.mapper.getPrice();
    }

    @Override
    public final String zzu() {
        return this.mapper.getStore();
    }

    @Override
    public final List zzv() {
        // A null image list yields an empty list; otherwise each image is converted in order.
        List images = this.mapper.getImages();
        ArrayList list = new ArrayList();
        if (images != null) {
            Iterator iterator = images.iterator();

            while(iterator.hasNext()) {
                NativeAd.Image image = (NativeAd.Image)iterator.next();
                list.add(new NativeAdImage(image.getDrawable(), image.getUri(), image.getScale(), image.zzb(), image.zza()));
            }
        }

        return list;
    }

    @Override
    public final void zzx() {
        this.mapper.recordImpression();
    }

    @Override
    public final void untrackView(IObjectWrapper viewWrapper) {
        // The unwrapped object is cast to View; any other wrapped type throws ClassCastException.
        View view = (View)AdRequestInfo.unwrap(viewWrapper);
        this.mapper.untrackView(view);
    }

    @Override
    public final void trackViews(IObjectWrapper viewWrapper, IObjectWrapper clickableWrapper, IObjectWrapper nonClickableWrapper) {
        // Both view maps must have been wrapped as HashMap instances for these casts to succeed.
        HashMap clickableViews = (HashMap)AdRequestInfo.unwrap(clickableWrapper);
        HashMap nonClickableViews = (HashMap)AdRequestInfo.unwrap(nonClickableWrapper);
        View view = (View)AdRequestInfo.unwrap(viewWrapper);
        this.mapper.trackViews(view, clickableViews, nonClickableViews);
    }

    @Override
    public final void handleClick(IObjectWrapper viewWrapper) {
        View view = (View)AdRequestInfo.unwrap(viewWrapper);
        this.mapper.handleClick(view);
    }
}
