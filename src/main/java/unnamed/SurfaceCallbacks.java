/*
 * Forwards TextureView and SurfaceHolder lifecycle events to the audio session controller. It sets
 * or clears the session's video output surface and reports the current surface size, which is 0 by
 * 0 once a surface is destroyed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    /** Owning session controller. */
    public final AudioSessionController audioSession;

    public SurfaceCallbacks(AudioSessionController audioSession2) {
        this.audioSession = audioSession2;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a new Surface and keeps it as ownedSurface on the session after
        // making it the output.
        Surface holder = new Surface(surface);
        this.audioSession.setVideoOutput(holder);
        this.audioSession.ownedSurface = holder;
        this.audioSession.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.audioSession.setVideoOutput(null);
        this.audioSession.onSurfaceSizeChanged(0, 0);
        // Returning true tells TextureView to release the SurfaceTexture itself once this returns.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.audioSession.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.audioSession.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        // The holder's surface becomes the output only when the session marks the holder as its
        // output, but size changes are still reported.
        if (this.audioSession.surfaceHolderIsOutput) {
            this.audioSession.setVideoOutput(holder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.audioSession.surfaceHolderIsOutput) {
            this.audioSession.setVideoOutput(null);
        }
        // The size is reset to 0 by 0 even when the holder was not the output.
        this.audioSession.onSurfaceSizeChanged(0, 0);
    }
}
