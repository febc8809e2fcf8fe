package unnamed;

public interface ListenerMarker extends ConnectionFailureListener {}
