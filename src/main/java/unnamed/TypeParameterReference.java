/*
 * Classifier exposing a type parameter's name, upper bounds and variance.
 */
package unnamed;

import java.util.List;

public interface TypeParameterReference extends kotlin.reflect.KClassifier {
    String getName();

    List getUpperBounds();

    kotlin.reflect.KVariance getVariance();
}
