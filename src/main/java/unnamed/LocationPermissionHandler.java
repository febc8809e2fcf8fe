/*
 * LocationCallback holding a context, an RxJava scheduler and a BehaviorSubject, which replays its
 * latest value to each new subscriber; the constructor rejects null arguments through getClass.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

public final class LocationPermissionHandler extends LocationCallback implements LocationSourceBase {
	public final Context context;
	public final io.reactivex.Scheduler settings;
	public final BehaviorSubject<Object> resultSubject;
	
	public LocationPermissionHandler(Context context, io.reactivex.Scheduler settings) {
		context.getClass();
		settings.getClass();
		
		this.context = context;
		this.settings = settings;
		
		this.resultSubject = BehaviorSubject.create();
	}
}
