package unnamed;

public interface ViewStateHolder3 extends Lifecycle {}
