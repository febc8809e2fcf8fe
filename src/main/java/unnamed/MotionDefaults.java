/*
 * Defines SCALE as 2.0; its static initializer also fills a local SpecMap with four ScoredTarget
 * entries that share one spring pool.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final float SCALE;

    static {
        SpecMap defaultScheme = SpecDefaults.DEFAULTS;
        SpecMap specMap = new SpecMap();
        Float one = 1.0F;
        // Assigned inside the first put call and reused by the other three entries.
        SpringPool springPool;
        // value 1 from 0 to 499, value 0 from 500 to 999
        specMap.put(0, new ScoredTarget(one, springPool = MotionSpecs.SPRING_POOL));
        specMap.put(499, new ScoredTarget(one, springPool));
        Float zero = 0.0F;
        specMap.put(500, new ScoredTarget(zero, springPool));
        specMap.put(999, new ScoredTarget(zero, springPool));
        SCALE = 2.0F;
    }

}
