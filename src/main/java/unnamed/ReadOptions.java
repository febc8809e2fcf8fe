/*
 * A one-argument function object whose behaviour is chosen by caseId, which is fixed at
 * construction along with one captured value. invoke casts the captured value and its argument to
 * the types its case expects, then runs one of thirty branches. The branches cover type
 * substitution and name resolution, scroll-delta handling for a lazy list and a pager, survey
 * answer and validation callbacks, small forwarding and formatting helpers, and copying drawing
 * properties onto a graphics layer. Pairing a caseId with a captured value of another type fails
 * at that case's cast.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import com.bumptech.glide.load.model.FileLoader;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import android.content.Context;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import com.talsano.surveys.entities.models.QuestionValidationState;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem;
import com.talsano.surveys.widgets.MicroTalsanoCommentField;
import com.talsano.surveys.widgets.MicroTalsanoTextInput;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ReadOptions extends ArityLambda implements Function1 {
    public final Object capturedValue;
    public final int caseId;

    /**
     * Fixes caseId 20. Only the class descriptor is kept; the other three arguments are not
     * stored.
     */
    public ReadOptions(ClassDescriptor classDescriptor, FlexibleTypeApproximator flexibleTypeApproximator, AbstractSimpleType simpleType, TypeAttr typeAttr) {
        super(1);
        this.caseId = 20;
        this.capturedValue = classDescriptor;
    }

    /**
     * Fixes caseId 19 and captures the adapter; the index holder is not stored.
     */
    public ReadOptions(FloatTransformAdapter receiver, IndexHolder indexHolder) {
        super(1);
        this.caseId = 19;
        this.capturedValue = receiver;
    }

    /**
     * A caseId outside 0 to 28 reaches the default layer-copy branch.
     */
    public ReadOptions(Object capturedValue, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object pm) {
        AbstractAnnotatedType abstractAnnotatedType;
        switch (this.caseId) {
            // Substitutes every member type of the captured intersection constructor, and its
            // primary type when present. It then builds a new constructor from the de-duplicated,
            // order-keeping set and asks it for its member scope. With an empty type list no new
            // constructor is built, and the original one supplies the scope.
            case 0: {
                KotlinTypeRefiner substitutor = (KotlinTypeRefiner) pm;
                IntersectionTypeConstructor typeConstructor = (IntersectionTypeConstructor) this.capturedValue;
                Iterable types = typeConstructor.types;
                ArrayList destination = new ArrayList<>(IterablesKt.sizeOrDefault(types, 10));
                boolean flag = false;
                for (AbstractAnnotatedType type : (Iterable<AbstractAnnotatedType>) types) {
                    destination.add(type.substitute(substitutor));
                    flag = true;
                }
                IntersectionTypeConstructor substituted = null;
                if (flag) {
                    AbstractAnnotatedType primaryType = typeConstructor.primaryType;
                    if (primaryType != null) {
                        abstractAnnotatedType = primaryType.substitute(substitutor);
                    } else {
                        abstractAnnotatedType = null;
                    }
                    destination.isEmpty();
                    LinkedHashSet set = new LinkedHashSet<>(destination);
                    set.hashCode();
                    substituted = new IntersectionTypeConstructor(set);
                    substituted.primaryType = abstractAnnotatedType;
                }
                return (substituted != null ? substituted : typeConstructor).createMemberScope();
            }
            // Resolves the captured name through the resolver passed in, with the fixed second
            // argument 15.
            case 1: {
                NameResolver resolver = (NameResolver) pm;
                return resolver.resolve((Name) this.capturedValue, 15);
            }
            case 2:
                return new ValueProvider((FieldRef) this.capturedValue, 3);
            case 3:
                return new ValueProvider((IndexEntry) this.capturedValue, 5);
            // Turns a drag delta into a list scroll. The sign is flipped, and a delta toward an
            // end that cannot scroll further becomes 0. Otherwise it is added to pendingScroll,
            // which must start within half a pixel of zero or the call throws.
            case 4: {
                float delta = ((Number) pm).floatValue();
                ListState listState = (ListState) this.capturedValue;
                float bounded = -delta;
                if (bounded < 0.0f && !listState.canScrollBackward() || bounded > 0.0f && !listState.canScrollForward()) {
                    bounded = 0.0f;
                } else {
                    float pendingScrollAtStartOfDrag = listState.pendingScroll;
                    if (!(Math.abs(pendingScrollAtStartOfDrag) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + pendingScrollAtStartOfDrag).toString());
                    }
                    listState.pendingScroll = pendingScrollAtStartOfDrag + bounded;
                    // Only an accumulated amount over half a pixel moves the list. If the current
                    // item, and the next one when present, allow the rounded step, the item is
                    // applied, a change is signalled and the list moves. Otherwise a remeasure is
                    // forced before moving. Each move is given the snapshot minus the current
                    // pendingScroll.
                    if (Math.abs(listState.pendingScroll) > 0.5f) {
                        LazyItem currentItem = (LazyItem) ((StateCell) listState.state).getValue();
                        float pendingScroll = listState.pendingScroll;
                        int scrollToBy = Math.round(pendingScroll);
                        LazyItem nextItem = listState.nextItem;
                        boolean canMove = currentItem.canMove(scrollToBy, !listState.reverse);
                        if (canMove && nextItem != null ? nextItem.canMove(scrollToBy, true) : canMove) {
                            listState.applyItem(currentItem, listState.reverse, true);
                            listState.changeSignal.setValue(Unit.INSTANCE);
                            listState.moveBy(pendingScroll - listState.pendingScroll, currentItem);
                        } else {
                            androidx.compose.ui.layout.Remeasurement changeNode = listState.onDragStop;
                            if (changeNode != null) {
                                changeNode.forceRemeasure();
                            }
                            listState.moveBy(pendingScroll - listState.pendingScroll, listState.currentItem());
                        }
                    }
                    // Any remainder over half a pixel counts as unconsumed and is taken out of the
                    // result. For example, a delta of 10 with nothing consumed leaves
                    // pendingScroll at -10, so bounded becomes 0 and 0 is returned.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        bounded -= listState.pendingScroll;
                        listState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-bounded);
            }
            case 5:
                ((PendingFuture) this.capturedValue).cancel(false);
                return Unit.INSTANCE;
            case 6:
                return new ContextAdapter((Context) this.capturedValue, 0);
            case 7:
                ((SurveyFormFragment) this.capturedValue).reload();
                return Unit.INSTANCE;
            // Stores the selected matrix answer on the captured fragment.
            case 8: {
                MicroMatrixAnswerItem item = (MicroMatrixAnswerItem) pm;
                ((MicroMatrixFragment) this.capturedValue).answerItem = item;
                return Unit.INSTANCE;
            }
            // Stores the typed text, then reports the question as valid unless it is mandatory and
            // StringsKt.L holds for the text. Without a host, no state is reported.
            case 9: {
                String text = (String) pm;
                MicroTextQuestionFragment microTextQuestionFragment = (MicroTextQuestionFragment) this.capturedValue;
                microTextQuestionFragment.inputText = text;
                SurveyHost host = microTextQuestionFragment.host;
                if (host != null) {
                    boolean mandatory = ((SurveyQuestionSurveyPoint) microTextQuestionFragment.questionPoint.getValue()).isMandatory();
                    host.onValidationStateChanged(
                            new QuestionValidationState(!(StringsKt.L(microTextQuestionFragment.inputText) && mandatory), false));
                }
                return Unit.INSTANCE;
            }
            // When a comment is available, a coroutine is first launched in the view lifecycle
            // scope. The validation state is then reported, and the built answer goes to the host
            // with a flag that is true only when no comment is available.
            case 10: {
                QuestionPointAnswer answer = (QuestionPointAnswer) pm;
                MicroSmileyScaleFragment microSmileyScaleFragment = (MicroSmileyScaleFragment) this.capturedValue;
                if (microSmileyScaleFragment.hasCommentAvailable()) {
                    LifecycleProvider lifecycleOwner = microSmileyScaleFragment.getViewLifecycleOwner();
                    CoroutineHelper.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null,
                            new FragmentSuspendBlock(microSmileyScaleFragment, null, 3), 3);
                }
                microSmileyScaleFragment.host.onValidationStateChanged(microSmileyScaleFragment.currentState());
                SurveyAnswer surveyAnswer = microSmileyScaleFragment.buildAnswer(answer);
                microSmileyScaleFragment.host.handleMandatoryAnswer(surveyAnswer, !microSmileyScaleFragment.hasCommentAvailable());
                return Unit.INSTANCE;
            }
            // Forwards the text to the widget's callback field when it is non-null; otherwise the
            // text is dropped.
            case 11: {
                Function1 function1 = ((MicroTalsanoCommentField) this.capturedValue).g;
                if (function1 != null) {
                    function1.invoke((String) pm);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function12 = ((MicroTalsanoTextInput) this.capturedValue).g;
                if (function12 != null) {
                    function12.invoke((String) pm);
                }
                return Unit.INSTANCE;
            }
            // Builds a file loader from the captured scope's context and the given file.
            case 13:
                return new FileLoader(((ScopedContext) this.capturedValue).context, (File) pm);
            // Returns the argument's string form, except that the captured object itself is
            // rendered as "(this)". Cases 15 and 22 behave the same way.
            case 14:
                return pm != this.capturedValue ? String.valueOf(pm) : "(this)";
            case 15:
                return pm != this.capturedValue ? String.valueOf(pm) : "(this)";
            case 16: {
                CompactSet compactSet = (CompactSet) this.capturedValue;
                compactSet.add(pm);
                return Unit.INSTANCE;
            }
            // Weak-reference test: true for a cleared reference or one that points at the captured
            // object.
            case 17: {
                WeakReference weakReference = (WeakReference) pm;
                return weakReference.get() == null || weakReference.get() == this.capturedValue;
            }
            // Applies a pager scroll delta. The delta plus the carried fractional remainder is
            // split by MathUtils.toLong into whole pixels and a new remainder. A delta under
            // 0.0001 in magnitude only updates the remainder and is returned unchanged.
            case 18: {
                float delta2 = ((Number) pm).floatValue();
                PagerState2 pagerState = (PagerState2) this.capturedValue;
                // Absolute position is the current page times the page size plus the in-page
                // fraction times the page size. For example, page 2, size 100 and fraction 0.25
                // give 200 + 25 = 225.
                long currentPageOffset = (long) pagerState.getCurrentPage() * pagerState.pageSize();
                long offsetForScrollProgress = MathUtils.toLong(pagerState.getCurrentPageOffsetFraction() * pagerState.pageSize()) + currentPageOffset;
                float absolutePixelsToScroll = pagerState.fractionalOffset + delta2;
                long pixelsToScrollFloor = MathUtils.toLong(absolutePixelsToScroll);
                pagerState.fractionalOffset = absolutePixelsToScroll - pixelsToScrollFloor;
                if (!(Math.abs(delta2) < 0.0001f)) {
                    // The target is clamped into minOffset..maxOffset. If clamping changed it, the
                    // pager is overshooting, and the clamped distance is what gets applied.
                    long absolutePixelsToScroll2 = offsetForScrollProgress + pixelsToScrollFloor;
                    long coercedDestination = MathUtils2.coerceIn(absolutePixelsToScroll2, pagerState.minOffset, pagerState.maxOffset);
                    boolean isOvershooting = absolutePixelsToScroll2 != coercedDestination;
                    long scrolled = coercedDestination - offsetForScrollProgress;
                    float scrolledDelta = scrolled;
                    pagerState.scrollDelta = scrolledDelta;
                    // The direction flags change only for a non-zero move: forward when it is
                    // positive, backward when it is negative.
                    if (Math.abs(scrolled) != 0L) {
                        ((StateCell) pagerState.canScrollForward).setValue(Boolean.valueOf(scrolledDelta > 0.0f));
                        ((StateCell) pagerState.canScrollBackward).setValue(Boolean.valueOf(scrolledDelta < 0.0f));
                    }
                    PagerConfig config = (PagerConfig) ((StateCell) pagerState.pagerConfig).getValue();
                    int scrollPixels = (int) scrolled;
                    // The layout shift uses the opposite sign to the scrolled distance.
                    int scrollPixels2 = -scrollPixels;
                    int end = config.endLimit;
                    int start = config.startLimit;
                    List list = config.visiblePages;
                    int pageLayoutSize = config.pageSize + config.pageSpacing;
                    // Shifting the existing layout in place needs all of the following: no pending
                    // remeasure, visible pages, a first visible page, a current page, a new scroll
                    // offset within one page plus spacing, a remaining offset fraction strictly
                    // between -0.5 and 0.5, and enough room at both ends.
                    shiftInPlace: {
                        if (!config.remeasureNeeded && !list.isEmpty() && config.firstVisiblePage != null) {
                            int pageLayoutIndex = config.scrollOffset - scrollPixels2;
                            if (pageLayoutIndex >= 0 && pageLayoutIndex < pageLayoutSize) {
                                // A page size of 90 plus spacing of 10 gives 100, so a shift of 25
                                // pixels is 0.25 of a page. A zero layout size gives 0 instead of
                                // dividing.
                                float pageScrollFraction = pageLayoutSize != 0 ? (float) scrollPixels2 / pageLayoutSize : 0.0f;
                                float scrollFractionRemaining = config.offsetFraction - pageScrollFraction;
                                if (config.currentPage != null && !(scrollFractionRemaining >= 0.5f) && !(scrollFractionRemaining <= -0.5f)) {
                                    LayoutResult startFirstItem = (LayoutResult) CollectionsKt.N(list);
                                    LayoutResult lastFirstItem = (LayoutResult) CollectionsKt.V(list);
                                    // The shift must be smaller than the room at both ends: the
                                    // first visible page is measured against start and the last
                                    // against end, on the side the content moves toward.
                                    boolean fitsInViewport = scrollPixels2 < 0
                                            ? Math.min(startFirstItem.offset + pageLayoutSize - start, lastFirstItem.offset + pageLayoutSize - end) > -scrollPixels2
                                            : Math.min(start - startFirstItem.offset, end - lastFirstItem.offset) > scrollPixels2;
                                    // Every visible page and both extra lists are shifted by the
                                    // same amount so their offsets stay consistent. The config is
                                    // then applied and a layout change is signalled.
                                    if (fitsInViewport) {
                                        config.offsetFraction -= pageScrollFraction;
                                        config.scrollOffset -= scrollPixels2;
                                        int size = list.size();
                                        for (int index = 0; index < size; index++) {
                                            ((LayoutResult) list.get(index)).shift(scrollPixels2);
                                        }
                                        List extraBefore = config.extraBefore;
                                        int sizeBefore = extraBefore.size();
                                        for (int index = 0; index < sizeBefore; index++) {
                                            ((LayoutResult) extraBefore.get(index)).shift(scrollPixels2);
                                        }
                                        List extraAfter = config.extraAfter;
                                        int sizeAfter = extraAfter.size();
                                        for (int index = 0; index < sizeAfter; index++) {
                                            ((LayoutResult) extraAfter.get(index)).shift(scrollPixels2);
                                        }
                                        if (!config.canScrollForward && scrollPixels2 > 0) {
                                            config.canScrollForward = true;
                                        }
                                        pagerState.applyConfig(config, true);
                                        pagerState.layoutChanged.setValue(Unit.INSTANCE);
                                        break shiftInPlace;
                                    }
                                }
                            }
                        }
                        // The scroll cannot be applied to the current layout, so move the position and request a new one.
                        ScrollPosition scrollPosition = pagerState.layoutHelper;
                        PagerState2 positionState = (PagerState2) scrollPosition.pagerState;
                        FloatCell offsetFraction = (FloatCell) scrollPosition.offsetFraction;
                        // Converts the scrolled pixels into a page fraction, using 0 when the page
                        // size is zero, and adds it to the stored offset fraction. A pending
                        // remeasure, if any, is then forced.
                        float fractionDelta = positionState.pageSize() == 0 ? 0.0f : (float) scrollPixels / positionState.pageSize();
                        offsetFraction.setFloat(offsetFraction.getFloat() + fractionDelta);
                        androidx.compose.ui.layout.Remeasurement changeNode2 = (androidx.compose.ui.layout.Remeasurement) ((StateCell) pagerState.pendingChange).getValue();
                        if (changeNode2 != null) {
                            changeNode2.forceRemeasure();
                        }
                    }
                    // When overshooting, the clamped pixel count is returned instead of the input
                    // delta, so the caller sees only what was consumed.
                    delta2 = (isOvershooting ? (Number) Long.valueOf(scrolled) : Float.valueOf(delta2)).floatValue();
                }
                return Float.valueOf(delta2);
            }
            // Rounds the delta to whole pages relative to the current page and stores the page
            // chosen by getTargetPage. For example, page size 100 and delta 160 give 1.6, which
            // rounds to 2, so current page + 2 is passed in. A zero page size gives an offset of
            // 0.
            case 19: {
                float delta3 = ((Number) pm).floatValue();
                PagerState2 pagerState3 = ((FloatTransformAdapter) this.capturedValue).valueConfig;
                int pageOffsetRounded = MathUtils.roundToInt(pagerState3.pageSize() != 0 ? delta3 / pagerState3.pageSize() : 0.0f);
                int targetPage = pagerState3.getTargetPage(pagerState3.getCurrentPage() + pageOffsetRounded);
                pagerState3.targetPageState.setIntValue(targetPage);
                return Unit.INSTANCE;
            }
            // Resolves the captured descriptor only for its effect and returns null.
            case 20:
                ClassResolver.resolve((ClassDescriptor) this.capturedValue);
                return null;
            case 21:
                ((EventDispatcher) this.capturedValue).dispatch((EventConsumer) pm);
                return Unit.INSTANCE;
            case 22:
                return pm != this.capturedValue ? String.valueOf(pm) : "(this)";
            // Adds the input and a carried sub-pixel residual to the current offset, then clamps
            // the sum to 0..maxValue. The whole-pixel change is stored and the rounding error kept
            // as the new residual. For example, offset 10, residual 0.3, input 5 and max 12 give a
            // sum of 15.3, clamped to 12, so 2 is stored, the residual becomes 0 and 2 is
            // returned. When no clamping happens the input itself is returned.
            case 23: {
                float input = ((Number) pm).floatValue();
                Modifier3 modifier = (Modifier3) this.capturedValue;
                float aka = modifier.offsetState.readValue() + input + modifier.residual;
                float newValue = MathUtils2.clamp(aka, 0.0f, modifier.maxValue.readValue());
                boolean withinBounds = aka == newValue;
                float absoluteOffset = newValue - modifier.offsetState.readValue();
                int roundToInt = Math.round(absoluteOffset);
                modifier.offsetState.setIntValue(modifier.offsetState.readValue() + roundToInt);
                modifier.residual = absoluteOffset - roundToInt;
                return !withinBounds ? absoluteOffset : input;
            }
            case 24:
                ((DragHost) this.capturedValue).dragState.placeable = (PlacedElement) pm;
                return Unit.INSTANCE;
            // Unwraps the packed value, passes it with the slider's min and max to computeOffset,
            // and wraps the result again.
            case 25: {
                long desired = ((PackedValue) pm).value;
                SliderController slider = (SliderController) this.capturedValue;
                return new PackedValue(SliderController.computeOffset(slider, slider.min, desired, slider.max));
            }
            case 26:
                StateUtils.update((StateEntry) pm, ((StateHolder) this.capturedValue).state);
                return Unit.INSTANCE;
            // Appends the supplier's current value to the list and always returns true.
            case 27: {
                List values = (List) pm;
                values.add((Float) ((FloatSupplier) this.capturedValue).invoke());
                return true;
            }
            // Copies the element's shadow settings onto the layer. The first element value is
            // multiplied by the layer density before it is set as the elevation, so 4 at density
            // 2.5 gives 10.
            case 28: {
                LayerAttributes shadowLayer = (LayerAttributes) pm;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.capturedValue;
                shadowLayer.setShadowElevation(shadowLayer.density.getDensity() * element.a);
                shadowLayer.setShape(element.b);
                shadowLayer.setClip(element.c);
                shadowLayer.setAmbientShadowColor(element.d);
                shadowLayer.setSpotShadowColor(element.e);
                return Unit.INSTANCE;
            }
            // Copies the captured parameters onto the layer, forcing translationX to 0 and the
            // color filter to null. rotationZ, translationY and compositingStrategy are written
            // directly, each with its own dirty bit (1024, 2048, 524288), and only when the value
            // differs, so unchanged values leave the flags alone.
            default: {
                LayerAttributes layer = (LayerAttributes) pm;
                Padding params = (Padding) this.capturedValue;
                layer.setScaleX(params.scaleX);
                layer.setScaleY(params.scaleY);
                layer.setAlpha(params.alpha);
                layer.setTranslationX(0.0f);
                float newValue2 = params.rotationZ;
                if (layer.rotationZ != newValue2) {
                    layer.dirtyFlags = 1024 | layer.dirtyFlags;
                    layer.rotationZ = newValue2;
                }
                float newValue3 = params.translationY;
                if (layer.translationY != newValue3) {
                    layer.dirtyFlags = 2048 | layer.dirtyFlags;
                    layer.translationY = newValue3;
                }
                layer.setTransformOrigin(params.transformOrigin);
                layer.setShape(params.shape);
                layer.setClip(params.clip);
                layer.setColorFilter(null);
                layer.setAmbientShadowColor(params.ambientShadowColor);
                layer.setSpotShadowColor(params.spotShadowColor);
                int newValue4 = params.compositingStrategy;
                if (layer.compositingStrategy != newValue4) {
                    layer.dirtyFlags = 524288 | layer.dirtyFlags;
                    layer.compositingStrategy = newValue4;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
