package unnamed;

public interface EventConsumer {
    public void accept(EditingBuffer buffer);
}
