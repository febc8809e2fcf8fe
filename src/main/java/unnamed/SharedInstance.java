package unnamed;

import com.google.android.gms.maps.model.Marker;

public final class SharedInstance implements Marker {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
