/*
 * Glide listener for an image in-app message. A failed load clears InAppSession.isShowing and
 * finishes the proxy activity. A successful load shows or hides the close icon by the
 * sub-campaign's showCloseIcon property and sends NOTI_DELIVERED through the session tracker. Both
 * callbacks return false, so Glide still passes the result to the target itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity;
import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;

/**
 * Image in-app loader callback: once the image is shown, the close icon is wired (when the campaign
 * asks for it) and delivery is tracked; an image that cannot load closes the in-app.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final MultiTypeHolder state;
    public final SeldeLixProxyInAppActivity activity;
    public final ImageView closeIcon;
    public final SubCampaign subCampaign;

    public ImageLoadListener(MultiTypeHolder state, SeldeLixProxyInAppActivity activity, ImageView closeIcon, SubCampaign subCampaign) {
        this.state = state;
        this.activity = activity;
        this.closeIcon = closeIcon;
        this.subCampaign = subCampaign;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Clears the session-wide isShowing flag before the activity is closed.
        InAppSession.isShowing = false;
        activity.finish();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (closeIcon != null) {
            // A null sub-campaign or null properties count as no close icon, so the icon is
            // hidden.
            if (subCampaign != null && subCampaign.getProperties() != null && subCampaign.getProperties().getShowCloseIcon()) {
                closeIcon.setVisibility(View.VISIBLE);
                // The click listener shares the same state, sub-campaign and activity as this
                // listener.
                closeIcon.setOnClickListener(new InAppClickListener(state, subCampaign, activity));
            } else {
                closeIcon.setVisibility(View.GONE);
            }
        }
        // The tracker is read once into a local, so the null check and the call use the same
        // object. Delivery is not tracked when the tracker or the sub-campaign is missing.
        SeldeLixUiEventListener tracker = InAppSession.tracker;
        if (tracker != null && subCampaign != null) {
            tracker.sendEvent("NOTI_DELIVERED", subCampaign);
        }
        return false;
    }
}
