/*
 * Carries one notification post (package, id and notification) and sends it over a binder as a
 * one-way call. notifyRemote writes the interface token, the package, the id, a null tag, and then
 * a presence flag followed by the notification. It then transacts code 1 with no reply parcel.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
	public final String packageName;
	public final int id;
	public final Notification notification;

	public NotifyTask(String packageName, int id, Notification notification) {
		this.packageName = packageName;
		this.id = id;
		this.notification = notification;
	}

	public final void notifyRemote(NotificationSideChannel channel) throws RemoteException {
		String pkg = packageName;
		int id1 = id;
		Notification notification1 = notification;
		// The channel must be a BinderWrapper, or the cast throws before any parcel is obtained.
		BinderWrapper binderWrapper = (BinderWrapper) channel;
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
			data.writeString(pkg);
			data.writeInt(id1);
			data.writeString((null));
			// The flag 1 or 0 tells the reader whether a flattened Notification follows.
			if (notification1 != null) {
				data.writeInt(1);
				notification1.writeToParcel(data, 0);
			} else data.writeInt(0);
			binderWrapper.binder.transact(1, data, null,
					android.os.IBinder.FLAG_ONEWAY);
		} catch (Throwable th) {
			// The parcel is recycled on the failing path here and on the normal path below.
			data.recycle();
			throw th;
		}
		data.recycle();
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("NotifyTask[");
		stringBuilder.append("packageName:");
		stringBuilder.append(packageName);
		stringBuilder.append(", ");
		stringBuilder.append("id:");
		stringBuilder.append(id);
		stringBuilder.append(", ");
		stringBuilder.append("tag:");
		// The tag always prints as "null", matching the null tag written by notifyRemote.
		stringBuilder.append((String) null);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
