/*
 * Collects the settings for an ad loader from AdRequestBuilder2 into one set of final fields. The
 * constructor copies most builder fields as they are. It also rebuilds the request parcel, fills
 * in a native-ad listener and native options when those are absent, and wraps the video options in
 * a new HpkeConfig. getViewOptions then picks one of the two view-option objects for callers.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcm;
import com.google.android.gms.ads.internal.client.zzcq;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzy;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbmb;

import java.util.ArrayList;

public final class AdLoaderParams {
   public final AdSizeParcel adRequest;
   public final String contentUrl;
   public final AdRequestParcel requestParams;
   public final zzga nativeAdListener;
   public final ArrayList nativeAdTypes;
   public final ArrayList adSizes;
   public final zzbfn nativeOptions;
   public final zzy appInfo;
   public final int adCount;
   public final AdManagerAdViewOptions adManagerViewOptions;
   public final PublisherAdViewOptions publisherViewOptions;
   public final zzcm appEventListener;
   public final zzbmb customClickHandler;
   public final HpkeConfig videoOptions;
   public final boolean isNonPersonalized;
   public final AdLoaderOptions mediationAdapterOptions;
   public final Bundle extras;
   public final boolean isTouchable;
   public final boolean isCorrelator;
   public final zzcq requestSource;

   public AdLoaderParams(AdRequestBuilder2 builder) {
      this.adRequest = builder.adRequest;
      this.contentUrl = builder.contentUrl;
      this.requestSource = builder.requestSource;
      // A new AdRequestParcel is built so that two of its fields can differ from
      // builder.requestParams. The eighth argument is true when either
      // builder.nonPersonalizedOverride or the original zzh is true. zzw is passed through
      // AdRequestParcel.httpTimeoutOrDefault, and every other field is copied in order.
      this.requestParams = new AdRequestParcel(
         builder.requestParams.zza,
         builder.requestParams.zzb,
         builder.requestParams.zzc,
         builder.requestParams.zzd,
         builder.requestParams.zze,
         builder.requestParams.zzf,
         builder.requestParams.zzg,
         builder.nonPersonalizedOverride || builder.requestParams.zzh,
         builder.requestParams.zzi,
         builder.requestParams.zzj,
         builder.requestParams.zzk,
         builder.requestParams.zzl,
         builder.requestParams.zzm,
         builder.requestParams.zzn,
         builder.requestParams.zzo,
         builder.requestParams.zzp,
         builder.requestParams.zzq,
         builder.requestParams.zzr,
         builder.requestParams.zzs,
         builder.requestParams.zzt,
         builder.requestParams.zzu,
         builder.requestParams.zzv,
         AdRequestParcel.httpTimeoutOrDefault(builder.requestParams.zzw),
         builder.requestParams.zzx,
         builder.requestParams.zzy,
         builder.requestParams.zzz
      );
      // An explicitly set listener wins. Only when it is null does the listener held in the native
      // options (field f) take its place, and it stays null if both are absent.
      zzga listener = builder.nativeAdListener;
      if (listener == null && builder.nativeOptions != null) {
         listener = builder.nativeOptions.f;
      }
      this.nativeAdListener = listener;
      this.nativeAdTypes = builder.nativeAdTypes;
      this.adSizes = builder.adSizes;
      // Native options exist only when native ad types were requested. With nativeAdTypes null
      // they stay null even if the builder held options. With types present but no options, a
      // default NativeAdOptions built with no settings is wrapped.
      zzbfn options = null;
      if (this.nativeAdTypes != null) {
         if (builder.nativeOptions == null) {
            options = new zzbfn(new NativeAdOptions.Builder().build());
         } else {
            options = builder.nativeOptions;
         }
      }
      this.nativeOptions = options;
      this.appInfo = builder.appInfo;
      this.adCount = builder.adCount;
      this.adManagerViewOptions = builder.adManagerViewOptions;
      this.publisherViewOptions = builder.publisherViewOptions;
      this.appEventListener = builder.appEventListener;
      this.customClickHandler = builder.customClickHandler;
      // A fresh HpkeConfig is constructed here, so this field is never the same object as the
      // builder's value.
      this.videoOptions = new HpkeConfig(builder.videoOptions);
      this.isNonPersonalized = builder.isNonPersonalized;
      this.isCorrelator = builder.isCorrelator;
      this.mediationAdapterOptions = builder.mediationAdapterOptions;
      this.isTouchable = builder.isTouchable;
      this.extras = builder.extras;
   }

   /**
    * Publisher view options take priority. When both are set only publisherViewOptions.zzb() is
    * returned, when only the ad manager options are set their zza() is returned, and when neither
    * is set the result is null.
    */
   public final AdOptions getViewOptions() {
      return this.publisherViewOptions == null && this.adManagerViewOptions == null
         ? null
         : (this.publisherViewOptions != null ? this.publisherViewOptions.zzb() : this.adManagerViewOptions.zza());
   }
}
