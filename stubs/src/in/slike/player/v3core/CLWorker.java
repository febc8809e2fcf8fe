// Stand-in for the Slike SDK's config worker (the vendor's config service; no registry serves the
// SDK): startWork fetches nothing, so ConfigLoader keeps its default Config when no saved config
// file is present.
package in.slike.player.v3core;

public class CLWorker {

    public CLWorker() {
    }

    /** Fetches nothing: the player keeps its default config (or the config file saved before). */
    public void startWork(String apiKey) {
    }
}
