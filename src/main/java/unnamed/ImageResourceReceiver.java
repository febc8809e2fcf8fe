/*
 * Passes the outcome of an image load to two optional listeners. On success the loaded Drawable
 * goes to the receiver, and the holder is told the download succeeded. When the load is cleared,
 * the receiver is told it failed, and the holder gets the same receiver with a failure flag. Both
 * fields are read at callback time and either may be null, so each listener is skipped on its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ixvevel.colombia.android.internal.Log;

public final class ImageResourceReceiver extends SizedTarget {
    public MultiRoleHolder service;
    public ImageReceiver receiver;

    @Override
    public final void onResourceReady(Object obj) {
        // The resource must be a Drawable; any other type throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        StringBuilder sb = new StringBuilder("Image Resource Ready ImageReceiver value = ");
        ImageReceiver imageReceiver = this.receiver;
        sb.append(imageReceiver);
        sb.append(" service value = ");
        MultiRoleHolder multiRoleHolder = this.service;
        sb.append(multiRoleHolder);
        Log.debug("Col:aos:7.3.0", sb.toString());
        if (imageReceiver != null) {
            imageReceiver.onImageLoaded(drawable);
        }
        if (multiRoleHolder != null) {
            // The holder gets the receiver reference even when it is null, with true marking
            // success.
            multiRoleHolder.onImageDownloaded(imageReceiver, true);
        }
    }

    public ImageResourceReceiver(int i) {
        super(i);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        Log.debug("Col:aos:7.3.0", "$$$$ onLoadCleared called");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        StringBuilder sb = new StringBuilder("Image Load Failed ImageReceiver value = ");
        ImageReceiver imageReceiver = this.receiver;
        sb.append(imageReceiver);
        sb.append(" service value = ");
        MultiRoleHolder multiRoleHolder = this.service;
        sb.append(multiRoleHolder);
        Log.debug("Col:aos:7.3.0", sb.toString());
        if (imageReceiver != null) {
            imageReceiver.onImageFailed();
        }
        if (multiRoleHolder != null) {
            multiRoleHolder.onImageDownloaded(imageReceiver, false);
        }
    }
}
