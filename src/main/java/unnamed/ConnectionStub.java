/*
 * Binder stub that receives custom tabs callback transactions from another process and forwards
 * them to the owning callback. onTransact checks the interface token for user codes, answers the
 * descriptor query, and then reads each code's arguments in a fixed order. Most codes post a task
 * to a Handler on the main looper and return without a reply. Codes 4 and 5 also write an empty
 * success reply. Code 7 calls the owner directly and writes a result bundle into the reply. With a
 * null owner the arguments are still read, but nothing is dispatched.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.browser.customtabs.CustomTabsCallback;

public final class ConnectionStub extends Binder implements CustomTabsCallbackDescriptor {

	public final Handler handler;
	public final CustomTabsCallback owner;

	@Override
	public final boolean onTransact(
		int streamId, Parcel bytes, Parcel pos, int flags) throws RemoteException {
		String descriptor = CustomTabsCallbackDescriptor.DESCRIPTOR;
		// user transaction codes carry the interface token
		if(streamId >= 1 && streamId <= 16777215) {
			bytes.enforceInterface(descriptor);
		}

		// interface descriptor query
		if(streamId == 1598968902) {
			pos.writeString(descriptor);
			return true;
		}
		Handler handler = this.handler;
		CustomTabsCallback owner = this.owner;
		// Each case reads fields in exactly the order the caller wrote them. Reading happens
		// before the owner check, so the parcel is consumed either way.
		switch(streamId) {
		case 2: {
			int value = bytes.readInt();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			// With no owner, the break falls through to the final return true, so the transaction
			// is still reported as handled.
			if(owner == null) {
				break;
			}
			handler.post(new DispatchRunnable8(value, this, extras));
			return true;
		}
		case 3: {
			String name = bytes.readString();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new BundleCallbackTask(this, name, extras, 0));
			return true;
		}
		case 4: {
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			// Codes 4 and 5 expect a reply, so writeNoException is written whether or not a task
			// was posted.
			if(owner != null) {
				handler.post(new DispatchRunnable5(this, extras, false, 3));
			}

			pos.writeNoException();
			return true;
		}
		case 5: {
			String name = bytes.readString();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner != null) {
				handler.post(new BundleCallbackTask(this, name, extras, 1));
			}

			pos.writeNoException();
			return true;
		}
		case 6: {
			int relation = bytes.readInt();
			Uri uri = (Uri) ParcelUtils2.readTypedObject(bytes, Uri.CREATOR);
			// The boolean travels as an int, and any nonzero value counts as true.
			boolean result = bytes.readInt() != 0;
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new RelationshipResultTask(this, relation, uri, result, extras));
			return true;
		}
		case 7: {
			String name = bytes.readString();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			Bundle resultBundle;
			// Code 7 calls the owner on the binder thread rather than through the handler, because
			// its result has to be in the reply before onTransact returns.
			if(owner == null) {
				resultBundle = null;
			} else {
				resultBundle = owner.extraCallbackWithResult(name, extras);
			}

			pos.writeNoException();
			// Reply layout is a 1 followed by the bundle, or a single 0 when there is no result.
			if(resultBundle != null) {
				pos.writeInt(1);
				resultBundle.writeToParcel(pos, 1);
				return true;
			}
			pos.writeInt(0);
			return true;
		}
		case 8: {
			int height = bytes.readInt();
			int width = bytes.readInt();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new ActivityResizedTask(this, height, width, extras));
			return true;
		}
		case 9: {
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new TabsEventTask(1, this, extras));
			return true;
		}
		case 10: {
			int first = bytes.readInt();
			int second = bytes.readInt();
			int third = bytes.readInt();
			int fourth = bytes.readInt();
			int fifth = bytes.readInt();
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new TabsEventTask(this, first, second, third, fourth, fifth, extras));
			return true;
		}
		case 11: {
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new TabsEventTask(3, this, extras));
			return true;
		}
		case 12: {
			Bundle extras = (Bundle) ParcelUtils2.readTypedObject(bytes, Bundle.CREATOR);
			if(owner == null) {
				break;
			}
			handler.post(new TabsEventTask(0, this, extras));
			return true;
		}
		default:
			// Unknown codes go to Binder's default handling.
			return super.onTransact(streamId, bytes, pos, flags);
		}
		return true;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	public ConnectionStub(CustomTabsCallback connectionCallback) {
		super();
		this.owner = connectionCallback;
		// Registers this object as the local interface for the descriptor.
		this.attachInterface(this, CustomTabsCallbackDescriptor.DESCRIPTOR);
		// Bound to the main looper, so every posted callback runs on the main thread.
		this.handler = new Handler(Looper.getMainLooper());
	}
}
