/*
 * A Handler bound to the looper it is given. The constructors differ only in whether a Callback is
 * passed, and the int argument is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {


    public MainHandler(Looper looper) {

        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, int i) {

        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {

        super(looper, callback);
    }
}
