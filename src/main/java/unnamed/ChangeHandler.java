/*
 * A two-argument callback whose branch is fixed by the mode given at construction. Mode 0 stores
 * the second argument as the session handler of the holder's reusable owner. Mode 1 installs, on
 * the node, a measure policy built from that owner, its inspector name and the given function. Any
 * other mode binds the node's cache owner to the holder and brings its policy in line.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeHandler extends Lambda implements Function2 {
	public final int mode;
	public final ChangeHolder kind;

	public ChangeHandler(ChangeHolder holder, int i) {
		super(2);
		this.mode = i;
		this.kind = holder;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int gcState = this.mode;
		ChangeHolder change = this.kind;
		switch (gcState) {
			case 0:
				ChangeNode modifierNodeElement = (ChangeNode) obj;
				SessionHandler scrollNode = (SessionHandler) obj2;
				change.getReusable().sessionHandler = scrollNode;
				return Unit.INSTANCE;
			case 1:
				ChangeNode modifierNodeElement2 = (ChangeNode) obj;
				Function2 function2 = (Function2) obj2;
				CacheOwner reusable = change.getReusable();
				String inspectorName = reusable.inspectorName;

				LambdaMeasurePolicy policy = new LambdaMeasurePolicy(reusable, function2, inspectorName);
				modifierNodeElement2.setMeasurePolicy(policy);
				return Unit.INSTANCE;
			default:
				ChangeNode node = (ChangeNode) obj;
				ChangeHolder unused = (ChangeHolder) obj2;
				GcStateChange strategyState = change.policy;
				CacheOwner owner = node.cacheOwner;
				// The node's cache owner is created once, with the holder's policy, and reused on
				// every later call.
				if (owner == null) {
					owner = new CacheOwner(node, strategyState);
					node.cacheOwner = owner;
				}

				change.reusable = owner;
				change.getReusable().ensureConsistent();
				CacheOwner reusable2 = change.getReusable();
				GcStateChange state = reusable2.policy;
				// A differing policy is replaced, the owner is released and the node is asked to
				// remeasure; a matching policy returns with no further work.
				if (state != strategyState) {
					reusable2.policy = strategyState;
					reusable2.release(false);
					ChangeNode.requestRemeasure(reusable2.node, false, 7);
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
		}
	}
}
