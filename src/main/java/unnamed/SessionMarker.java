package unnamed;

public interface SessionMarker extends b48 {

}
