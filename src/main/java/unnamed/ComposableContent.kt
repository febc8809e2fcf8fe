package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Content for ComposeView.setContent built from a compiled composable body: block is a
 * (composer, changed) function, wrapped in the runtime's composable lambda under key so it
 * restarts as its own group; tracked is passed to the runtime unchanged.
 */
fun ComposableContent(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(currentComposer, 0) }
}
