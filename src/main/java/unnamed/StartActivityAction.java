/*
 * A pending task that starts the stored intent for a result with request code 2 on its host. A
 * null intent makes it do nothing.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends PendingTask {
    public final Intent intent;
    public final ActivityResultHost host;

    public StartActivityAction(Intent intent, ActivityResultHost host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
