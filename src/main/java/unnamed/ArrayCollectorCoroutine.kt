package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

// Collects the source flow into a fresh list through the collector variant picked by kind.
fun arrayCollectorCoroutine(source: FlowSource, target: ListTarget, kind: Int): suspend CoroutineScope.() -> Unit = {
	val list = ArrayList<Any?>()
	val collectorKind = when (kind) {
		// Kinds 0 and 1 pass through. Any other value becomes 2.
		0 -> 0
		1 -> 1
		else -> 2
	}
	source.flow.collect(ListCollector(list, target, collectorKind))
}
