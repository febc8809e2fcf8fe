package unnamed;

public interface ModelFactory {
    Presenter create(TabLayoutStyler tabLayoutStyler);
}
