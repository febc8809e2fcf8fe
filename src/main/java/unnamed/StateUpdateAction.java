/*
 * A one-argument callback whose five captured values are cast to different types depending on
 * kind. Kind 0 binds a fragment entry into the list adapter state, together with the entries that
 * came before it since the last call. Any other kind creates a player lifecycle observer, passes
 * it to the owner's lifecycle, and returns a DisposeAction that holds the owner and the observer.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import kotlin.collections.EmptyList;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Serializable payload;
    public final Object state;
    public final Object collector;
    public final Object bundleHolder;

    public StateUpdateAction(int kind, Serializable payload, Object receiver, Object state, Object collector, Object bundleHolder) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.state = state;
        this.collector = collector;
        this.bundleHolder = bundleHolder;
    }

    @Override
    public final Object invoke(Object dst) {
        int kind = this.kind;
        Object bundleHolder = this.bundleHolder;
        Object collector = this.collector;
        Object state = this.state;
        Serializable payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                BooleanRef booleanRef = (BooleanRef) receiver;
                ArrayList<FragmentEntry> activeFrags = (ArrayList<FragmentEntry>) payload;
                IntValue2 prevLastIndex = (IntValue2) state;
                NewsListAdapterState adapterState = (NewsListAdapterState) collector;
                Bundle arguments = (Bundle) bundleHolder;
                FragmentEntry current = (FragmentEntry) dst;
                // The flag is set on every kind 0 call, even when the entry is not in the list.
                booleanRef.value = true;
                // The sublist runs from the saved start up to and including the entry, and then
                // the start moves past it. Example: with list A,B,C,D and start 0, C at index 2
                // gives A,B,C and start 3; D then gives just D and start 4. An entry before the
                // saved start makes subList throw IllegalArgumentException, so entries must arrive
                // in list order.
                int index = activeFrags.indexOf(current);
                List sublist;
                if (index != -1) {
                    sublist = activeFrags.subList(prevLastIndex.value, index + 1);
                    prevLastIndex.value = index + 1;
                } else {
                    // An entry missing from the list gets an empty sublist and leaves the start
                    // unchanged.
                    sublist = EmptyList.INSTANCE;
                }
                adapterState.bind(current.tabId, arguments, current, sublist);
                return Unit.INSTANCE;
            }
            default: {
                LifecycleOwner owner = (LifecycleOwner) receiver;
                String scoutUrl = (String) payload;
                SlikePlayer2 videoPlayerManager = (SlikePlayer2) state;
                MutableState2 mutablestate = (MutableState2) collector;
                MutableState2 holderState = (MutableState2) bundleHolder;
                CoroutineScopeHolder2 holder2 = (CoroutineScopeHolder2) dst;
                // The observer receives the URL, the player and both state holders. It is passed
                // to a on the owner's lifecycle, and the DisposeAction of kind 5 carries the owner
                // and the observer.
                PlayerLifecycleObserver observer = new PlayerLifecycleObserver(scoutUrl, videoPlayerManager, mutablestate, holderState);
                owner.getLifecycle().a(observer);
                return new DisposeAction(5, owner, observer);
            }
        }
    }
}
