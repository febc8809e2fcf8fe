package unnamed;

import com.google.firebase.messaging.RemoteMessage;

/**
 * A task of the push processor, chosen by kind. Written from its creators: kind 23 is the
 * push-failure path of TaskRunnable6 kind 18 (a message without a parsable rich payload); the
 * message is dropped without a notification and the drop is logged like the processor's other
 * steps. Kinds 7, 13 and 14 are created only by code outside the start's reach and are not
 * written here.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                PushNotificationHandler handler = (PushNotificationHandler) this.target;
                RemoteMessage message = (RemoteMessage) this.argument;
                System.out.println("SeldeLix: push " + message.getMessageId() + " dropped, no rich payload (push id " + handler.pushId + ")");
                return;
            }
            default:
                return;
        }
    }
}
