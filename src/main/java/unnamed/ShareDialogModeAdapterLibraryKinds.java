/*
 * ShareDialogModeAdapterLibraryKinds: the kinds 0, 1, 2, 3 of ShareDialogModeAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ShareDialogModeAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogFeature;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.Utility;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;

/**
 * Builds the share AppCall for link content, with mode choosing between a native dialog and a web
 * dialog.
 */
public final class ShareDialogModeAdapterLibraryKinds {

  /**
   * Chooses the branch in createShare. Modes 0, 2 and 3 set up a native dialog, mode 1 a web
   * "feed" dialog, and any other value a web "share" dialog.
   */
  public final int mode;
  public final Object pendingState;
  public final SharePresenter owner;

  /**
   * Returns null when a non-null content URL is not a web URL and ShareValidation.raise returns.
   * On the native paths it also returns null when no DialogFeature matches the content class.
   */
  public final AppCall createShare(ShareLinkContent content) {
    AppCall holder = null;

    switch(this.mode) {
      case 0: {
        Uri uri = content.getContentUrl();
        if (uri != null) {
          if(!Utility.isWebUri(uri)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        // The call is created before the feature lookup. When no feature is found, this call is
        // dropped and null is returned.
        AppCall call = this.owner.createBaseAppCall();
        // The lookup is by the runtime class of content, so a subclass of ShareLinkContent may map
        // to a different feature.
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          DialogPresenter.setupAppCallForNativeDialog(call, new NativeShareParameters(call, content, false), feature);
          holder = call;
        }
        return holder;
      }
      case 1: {
        Uri uri1 = content.getContentUrl();
        Activity activity = (Activity)this.owner.host;
        // Modes 1, 2 and the default log the share before checking the URL, so a share later
        // rejected for its URL has already been logged. Mode 1 logs FEED.
        SharePresenter.logDialogShare(this.owner, activity == null ? null : activity, content, ArticleRenderMode.FEED);
        AppCall call = this.owner.createBaseAppCall();
        if (uri1 != null) {
          if(!Utility.isWebUri(uri1)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        Bundle feedParams = new Bundle();
        // putNonEmptyString skips null or empty values. For example, mode 1 with a null URL, the
        // quote "Hi" and no hashtag leaves only the "quote" key in feedParams.
        Utility.putNonEmptyString(feedParams, "link", uri1 != null ? uri1.toString() : null);
        Utility.putNonEmptyString(feedParams, "quote", content.getQuote());
        ShareHashtag shareHashtag = content.getShareHashtag();
        Utility.putNonEmptyString(feedParams, "hashtag", shareHashtag != null ? shareHashtag.getHashtag() : null);

        // The "feed" action sends the link under the key "link"; the default branch sends it as
        // "href" to "share".
        DialogPresenter.setupAppCallForWebDialog(call, "feed", feedParams);
        holder = call;
        return holder;
      }
      case 2: {
        Activity _activity = (Activity)this.owner.host;
        // Mode 2 logs NATIVE before validating. Otherwise it follows the same native path as modes
        // 0 and 3.
        SharePresenter.logDialogShare(this.owner, _activity == null ? null : _activity, content, ArticleRenderMode.NATIVE);
        Uri uri2 = content.getContentUrl();
        if (uri2 != null) {
          if(!Utility.isWebUri(uri2)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        AppCall call = this.owner.createBaseAppCall();
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          DialogPresenter.setupAppCallForNativeDialog(call, new NativeShareParameters(call, content, false), feature);
          holder = call;
        }
        return holder;
      }
      case 3: {
        Uri uri3 = content.getContentUrl();
        if (uri3 != null) {
          if(!Utility.isWebUri(uri3)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        AppCall call = this.owner.createBaseAppCall();
        DialogFeature feature = ConstructorCache.getFeature(content.getClass());
        if (feature != null) {
          DialogPresenter.setupAppCallForNativeDialog(call, new NativeShareParameters(call, content, false), feature);
          holder = call;
        }
        return holder;
      }
      default: {
        Uri uri4 = content.getContentUrl();
        Activity _activity1 = (Activity)this.owner.host;
        // The default branch logs WEB and builds its web parameters after the URL check.
        SharePresenter.logDialogShare(this.owner, _activity1 == null ? null : _activity1, content, ArticleRenderMode.WEB);
        AppCall call = this.owner.createBaseAppCall();
        if (uri4 != null) {
          if(!Utility.isWebUri(uri4)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            return holder;
          }
        }

        Bundle shareParams = new Bundle();
        ShareHashtag hashtag = content.getShareHashtag();
        Utility.putNonEmptyString(shareParams, "hashtag", hashtag != null ? hashtag.getHashtag() : null);
        // The null guard matches the ternary used in mode 1; both leave "href" out when there is
        // no URL.
        if (uri4 != null)
		      Utility.putNonEmptyString(shareParams, "href", uri4.toString());
        Utility.putNonEmptyString(shareParams, "quote", content.getQuote());

        DialogPresenter.setupAppCallForWebDialog(call, "share", shareParams);
        holder = call;
        return holder;
      }
    }
  }

  /**
   * pendingState is set to ModeMarkers.AUTOMATIC whatever mode is passed.
   */
  public ShareDialogModeAdapterLibraryKinds(SharePresenter presenter, int mode) {
    this.mode = mode;
    this.owner = presenter;
    this.pendingState = ModeMarkers.AUTOMATIC;
  }
}
