package unnamed;

public interface ApiListener extends b48 {
}
