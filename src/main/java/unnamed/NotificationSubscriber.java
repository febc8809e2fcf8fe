/*
 * Subscriber whose behaviour depends on type. For type 0, any item triggers a fetch of the
 * notification popup response, which is then published; for any other type, a received string is
 * written to a private file. Both paths dispose the subscription after the first item. Type 0
 * swallows errors, while other types pass them to the superclass.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;

public final class NotificationSubscriber extends SingleUseSubscriber {
    public final int type;

    public final NotificationPopupManager manager;

    public NotificationSubscriber(NotificationPopupManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    private final void noOp() {
    }

    @Override
    public void onComplete() {
        // Completion is not handled for either type.
        int i = this.type;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            case 0:
                th.getClass();
                return;
            default:
                super.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        obj.getClass();
        int i = this.type;
        NotificationPopupManager popupManager = this.manager;
        switch (i) {
            case 0:
                try {
                    String string = popupManager.contextHolder.context.getResources().getString(R.string.notification_popup_url);
                    string.getClass();
                    // The resource string is a format pattern, filled in with the manager's
                    // urlParameter.
                    String format = String.format(string, Arrays.copyOf(new Object[]{popupManager.urlParameter}, 1));
                    AppFlyerActivityModel result = popupManager.apiService.fetchResponse(popupManager.context, format);
                    String response = result.getResponse();
                    // A null response is not published, but completion is still signalled with
                    // TRUE.
                    if (response != null) {
                        popupManager.responseSubject.onNext(response);
                    }
                    popupManager.completedSubject.onNext(Boolean.TRUE);
                } catch (Exception e) {
                    // A failure here skips the remaining signals; the subscription is still
                    // disposed below.
                    e.printStackTrace();
                }
                dispose();
                return;
            default:
                String str = (String) obj;
                str.getClass();
                Context context = popupManager.context;
                try {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the file's previous
                    // contents.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("grx_notification_api_response.txt", 0));
                    outputStreamWriter.write(str);
                    outputStreamWriter.close();
                } catch (IOException e2) {
                }
                dispose();
                return;
        }
    }
}
