package unnamed;

public final class MutexHolder {

    public final EventSubject mutex = new EventSubject();
}
