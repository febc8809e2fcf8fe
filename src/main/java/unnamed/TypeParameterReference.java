package unnamed;

import java.util.List;

/**
 * Classifier for a type parameter, exposing its name, upper bounds and variance.
 */
public interface TypeParameterReference extends Classifier {
    String getName();

    List getUpperBounds();

    InvariantVariance getVariance();
}
