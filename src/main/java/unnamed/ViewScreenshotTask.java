/*
 * Runs on a Timer thread and hands UI work to the main thread. Kinds 1 and 2 only post a runnable,
 * while the default kind builds an indexing payload. For that payload, a FutureTask is posted to
 * the indexer's main handler to draw the screenshot, and the timer thread waits for its result.
 * The screen name, screenshot and view hierarchy are then packed into JSON and handed to an
 * executor as a TaskRunner of kind 9. Any throwable during capture goes to CrashGuard.reportCrash,
 * and capture is skipped while CrashGuard.crashedObjects holds this class.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timer task shared by three owners, chosen by kind: 1 posts one position tick of a
 * MediaPlaybackController to its main handler, 2 posts the ad-progress check of an AdsController
 * to the main thread, 3 takes a screenshot and view tree of an ActivityAppIndexer's activity and
 * hands the payload to the indexing upload.
 */
public final class ViewScreenshotTask extends TimerTask {
    public final Object target;
    public final int kind;

    public ViewScreenshotTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                MediaPlaybackController controller = (MediaPlaybackController) target;
                controller.getMainHandler().post(new PlaybackTicker(controller, 1));
                return;
            }
            case 2: {
                // Kind 2 passes this task itself, not target, to the posted DelayedSwitchRunnable.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new DelayedSwitchRunnable(this, 24));
                return;
            }
            default:
                // Every kind other than 1 and 2 lands here and casts target to ActivityAppIndexer.
                captureViewTree((ActivityAppIndexer) target);
                return;
        }
    }

    private static void captureViewTree(ActivityAppIndexer indexer) {
        if (CrashGuard.crashedObjects.contains(ViewScreenshotTask.class)) {
            return;
        }
        try {
            Activity activity = (Activity) indexer.activityRef.get();
            if (activity == null) {
                return;
            }
            View rootView = com.facebook.appevents.internal.AppEventUtility.getRootView(activity);
            String activityName = activity.getClass().getSimpleName();
            // Nothing is captured or sent unless SensorSessionHolder.running is set.
            if (rootView == null || !SensorSessionHolder.running.get()) {
                return;
            }
            // The screenshot is drawn on the main thread; an unfinished one after 1 s is sent empty.
            FutureTask<String> screenshotTask = new FutureTask<>(new ScreenshotCallable(rootView));
            indexer.mainHandler.post(screenshotTask);
            String screenshot = "";
            try {
                // Waiting works because run executes on the timer's thread; on the main thread the
                // posted task could not run before the timeout. Any exception from get, including
                // one thrown inside ScreenshotCallable, also leaves the empty string.
                screenshot = screenshotTask.get(1, TimeUnit.SECONDS);
            } catch (Exception e) {
            }
            JSONObject viewTree = new JSONObject();
            try {
                viewTree.put("screenname", activityName);
                viewTree.put("screenshot", screenshot);
                JSONArray viewArray = new JSONArray();
                viewArray.put(com.facebook.appevents.codeless.internal.ViewHierarchy.getDictionaryOfView(rootView));
                viewTree.put("view", viewArray);
            } catch (JSONException e) {
            }
            try {
                // A rejected execution drops this payload without a retry.
                AppContextProvider.getExecutor().execute(new TaskRunner(9, viewTree.toString(), indexer));
            } catch (RejectedExecutionException e) {
            }
        } catch (Throwable th) {
            CrashGuard.reportCrash(ViewScreenshotTask.class, th);
        }
    }

    /** Draws the root view into a bitmap and returns it as a Base64 JPEG. */
    private static final class ScreenshotCallable implements Callable<String> {
        /**
         * Held weakly, so a queued screenshot does not by itself keep the view reachable; a
         * collected view yields "".
         */
        private final java.lang.ref.WeakReference<View> rootView;

        ScreenshotCallable(View rootView) {
            this.rootView = new java.lang.ref.WeakReference<>(rootView);
        }

        @Override
        public String call() {
            View view = rootView.get();
            // Bitmap.createBitmap throws for a zero width or height, so an unlaid view returns ""
            // instead.
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                return "";
            }
            // RGB_565 uses 2 bytes per pixel, so a 1080 by 1920 root needs 1080 × 1920 × 2 =
            // 4,147,200 bytes.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            view.draw(new Canvas(bitmap));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 10 on the 0 to 100 scale trades detail for a small payload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
            // NO_WRAP omits line breaks, so the string fits in the JSON field as one line.
            return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
        }
    }
}
