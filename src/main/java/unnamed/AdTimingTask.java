package unnamed;

import java.util.HashMap;

/**
 * The session controller's ad timing task (kind 4), run every second while an ad loads ("PFM")
 * or plays ("PFa"): at most once per report interval it sends the time since the ad started under
 * that key, and counts the reports sent.
 */
public final class AdTimingTask implements Runnable {
    public final int kind;
    public final long[] lastReport;
    public final int[] count;
    public final VideoPlayerController controller;
    public final HashMap map;
    public final String key;

    public AdTimingTask(int kind, long[] lastReport, int[] count, VideoPlayerController controller, HashMap map, String key) {
        this.kind = kind;
        this.lastReport = lastReport;
        this.count = count;
        this.controller = controller;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void run() {
        long start = this.controller.adStartTime;
        if (start == 0L) {
            return;
        }
        long now = System.currentTimeMillis();
        if (this.lastReport[0] != 0L && now - this.lastReport[0] < this.controller.reportIntervalMs) {
            return;
        }
        this.lastReport[0] = now;
        this.count[0]++;
        this.map.put(this.key, String.valueOf(now - start));
        in.slike.player.v3core.KMMCommunication.setHashmapData(this.map);
    }
}
