package unnamed;

public interface ContentInterface extends ObjectProvider {
}
