/*
 * Layout node that pads its measured content and wraps a pointer-input holder delegate. The
 * constructor attaches a holder whose handler is a suspend block bound to this node. Reset and
 * draw calls are forwarded to that delegate, and focus changes are stored in isFocused.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import org.jsoup.select.NodeVisitor;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function0;

public final class ResizableCardModifier extends ContainerNode implements IntrinsicMeasureBlock, FocusListener, NodeVisitor {
	public final PointerInputHolder delegate;
	public Function0 content;
	public boolean isFocused;

	public ResizableCardModifier(Function0 content) {
		this.content = content;
		SuspendBlockContinuation block = new SuspendBlockContinuation(this, null, 9);
		QuoteBatch defaultBatch = PointerInputDefaults.defaultBatch;
		PointerInputHolder holder = new PointerInputHolder(null, null, DefaultPointerHandler.instance);
		holder.handler = block;
		this.attach(holder);
		delegate = holder;
	}

	@Override
	public final void onReset() {
		this.delegate.onReset();
	}

	@Override
	public final MeasureResult maxSize(ScaffoldLayoutResult scaffoldLayoutResult, Measurable measurable, long constraints) {
		// The content is measured with constraints offset by twice the rounded 10 horizontally and
		// twice the rounded 40 vertically. Those amounts are then subtracted from the placeable's
		// size. For example, if they round to 10 and 40 px, a 300×500 placeable gives a 280×420
		// layout. padding and minWidth are passed on to the placement block.
		int minWidth = scaffoldLayoutResult.roundToPx(40.0f);
		int padding = scaffoldLayoutResult.roundToPx(10.0f);
		int horizontal = padding * 2;
		int vertical = minWidth * 2;
		final Placeable placeable = measurable.measure(Constraints.offset(horizontal, vertical, constraints));
		int height = placeable.height - vertical;
		return ScaffoldLayoutResult.layout(scaffoldLayoutResult, placeable.width - horizontal, height, new PlacementBlock(placeable, padding, minWidth, 4));
	}

	@Override
	public final void draw(QuoteBatch quoteBatch, LoadStage loadStage, long size) {
		delegate.draw(quoteBatch, loadStage, size);
	}

	@Override
	public final void onFocusChanged(NodeState node) {
		isFocused = node.isFocused();
	}
}
