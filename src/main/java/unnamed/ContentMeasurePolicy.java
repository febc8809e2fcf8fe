/*
 * Layout measure policy that sizes content to the largest width and height the incoming
 * constraints allow. Placement of the measurables is handed to a SwitchLambda, which is built from
 * the measurables and this policy and so can reach the stored content lambda.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContentMeasurePolicy implements MeasurePolicy {
    public final Function0 contentLambda;

    public ContentMeasurePolicy(Function0 contentLambda) {
        this.contentLambda = contentLambda;
    }

    @Override
    public final Measurable measure(KeyedFetcher scope, List measurables, long constraints) {
        int width = SpecUtils.getMaxWidth(constraints);
        int height = SpecUtils.getMaxHeight(constraints);
        return KeyedFetcher.fetchDefault(scope, width, height, new SwitchLambda(26, measurables, this));
    }
}
