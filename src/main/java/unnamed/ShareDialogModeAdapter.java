package unnamed;

import com.facebook.internal.DialogFeature;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialogModeAdapter {

  public final int mode;
  public final Object pendingState;
  public final SharePresenter owner;

  public final TypedHolder createShare(ShareLinkContent content) {
    TypedHolder holder = null;

    switch(this.mode) {
      case 0: {
        Uri uri = content.contentUrl;
        if (uri != null) {
          if(!DeviceFlags.isWebUri(uri)) {
            FailureHandler.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        TypedHolder call = this.owner.createBaseAppCall();
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          ComposeUtils.setupNativeDialog(call, new MultiTaskHandler(18, call, content), feature);
          holder = call;
        }
        return holder;
      }
      case 1: {
        Uri uri1 = content.contentUrl;
        Activity activity = (Activity)this.owner.host;
        SharePresenter.logDialogShare(this.owner, activity == null ? null : activity, content, ArticleRenderMode.FEED);
        TypedHolder call = this.owner.createBaseAppCall();
        if (uri1 != null) {
          if(!DeviceFlags.isWebUri(uri1)) {
            FailureHandler.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        Bundle feedParams = new Bundle();
        DeviceFlags.putNonEmptyString("link", feedParams, uri1 != null ? uri1.toString() : null);
        DeviceFlags.putNonEmptyString("quote", feedParams, content.quote);
        ShareHashtag shareHashtag = content.shareHashtag;
        DeviceFlags.putNonEmptyString("hashtag", feedParams, shareHashtag != null ? shareHashtag.hashtag : null);

        ComposeUtils.setupWebDialog(call, "feed", feedParams);
        holder = call;
        return holder;
      }
      case 2: {
        Activity _activity = (Activity)this.owner.host;
        SharePresenter.logDialogShare(this.owner, _activity == null ? null : _activity, content, ArticleRenderMode.NATIVE);
        Uri uri2 = content.contentUrl;
        if (uri2 != null) {
          if(!DeviceFlags.isWebUri(uri2)) {
            FailureHandler.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        TypedHolder call = this.owner.createBaseAppCall();
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          ComposeUtils.setupNativeDialog(call, new ServiceHelper(call, content, false, 17), feature);
          holder = call;
        }
        return holder;
      }
      case 3: {
        Uri uri3 = content.contentUrl;
        if (uri3 != null) {
          if(!DeviceFlags.isWebUri(uri3)) {
            FailureHandler.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        TypedHolder call = this.owner.createBaseAppCall();
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          ComposeUtils.setupNativeDialog(call, new TtsMediaSessionManager(call, content), feature);
          holder = call;
        }
        return holder;
      }
      default: {
        Uri uri4 = content.contentUrl;
        Activity _activity1 = (Activity)this.owner.host;
        SharePresenter.logDialogShare(this.owner, _activity1 == null ? null : _activity1, content, ArticleRenderMode.WEB);
        TypedHolder call = this.owner.createBaseAppCall();
        if (uri4 != null) {
          if(!DeviceFlags.isWebUri(uri4)) {
            FailureHandler.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        Bundle shareParams = new Bundle();
        ShareHashtag hashtag = content.shareHashtag;
        DeviceFlags.putNonEmptyString("hashtag", shareParams, hashtag != null ? hashtag.hashtag : null);
        if (uri4 != null)
		      DeviceFlags.putNonEmptyString("href", shareParams, uri4.toString());
        DeviceFlags.putNonEmptyString("quote", shareParams, content.quote);

        ComposeUtils.setupWebDialog(call, "share", shareParams);
        holder = call;
        return holder;
      }
    }
  }

  public ShareDialogModeAdapter(SharePresenter presenter, int mode) {
    this.mode = mode;
    this.owner = presenter;
    this.pendingState = ModeMarkers.AUTOMATIC;
  }
}
