/*
 * Paints a still image onto a SurfaceView or clears a Surface to black. repaint with a URL
 * downloads the image asynchronously and passes it to the Bitmap overload; a null URL or null
 * bitmap clears the surface instead. Clearing goes through a short-lived OpenGL ES 2 context made
 * current on the Surface, torn down completely so that Canvas drawing can use the same Surface
 * afterwards.
 */
package in.slike.player.v3.renderers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import in.til.subscription.imageloader.ImageLoader;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import unnamed.BitmapCallback;

public class EGLUtils {

    public static void repaint(String url, SurfaceView surface) {
        // Load errors are ignored, leaving whatever the surface already showed.
        if (url != null && surface != null) ImageLoader.Companion.load(url).setBitmapCallbacks(new BitmapCallback() {
            @Override
            public void onError(@NonNull Exception e) {
            }

            @Override
            public void onSuccess(@NonNull Bitmap resource) {
                repaint(resource, surface);
            }
        });
        else if (surface != null) clearSurface(surface.getHolder().getSurface());
    }

    public static void repaint(Bitmap bmp, SurfaceView surface) {
        if (bmp != null && surface != null) {
            // Locking on the holder keeps concurrent repaints from interleaving their clear, lock
            // and post; the EGL clear finishes before lockCanvas is called.
            synchronized (surface.getHolder()) {
                clearSurface(surface.getHolder().getSurface());
                Canvas canvas = surface.getHolder().lockCanvas();

                // lockCanvas returns null when the surface is not ready, in which case only the
                // clear takes effect.
                if (canvas != null) {
                    draw(canvas, bmp);
                    // Unlock
                    surface.getHolder().unlockCanvasAndPost(canvas);
                }
            }

        } else if (surface != null) clearSurface(surface.getHolder().getSurface());
    }

    public static void clearSurface(Surface surface) {
        // Exceptions anywhere in the sequence are swallowed, so the caller is not told when
        // clearing fails.
        try {
            int[] contextAttribs;
            EGLDisplay eglDisplay;
            EGLContext eglContext;
            EGLConfig eglConfig;

            EGL10 egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(eglDisplay, null);

            // usual EGL stuff
            int[] attribute_list = new int[]{
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE, 0,
                    EGL10.EGL_NONE};

            // Requests one config with 8 bits per RGBA channel that can render OpenGL ES 2, and
            // uses the first match.
            EGLConfig[] configs = new EGLConfig[1];
            int[] _EGL_config = new int[1];
            egl.eglChooseConfig(eglDisplay, attribute_list, configs, configs.length, _EGL_config);
            eglConfig = configs[0];
            contextAttribs = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL10.EGL_NONE};
            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);

            EGLSurface eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, surface, new int[]{
                    EGL10.EGL_NONE});

            egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);


            // Fills the window with opaque black and presents it with a buffer swap.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            egl.eglSwapBuffers(eglDisplay, eglSurface);
            // The EGL surface is destroyed and the context released before it is destroyed, so
            // nothing stays connected to the Surface.
            egl.eglDestroySurface(eglDisplay, eglSurface);
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroyContext(eglDisplay, eglContext);
            egl.eglTerminate(eglDisplay);
        } catch (Exception e) {

        }
    }


    /**
     * Black fill first, so areas the bitmap does not cover are black; the bitmap is drawn unscaled
     * at the top-left corner.
     */
    private static void draw(Canvas canvas, Bitmap bmp) {
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bmp, 0, 0, null);
    }
}
