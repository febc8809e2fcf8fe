package unnamed;

public abstract class AbstractNetworkState implements Serializer {
}
