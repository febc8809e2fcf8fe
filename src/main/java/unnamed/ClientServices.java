package unnamed;

/**
 * Stand-in for stateless Kotlin companion objects merged into one class; kind names the owner:
 * 6 Constants9, 8 PoolHolder (also ArticleViewModel2.sessionHits), 10 ImageCaches. They keep no
 * state and callers only hold the shared instance. The other roles once merged under this name
 * (media3, Compose draw context, tink HPKE, GMA, story repository) belong to their own classes.
 */
public final class ClientServices {

    public final int kind;

    public ClientServices(int kind) {
        this.kind = kind;
    }
}
