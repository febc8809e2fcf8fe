package unnamed;

public interface SpecProvider {
    Spec provideSpec();
}
