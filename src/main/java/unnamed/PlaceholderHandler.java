package unnamed;

import com.google.android.gms.maps.model.Marker;

public final class PlaceholderHandler implements Marker {

}
