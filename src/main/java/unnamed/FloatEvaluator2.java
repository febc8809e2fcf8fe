package unnamed;

public interface FloatEvaluator2 {
  Object evaluate(ParserConfig config, float value);
}
