package unnamed;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.Utility;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;

/**
 * Turns a link share into a web-dialog AppCall. createShare logs the share against the owner's
 * host activity and creates the base call from the owner. It then checks that the content URL is
 * http or https, builds a bundle of hashtag, href and quote, and attaches it to the call as a
 * "share" web dialog. Every mode value takes the same default branch.
 */
public final class ShareDialogModeAdapter {

  public final int mode;
  public final Object pendingState;
  public final SharePresenter owner;

  public final AppCall createShare(ShareLinkContent content) {
    AppCall holder = null;

    switch(this.mode) {
      default: {
        Uri uri4 = content.getContentUrl();
        Activity _activity1 = (Activity)this.owner.host;
        // Logging happens before validation, so a share with a rejected URL is still logged.
        SharePresenter.logDialogShare(this.owner, _activity1 == null ? null : _activity1, content, ArticleRenderMode.WEB);
        AppCall call = this.owner.createBaseAppCall();
        if (uri4 != null) {
          // Only a non-null URL is checked. A null URL skips both this check and the href key.
          if(!Utility.isWebUri(uri4)) {
            ShareValidation.raise("Content Url must be an http:// or https:// url");
            // If raise returns instead of throwing, the caller gets null rather than a call.
            return holder;
          }
        }

        Bundle shareParams = new Bundle();
        ShareHashtag hashtag = content.getShareHashtag();
        // putNonEmptyString leaves out null or empty values, so a missing hashtag or quote does
        // not appear in the bundle.
        Utility.putNonEmptyString(shareParams, "hashtag", hashtag != null ? hashtag.getHashtag() : null);
        if (uri4 != null)
		      Utility.putNonEmptyString(shareParams, "href", uri4.toString());
        Utility.putNonEmptyString(shareParams, "quote", content.getQuote());

        DialogPresenter.setupAppCallForWebDialog(call, "share", shareParams);
        holder = call;
        return holder;
      }
    }
  }

  public ShareDialogModeAdapter(SharePresenter presenter, int mode) {
    this.mode = mode;
    this.owner = presenter;
    // Every instance starts with the AUTOMATIC marker, regardless of mode.
    this.pendingState = ModeMarkers.AUTOMATIC;
  }
}
