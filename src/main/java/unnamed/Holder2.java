package unnamed;

public final class Holder2 {
    public final Store store = new Store();
}
