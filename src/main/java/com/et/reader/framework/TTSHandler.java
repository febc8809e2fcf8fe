/*
 * Delivers bitmaps carried in message bundles to a weakly held listener, on the looper this
 * handler was created on. Holding the listener weakly means the handler does not keep it alive.
 */
package com.et.reader.framework;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TTSHandler extends Handler {
    private WeakReference<OnImageLoaderListener> imageLoaderListener;
    public TTSHandler(OnImageLoaderListener imageLoaderListeners){
        this.imageLoaderListener = new WeakReference<>(imageLoaderListeners);
    }
    @Override
    public void handleMessage(Message mesg) {
        super.handleMessage(mesg);
        if(mesg!=null){
            Bundle bundle=mesg.getData();
            // Both the BITMAP and msid keys must be present. Without them, or once the listener
            // has been collected, the message is dropped silently.
            if(bundle!=null&& bundle.containsKey("BITMAP")&&bundle.containsKey("msid")) {
                if (imageLoaderListener !=null){
                    OnImageLoaderListener listener = imageLoaderListener.get();
                    if (listener != null) {
                        listener.updateImage((Bitmap) bundle.getParcelable("BITMAP"), bundle.getString("msid"));
                    }
                }
            }
        }
    }
}
