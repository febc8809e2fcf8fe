/*
 * Keeps one navigator's back-stack entries and the set of entries mid-transition as observable
 * state, exposing both through delegating views. goBack and dismissEntry send an entry to the back
 * stack of the navigator that owns its destination, which appends it. popEntry marks the leaving
 * and revealed entries as transitioning before navigate removes the entry from the controller's
 * back queue. pop later clears the transition mark and saved-state flag, tears down a departed
 * entry's lifecycle and view-model store, and republishes the visible entries.
 */
package unnamed

import com.bumptech.glide.Priority

import android.os.Bundle

/**
 * NavigatorBackStack - Back stack management
 */
class NavigatorBackStack(
    val navController: NavigationController,
    val navigator: FragmentTracker
) {
    /**
     * addEntry and replace rebuild the list while holding this lock, so concurrent appends and
     * replacements do not overwrite each other.
     */
    val lock = SyncLock(2)
    val backStackEntries = StateFlows.create(emptyList<FragmentEntry>())
    val transitionsInProgress = StateFlows.create(emptySet<FragmentEntry>())

    val backStack = DelegatingStateFlow(backStackEntries)
    val transitionsInProgressFlow = DelegatingStateFlow(transitionsInProgress)
    var isPopping = false

    fun addEntry(entry: FragmentEntry) {
        synchronized(lock) {
            backStackEntries.updateState(null, backStackEntries.value + entry)
        }
    }

    fun createBackStackEntry(
        destination: ItemCategory,
        arguments: Bundle?
    ): FragmentEntry {
        val navGraph = navController.state.host.context
        val hostArgs = navController.state.hostLifecycleState()
        val lifecycleOwner = navController.state.viewModel
        return EntryFactory.create(navGraph, destination, arguments, hostArgs, lifecycleOwner)
    }

    fun pop(entry: FragmentEntry) {
        val state = navController.state
        val stackFlow = state.visibleEntries
        val fragmentLifecycle = entry.impl
        val navigatedMap = state.entrySavedState
        // Read before the map entry is removed below; true means the pop saved state, so the
        // view-model store is kept.
        val wasPopping = navigatedMap[entry] == true

        transitionsInProgress.updateState(null, transitionsInProgress.value - entry)
        navigatedMap.remove(entry)

        val backStack = state.backQueue
        // An entry no longer in the back queue is finished. Its lifecycle is capped at destroyed,
        // and its view-model store is cleared unless another queued entry has the same id or its
        // state was saved.
        if (!backStack.contains(entry)) {
            state.unlinkChildFromParent(entry)

            if (fragmentLifecycle.lifecycle.currentState.compareTo(Priority.CREATED) >= 0) {
                fragmentLifecycle.maxLifecycle = Priority.DESTROYED
                fragmentLifecycle.updateState()
            }

            val hasEntryWithId = backStack.any { it.id == entry.id }
            if (!hasEntryWithId && !wasPopping) {
                val viewModelStore = state.viewModel
                if (viewModelStore != null) {
                    viewModelStore.viewModelStores.remove(entry.id)?.clearAll()
                }
            }

            state.updateBackStackLifecycle()
            val newBackStack = state.populateVisibleEntries()
            stackFlow.updateState(null, newBackStack)
        } else if (!isPopping) {
            state.updateBackStackLifecycle()
            state.currentBackStack.updateState(null, ArrayList(backStack))
            val newBackStack = state.populateVisibleEntries()
            stackFlow.updateState(null, newBackStack)
        }
    }

    fun replace(entry: FragmentEntry) {
        synchronized(lock) {
            val currentValue = backStack.delegate.value
            val mutableList = currentValue.toMutableList()
            // Replaces the last entry with the same id; if none matches, indexOfLast gives -1 and
            // the assignment throws IndexOutOfBoundsException.
            val index = mutableList.indexOfLast { it.id == entry.id }
            mutableList[index] = entry
            backStackEntries.updateState(null, mutableList)
        }
    }

    fun navigate(
        entry: FragmentEntry,
        isRevertForDestination: Boolean
    ) {
        val navController = this.navController
        val originNavigator = navController.state
        val onNavigate = MultiTaskFunction2(this, entry, isRevertForDestination)
        val transitioningEntries = originNavigator.navigatorProvider
        val navigatorId = transitioningEntries.getNavigator(entry.destination.navigatorName)
        val navigatedMap = originNavigator.entrySavedState

        // Stores the save-state flag that pop reads when the entry is later finished.
        navigatedMap[entry] = isRevertForDestination

        // An entry whose destination belongs to another navigator goes to that navigator's back
        // stack; the !! throws if that stack is absent.
        if (navigatorId != navigator) {
            val navigatorBackStackList = originNavigator.navigatorState
            val navigatorBackStack = navigatorBackStackList[navigatorId]!!

            (navigatorBackStack as NavigatorBackStack).navigate(entry, isRevertForDestination)
        } else {
            val results = originNavigator.popFromBackStackHandler
            if (results != null) {
                results.invoke(entry)
                onNavigate.invoke()
            } else {
                val backQueue = originNavigator.backQueue
                val indexOfEntry = backQueue.indexOf(entry)

                // Entries above this one are popped first, inclusively from the next destination
                // and without saving state. With queue A, B, C and entry B, C is popped, then B
                // itself.
                if (indexOfEntry >= 0) {
                    val nextEntry = indexOfEntry + 1

                    if (nextEntry != backQueue.size) {
                        val item = backQueue.get(nextEntry).destination
                        originNavigator.popBackStackInternal(item.impl.id, true, false)
                    }

                    NavigationState.popEntryFromBackStack(originNavigator, entry)
                    onNavigate.invoke()
                    val updateCallback = originNavigator.onBackStackUpdated
                    updateCallback.invoke()
                    originNavigator.dispatchDestinationChanged()
                } else {
                    entry.toString()
                }
            }
        }
    }

    fun popEntry(
        entry: FragmentEntry,
        saveState: Boolean
    ) {
        // An entry that is already transitioning but no longer in the list is already being
        // popped, so a repeated call does nothing.
        if (transitionsInProgress.value.any { it === entry } && backStack.delegate.value.none { it === entry }) {
            return
        }

        transitionsInProgress.updateState(null, transitionsInProgress.value + entry)
        val list = backStack.delegate.value
        val previous = list.asReversed()
        // Finds the entry just below the popped one, which becomes visible; for list A, B, C and
        // entry C it is B. An entry not in the list gives no match.
        val exit = previous.firstOrNull { item ->
            val isDifferent = item != entry
            val indexOfB = list.lastIndexOf(item)
            val indexOfA = list.lastIndexOf(entry)
            isDifferent && indexOfB < indexOfA
        }

        if (exit != null) {
            transitionsInProgress.updateState(null, transitionsInProgress.value + exit)
        }

        navigate(entry, saveState)
    }

    fun goBack(entry: FragmentEntry) {
        val navController = this.navController
        val originNavigator = navController.state
        val transitioningEntries = originNavigator.navigatorProvider
        val navigatorId = transitioningEntries.getNavigator(entry.destination.navigatorName)

        if (navigatorId != navigator) {
            val navigatorBackStackList = originNavigator.navigatorState
            val navigatorBackStack = navigatorBackStackList[navigatorId]

            if (navigatorBackStack != null) {
                (navigatorBackStack as NavigatorBackStack).goBack(entry)
            } else {
                val destinationLabel = entry.destination.navigatorName
                throwIllegalStateFrom(
                    "NavigatorBackStack for $destinationLabel should already be created"
                )
            }
        } else {
            // With no add handler, the entry is neither handed on nor appended.
            val result = originNavigator.addToBackStackHandler
            if (result != null) {
                result.invoke(entry)
                addEntry(entry)
            } else {
                val destinationLabel = entry.destination.toString()
            }
        }
    }

    fun dismissEntry(entry: FragmentEntry) {
        val list = backStack.delegate.value
        // Returns early when the entry is both transitioning and already in the list. Otherwise
        // the current top and the new entry are marked transitioning before goBack appends it.
        val isRemovable = transitionsInProgress.value.any { it === entry } && list.any { it === entry }

        if (isRemovable) {
            return
        }

        val previous = list.lastOrNull()
        if (previous != null) {
            transitionsInProgress.updateState(null, transitionsInProgress.value + previous)
        }

        transitionsInProgress.updateState(null, transitionsInProgress.value + entry)
        goBack(entry)
    }
}
