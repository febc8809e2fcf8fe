/*
 * One class that implements several callback and factory interfaces. kind is stored, but each
 * switch has only a default branch, so every instance behaves the same. The fragment constructor
 * fixes kind at 7. createContainer returns a new ArrayDeque on each call, apply copies an
 * ItemsHolder's items into an ImmutableList2, and parse delegates to JsonParsers.readValue. The
 * event, result and invoke callbacks only cast their argument.
 */
package unnamed;


import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import androidx.activity.result.ActivityResult;

import java.io.IOException;
import java.util.ArrayDeque;

public final class ValueDispatcher implements Holder, ValueConsumer, Transformer6, EventCallback3, Consumer2 {
    public final int kind;

    public ValueDispatcher(int kind) {
        this.kind = kind;
    }

    public ValueDispatcher(CorporateActionsBoardFragment ignore) {
        this.kind = 7;
    }

    public static ContentCaptureSession asContentCaptureSession(Object o) {
        return (ContentCaptureSession) o;
    }

    @Override
    public Object createContainer() {
        switch (kind) {
            default: return new ArrayDeque();
        }
    }

    @Override
    public Object apply(Object s) {
        switch (kind) {
            // A ClassCastException is thrown if s is not an ItemsHolder.
            default: return ImmutableList2.copyOf(((ItemsHolder) s).items);
        }
    }

    public Object parse(JsonReader reader) throws IOException {
        switch (kind) {

            default: return JsonParsers.readValue(reader);
        }
    }

    @Override
    public void onEvent(Object source, EventFlags flags) {
        androidx.media3.exoplayer.analytics.AnalyticsListener picker = (androidx.media3.exoplayer.analytics.AnalyticsListener) source;
    }

    @Override
    public void onResultReceived(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        int activeAnnouncementPosition = CorporateActionsBoardFragment.NO_POSITION;
        // getClass throws a NullPointerException when the result is null. Nothing else is done
        // with it.
        activityResult.getClass();
    }

    @Override
    public void invoke(Object current) {
        switch (kind) {
            default: {
                androidx.media3.exoplayer.analytics.AnalyticsListener result = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                // getClass throws a NullPointerException if current is null, and a wrong type
                // fails at the cast above.
                result.getClass();
                break;
            }
        }
    }
}
