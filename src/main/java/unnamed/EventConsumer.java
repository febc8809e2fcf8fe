package unnamed;

public interface EventConsumer {
    public void accept(EditBuffer buffer);
}
