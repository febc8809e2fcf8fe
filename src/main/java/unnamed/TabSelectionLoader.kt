/*
 * Loads quote batches in rounds, each made of a main stage and then a final stage, and after each
 * round syncs the tab state and the selected quote into the two refs. The stop flag is set by the
 * checks on the batches and is never cleared. Because the flag is tested only after the refs are
 * updated, the refs are always updated at least once before the function returns.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef

// Alternates main and final passes until one of the stop conditions is met
suspend fun CoroutineScope2.loadTabSelection(tabStateRef: ObjectRef<QuoteSnapshot>, selectedQuoteRef: ObjectRef<QuoteSnapshot?>) {
    var stopLoading = false
    var result = loadStage(LoadStage.Main) as QuoteBatch
    // all() is true for an empty batch, so an empty main result also stops loading.
    if (result.items.all { ComposeScope.isReady(it) }) {
        stopLoading = true
    }

    if (result.items.any { it.needsRefresh() || ComposeScope.matchesSelection(it, tabSource.y, currentSource()) }) {
        stopLoading = true
    }

    var finalResult = loadStage(LoadStage.Final) as QuoteBatch
    while (true) {
        // The final-stage batch is used only for this refresh check; the selection logic below
        // reads the main-stage result.
        if (finalResult.items.any { it.needsRefresh() }) {
            stopLoading = true
        }

        // On the same tab, the selected item becomes both the tab state and the selected quote,
        // and having no selected item stops the loop. On another tab, the selected quote becomes
        // the item whose id matches the current tab, or null.
        if (TabStateUtils.isSameTab(result, tabStateRef.value.id)) {
            val selected = result.items.firstOrNull { it.selected }
            if (selected != null) {
                tabStateRef.value = selected
                selectedQuoteRef.value = selected
            } else {
                stopLoading = true
            }
        } else {
            selectedQuoteRef.value =
                result.items.firstOrNull { IdComparator.sameId(it.id, tabStateRef.value.id) }
        }

        // Once any check has set the flag, the loop ends here, after the current round's refs have
        // been applied.
        if (stopLoading) {
            break
        }

        result = loadStage(LoadStage.Main) as QuoteBatch
        if (result.items.all { ComposeScope.isReady(it) }) {
            stopLoading = true
        }

        if (result.items.any { it.needsRefresh() || ComposeScope.matchesSelection(it, tabSource.y, currentSource()) }) {
            stopLoading = true
        }

        finalResult = loadStage(LoadStage.Final) as QuoteBatch
    }
}
