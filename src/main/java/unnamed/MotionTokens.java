/*
 * Shared motion specs built once as constants. emphasizedSpec and quickSpec use the same Bezier
 * easing and differ only in the first argument (150 vs 120). defaultSpec uses the default easing.
 * All three pass 2 as the last argument.
 */
package unnamed;

public abstract class MotionTokens {
  public static final LayoutParamsFactory defaultSpec =
      new LayoutParamsFactory(
          120, Easings.DEFAULT, 2);
  public static final LayoutParamsFactory emphasizedSpec =
      new LayoutParamsFactory(150, new BezierEasing(0.4f, 0.0f, 0.6f), 2);
  public static final LayoutParamsFactory quickSpec =
      new LayoutParamsFactory(120, new BezierEasing(0.4f, 0.0f, 0.6f), 2);
}
