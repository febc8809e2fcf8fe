/*
 * Configures an InterceptorPipeline with one of four fixed stage lists picked by the constructor's
 * mode argument. The stages are static MemberScope constants, each built from a stage name and 1;
 * names repeat across lists, but each list holds its own instances.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PipelineStage extends InterceptorPipeline {

  // each mode selects its own ordered list of stages
  public PipelineStage(int mode) {
    // Modes 3, 2 and 1 each get five stages; any other value, including 0 and negatives, gets the
    // three-stage Before, State, After list. The static constants are already set when this runs,
    // since class initialization comes before any constructor.
    super(
      mode == 3 ? new MemberScope[]{
        BEFORE_STAGE_TERTIARY,
        STATE_STAGE_QUATERNARY,
        MONITORING_STAGE,
        ENGINE_STAGE,
        RECEIVE_STAGE_SECONDARY
      } : mode == 2 ?
    new MemberScope[]{
      RECEIVE_STAGE,
      PARSE_STAGE,
      TRANSFORM_STAGE_SECONDARY,
      STATE_STAGE_TERTIARY,
      AFTER_STAGE_SECONDARY,
    }: mode == 1 ? new MemberScope[]{
      BEFORE_STAGE_SECONDARY,
      STATE_STAGE_SECONDARY,
      TRANSFORM_STAGE,
      RENDER_STAGE,
      SEND_STAGE
    } : new MemberScope[]{
      BEFORE_STAGE_PRIMARY,
      STATE_STAGE_PRIMARY,
      AFTER_STAGE_PRIMARY
      });
    this.mode = mode;
  }

  @Override
  public final boolean isDebugEnabled() {
    // Every mode returns enabled, and as a final field set to the constant true it reads as true
    // here even during the superclass constructor.
    switch (mode) {
      case 0:     return enabled;
    }
    return enabled;
  }

  public final boolean enabled = true;

  public static final MemberScope BEFORE_STAGE_PRIMARY = new MemberScope("Before", 1);
  public static final MemberScope STATE_STAGE_PRIMARY = new MemberScope("State", 1);
  public static final MemberScope AFTER_STAGE_PRIMARY = new MemberScope("After", 1);

  /**
   * Distinct objects from the primary stages despite equal names, so a reference comparison
   * between stages of different modes never matches.
   */
  public static final MemberScope BEFORE_STAGE_SECONDARY = new MemberScope("Before", 1);
  public static final MemberScope STATE_STAGE_SECONDARY = new MemberScope("State", 1);
  public static final MemberScope TRANSFORM_STAGE = new MemberScope("Transform", 1);
  public static final MemberScope RENDER_STAGE = new MemberScope("Render", 1);
  public static final MemberScope SEND_STAGE = new MemberScope("Send", 1);

  public static final MemberScope RECEIVE_STAGE = new MemberScope("Receive", 1);
  public static final MemberScope PARSE_STAGE = new MemberScope("Parse", 1);
  public static final MemberScope TRANSFORM_STAGE_SECONDARY = new MemberScope("Transform", 1);
  public static final MemberScope STATE_STAGE_TERTIARY = new MemberScope("State", 1);
  public static final MemberScope AFTER_STAGE_SECONDARY = new MemberScope("After", 1);

  public static final MemberScope BEFORE_STAGE_TERTIARY = new MemberScope("Before", 1);
  public static final MemberScope STATE_STAGE_QUATERNARY = new MemberScope("State", 1);
  public static final MemberScope MONITORING_STAGE = new MemberScope("Monitoring", 1);
  public static final MemberScope ENGINE_STAGE = new MemberScope("Engine", 1);
  public static final MemberScope RECEIVE_STAGE_SECONDARY = new MemberScope("Receive", 1);

  public final int mode;
}
