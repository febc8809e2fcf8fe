package unnamed;

public final class EmptyKeyHolder implements EmptyHolder {
}
