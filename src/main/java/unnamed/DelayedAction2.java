/*
 * Packs several no-argument callbacks into one Function0 whose kind field picks the action invoke
 * runs on the bound receiver. Kind 0 prepares a View and wraps its content-capture session in a
 * ContentCaptureHelper. Kind 1 reconciles NodeVisitor states for a NodeHolder. Kinds 2 to 4 push a
 * validation state to a SurveyScreen, kinds 5 and 6 reload a ScreenerViewModel, and every other
 * kind calls challengeSurveys. The receiver must be of the type the chosen kind casts to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import android.view.contentcapture.ContentCaptureHelper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import org.jsoup.select.NodeVisitor;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAction2 extends BoundFunctionReference implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction; any value outside 0 to 8 falls to
     * the default branch.
     */
    public final int kind;

    public DelayedAction2(Object obj, int i) {
        // The reflection metadata is always SurveyManager.challengeSurveys with arity 0, whatever
        // kind is passed, so a name or signature check on this reference says nothing about which
        // action invoke runs.
        super(0, 0, SurveyManager.class, obj, "challengeSurveys", "challengeSurveys()V");
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        Object surveyManager = this.receiver;
        switch (this.kind) {
            case 0:
                View it = (View) surveyManager;
                ContentCaptureSession session;
                // ScreenUtils.prepare runs only on API 30 (R) and above. Below API 29 (Q) no
                // session is looked up at all, and the result is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ScreenUtils.prepare(it);
                }
                // A View without a capture session also yields null instead of a helper, so
                // callers must handle a null result on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (session = ContentCaptureSessionHelper.getSession(it)) != null) {
                    obj = new ContentCaptureHelper(session, it);
                } else {
                    obj = null;
                }
                return obj;
            case 1:
                NodeHolder nodeHolder = (NodeHolder) surveyManager;
                ObjectHashSet objectHashSet = nodeHolder.changedNodes;
                ObjectHashSet objectHashSet2 = nodeHolder.visitors;
                NodeOwner nodeOwner = nodeHolder.owner;
                // A null root marks every registered visitor inactive. An attached root walks its
                // ancestors to assign states. A detached root skips both and goes straight to the
                // cleanup below.
                TargetNode root = nodeOwner.root;
                if (root == null) {
                    // Scans the set's backing table one 64-bit control word at a time, each word
                    // covering eight slots. A whole word is skipped when the masked test equals
                    // the constant, and a byte below 128 marks an occupied slot.
                    Object[] slots = objectHashSet2.slots;
                    long[] controlBytes = objectHashSet2.controlBytes;
                    int length = controlBytes.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = controlBytes[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every word before the last and 7 for the last,
                                // because when i2 equals length the shifted sign bit is 1; after
                                // that word the scan stops. Example: with four control words,
                                // length is 2, so words 0 and 1 read 8 bytes each and word 2 reads
                                // 7.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // The slot index is the word index times eight plus the byte
                                    // offset, so byte 3 of word 1 is slot 11.
                                    if ((255 & j) < 128) {
                                        ((NodeVisitor) slots[(i2 << 3) + i4]).applyState(NodeState.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (root.isAttached) {
                    // onChanged runs only when the root itself was recorded as changed. The state
                    // is read after it, so any change onChanged makes is reflected in the state
                    // handed to visitors.
                    if (objectHashSet.contains(root)) {
                        root.onChanged();
                    }
                    NodeState state = root.getState();
                    // A detached layout node is only logged, not rejected; the walk below still
                    // runs.
                    if (!root.layoutNode.isAttached) {
                        Logger5.warn("visitAncestors called on an unattached node");
                    }
                    LayoutNode layoutNode = root.layoutNode;
                    ChangeNode findChangeNode = ListUtils3.findChangeNode(root);
                    int i5 = 0;
                    // Climbs from the root's change node through parentNode. For each change node
                    // whose head has kind bit 1024 or 4096, the inner loop follows
                    // layoutNode.parent to the top and counts nodes carrying bit 1024 in i5.
                    while (findChangeNode != null) {
                        int i6 = findChangeNode.nodes.head.aggregateKindSet;
                        if ((i6 & 1024) != 0 || (i6 & 4096) != 0) {
                            for (; layoutNode != null; layoutNode = layoutNode.parent) {
                                int i7 = layoutNode.kindSet;
                                if ((i7 & 1024) != 0 || (i7 & 4096) != 0) {
                                    if ((i7 & 1024) != 0) {
                                        i5++;
                                    }
                                    if ((layoutNode instanceof NodeVisitor) && objectHashSet2.contains(layoutNode)) {
                                        // The first counted level (i5 at most 1) gets the root's
                                        // own state, and every higher one gets ActiveParent; for
                                        // example, a visitor at the second 1024-bit level gets
                                        // ActiveParent. Removing the visitor from the set keeps it
                                        // out of the inactive pass below.
                                        if (i5 <= 1) {
                                            ((NodeVisitor) layoutNode).applyState(state);
                                        } else {
                                            ((NodeVisitor) layoutNode).applyState(NodeState.ActiveParent);
                                        }
                                        objectHashSet2.remove(layoutNode);
                                    }
                                }
                            }
                        }
                        // Moves to the next change node and restarts from the tail of its chain.
                        // If that node has no chain, layoutNode becomes null, so the inner walk
                        // does nothing for it; the loop ends once findChangeNode is null.
                        findChangeNode = findChangeNode.parentNode();
                        if (findChangeNode != null) {
                            NodeChain chain = findChangeNode.nodes;
                            if (chain != null) {
                                layoutNode = chain.tail;
                                continue;
                            }
                        }
                        layoutNode = null;
                    }
                    // Visitors the ancestor walk did not reach are still in the set, and this
                    // second scan marks them inactive using the same word-by-word logic as above.
                    Object[] slots2 = objectHashSet2.slots;
                    long[] controlBytes2 = objectHashSet2.controlBytes;
                    int length2 = controlBytes2.length - 2;
                    if (length2 >= 0) {
                        int i9 = 0;
                        while (true) {
                            long j2 = controlBytes2[i9];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i10 = 8 - ((~(i9 - length2)) >>> 31);
                                for (int i11 = 0; i11 < i10; i11++) {
                                    if ((255 & j2) < 128) {
                                        ((NodeVisitor) slots2[(i9 << 3) + i11]).applyState(NodeState.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i10 != 8) {
                                    break;
                                }
                            }
                            if (i9 == length2) {
                                break;
                            }
                            i9++;
                        }
                    }
                }
                // The owner is refreshed only after all visitor states are applied, and only when
                // there is no root or the root node ended up inactive.
                if (nodeOwner.root == null || nodeOwner.rootNode.getState() == NodeState.Inactive) {
                    nodeOwner.update();
                }
                // Both sets are cleared and dirty is reset whichever branch ran, leaving the
                // holder empty for the next batch of changes.
                objectHashSet.clear();
                objectHashSet2.clear();
                nodeHolder.dirty = false;
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 run identical code: the fragment's validation state is forwarded
                // only while its screen is non-null.
                MultipleChoiceQuestionFragment multipleChoiceQuestionFragment = (MultipleChoiceQuestionFragment) surveyManager;
                SurveyScreen surveyScreen = multipleChoiceQuestionFragment.screen;
                if (surveyScreen != null) {
                    surveyScreen.onValidationStateChanged(multipleChoiceQuestionFragment.getValidationState());
                }
                return Unit.INSTANCE;
            case 3:
                MultipleChoiceQuestionFragment multipleChoiceQuestionFragment2 = (MultipleChoiceQuestionFragment) surveyManager;
                SurveyScreen surveyScreen2 = multipleChoiceQuestionFragment2.screen;
                if (surveyScreen2 != null) {
                    surveyScreen2.onValidationStateChanged(multipleChoiceQuestionFragment2.getValidationState());
                }
                return Unit.INSTANCE;
            case 4:
                // Same forwarding as kinds 2 and 3, but reading the screen and validation state
                // from a SheetPresenterExt.
                SheetPresenterExt sheetPresenterExt = (SheetPresenterExt) surveyManager;
                SurveyScreen surveyScreen3 = sheetPresenterExt.screen;
                if (surveyScreen3 != null) {
                    surveyScreen3.onValidationStateChanged(sheetPresenterExt.getValidationState());
                }
                return Unit.INSTANCE;
            case 5:
                ((ScreenerViewModel) surveyManager).loadData();
                return Unit.INSTANCE;
            case 6:
                ((ScreenerViewModel) surveyManager).refreshData();
                return Unit.INSTANCE;
            // Kinds 7, 8 and any unlisted kind all call challengeSurveys, which matches the
            // metadata set by the first constructor.
            case 7:
                ((SurveyManager) surveyManager).challengeSurveys();
                return Unit.INSTANCE;
            case 8:
                ((SurveyManager) surveyManager).challengeSurveys();
                return Unit.INSTANCE;
            default:
                ((SurveyManager) surveyManager).challengeSurveys();
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller supply its own reflection metadata, arity and flags instead of the fixed
     * challengeSurveys values.
     */
    public DelayedAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
}
