package unnamed;

public interface ItemFilter {
    boolean matches(Node node);
}
