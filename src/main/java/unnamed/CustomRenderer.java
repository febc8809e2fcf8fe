/*
 * Renders a custom ad from the HTML and base URL in a request's render spec. canTouch accepts a
 * request when a config is present and the spec and its HTML are non-null. dispatchTouch builds a
 * component graph for the request, collects five listeners from it and submits the render work to
 * the scheduler. It then chains the resulting future through two metric-tagged task steps and
 * transforms the final result on the main executor.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomRenderer implements TouchHandler {

  public final Context context;
  public final BaseMarker3 renderComponent;
  public final TaskBuilderFactory renderFactory;
  public final ClosableExecutorService scheduler;
  public final RemoteInterface config;

  public CustomRenderer(
      Context context,
      BaseMarker3 renderComponent,
      TaskBuilderFactory renderFactory,
      ClosableExecutorService scheduler,
      RemoteInterface config) {
    this.context = context;
    this.renderComponent = renderComponent;
    this.renderFactory = renderFactory;
    this.scheduler = scheduler;
    this.config = config;
  }

  @Override
  public final boolean canTouch(SignalListener appCtx, SignalCallback2 proto) {
    // dispatchTouch reads renderSpec, adHtml and adBaseUrl without null checks, so this check is
    // its precondition.
    return config != null && proto.renderSpec != null && proto.renderSpec.adHtml != null;
  }

  @Override
  public final ListenableFuture dispatchTouch(SignalListener appCtx, SignalCallback2 proto) {
    Context context = this.context;
    View view = new View(context);
    OnTouchCallback2 listener = new OnTouchCallback2(22);
    // The first render info entry feeds the event tracking data for the new view.
    RenderConfigEntry impTrackingUrl = (RenderConfigEntry) proto.renderInfos.get(0);
    SetQueryFactory eventTrackingData =
        new SetQueryFactory(view, null, listener, impTrackingUrl);

    AsyncHolder clickMeasurementData =
        new AsyncHolder(appCtx, proto, null);
    // The render component must be a RenderComponentGraph; its app and client graphs seed a
    // component built fresh for this request.
    RenderComponentGraph graph = (RenderComponentGraph) this.renderComponent;
    CustomRenderComponent component =
        new CustomRenderComponent(graph.appGraph, graph.clientGraph, clickMeasurementData, eventTrackingData);
    RenderClickListener clickListener = (RenderClickListener) component.clickListenerProvider.get();
    RenderImpressionListener impressionListener =
        (RenderImpressionListener) component.impressionListenerProvider.get();
    RenderEventListener eventListener = (RenderEventListener) component.eventListenerProvider.get();
    RenderVideoListener videoListener = (RenderVideoListener) component.videoListenerProvider.get();
    RenderAppListener appListener = (RenderAppListener) component.appListenerProvider.get();
    // This builder serves as a holder: its owner flag starts false and its other fields carry the
    // five listeners into the render request.
    RenderTaskBuilder listeners = new RenderTaskBuilder(0);
    listeners.owner = new AtomicBoolean(false);
    listeners.eventType = clickListener;
    listeners.payload = impressionListener;
    listeners.contextFuture = eventListener;
    listeners.listeners = videoListener;
    listeners.resultFuture = appListener;
    AdResponse spec = proto.renderSpec;
    String baseUrl = spec.adBaseUrl;
    String adHtml = spec.adHtml;
    CustomRenderRequest remoteRenderer =
        new CustomRenderRequest(listeners, baseUrl, adHtml);
    FetchCallbackFuture renderTask =
        new FetchCallbackFuture(this, remoteRenderer);
    TaskWrapper wrappedTask = new TaskWrapper(renderTask, 7);
    ContextHolder2 defaultContext = TaskBuilderFactory.defaultContext;
    List list = Collections.EMPTY_LIST;
    // The scheduler must also be a ListeningExecutor; the render work is scheduled here, before
    // the metric steps are chained onto its future.
    ListenableFuture webviewFuture =
        ((ListeningExecutor) this.scheduler).submit(wrappedTask);
    TaskBuilderFactory renderFactory = this.renderFactory;
    // Wraps the submitted future in a CUSTOM_RENDER_SYN step with the factory's default context
    // and an empty listener list; its build result is the input of the CUSTOM_RENDER_ACK step.
    RenderTaskBuilder synTask =
        new RenderTaskBuilder(renderFactory, MetricEvent.CUSTOM_RENDER_SYN, null, defaultContext, list, webviewFuture);
    RenderTaskBuilder resource =
        renderFactory.createTask(synTask.build(), MetricEvent.CUSTOM_RENDER_ACK);
    // The component's render result is read now, while the render future is still pending, and
    // held in an immediate future for the transform function.
    ContextHolder2 error =
        BitmapConfigResolver.immediateFuture(component.getRenderResult());
    FutureFunction fallback = new FutureFunction(1, error);
    ListeningExecutor executor = ThreadPools.mainExecutor;
    // The ACK step's fields are unpacked so that only its result future is replaced by the
    // transformed one; owner, event type, context future and listeners carry over.
    ListenableFuture resultFuture = (ListenableFuture) resource.resultFuture;
    TaskBuilderFactory owner = (TaskBuilderFactory) resource.owner;
    Object eventType = resource.eventType;
    ListenableFuture contextFuture = (ListenableFuture) resource.contextFuture;
    List resourceListeners = (List) resource.listeners;
    TransformedFuture transformed =
        BitmapConfigResolver.transform(resultFuture, fallback, executor);

    return new RenderTaskBuilder(owner, eventType, null, contextFuture, resourceListeners, transformed)
        .build();
  }
}
