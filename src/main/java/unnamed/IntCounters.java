/*
 * Holds five int counters and one RunningStats instance, with no logic of its own.
 */
package unnamed;

public final class IntCounters {

  public int totalCount;

  public int missCount;

  public int hitCount;

  public int maxCount;

  public int minCount;

  public final RunningStats stats = new RunningStats();
}
