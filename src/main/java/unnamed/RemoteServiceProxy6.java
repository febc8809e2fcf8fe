package unnamed;

public final class RemoteServiceProxy6 extends ComponentBase2 {
    public RemoteServiceProxy6(mai message) {
        super(message);
    }
}
