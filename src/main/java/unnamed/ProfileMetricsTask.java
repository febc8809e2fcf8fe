/*
 * Fills fields of a shared metric message builder from the result of a reflectively invoked static
 * method. The constructor used fixes one of three modes: mode 0 reads a two-element list of longs,
 * mode 1 parses a string produced from a stack trace array, and mode 2 builds a frame metrics
 * submessage from a view and the display metrics. The method object, the shared builder and the
 * host config come from BaseTask. Every write first checks isBuilt; if it is set, the builder
 * calls copyOnWrite and clears the flag before writing into instance.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

public final class ProfileMetricsTask extends BaseTask {
    /**
     * Holds 0, 1 or 2 and is set once by the constructor; execute treats any value other than 0 or
     * 1 the same as 2.
     */
    public final int mode;
    /**
     * Input for execute: in mode 0, a cached List of longs that is null until the first run; in
     * mode 1, the stack trace array; in mode 2, the view.
     */
    public Object payload;

    public ProfileMetricsTask(ClientConfig clientConfig, MetricBuilder metricBuilder, int i, StackTraceElement[] stackTraceElementArr) {
        super(clientConfig, "", "", metricBuilder, i, 45, 1);
        this.mode = 1;
        this.payload = stackTraceElementArr;
    }

    public ProfileMetricsTask(ClientConfig clientConfig, String str, String str2, MetricBuilder metricBuilder, int i, int i2) {
        super(clientConfig, str, str2, metricBuilder, i, i2, 1);
        this.mode = 0;
    }

    public ProfileMetricsTask(ClientConfig clientConfig, MetricBuilder metricBuilder, int i, View view) {
        super(clientConfig, "", "", metricBuilder, i, 57, 1);
        this.mode = 2;
        this.payload = view;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        boolean z = false;
        switch (this.mode) {
            case 0:
                MetricBuilder metricBuilder = (MetricBuilder) this.sharedBuilder;
                if (metricBuilder.isBuilt) {
                    metricBuilder.copyOnWrite();
                    metricBuilder.isBuilt = false;
                }
                // Both values are reset to -1 first, so if the list cannot be obtained or does not
                // hold exactly two entries, the message keeps -1 in both fields.
                MessageFields.setFirstListValue((MessageFields) metricBuilder.instance, -1L);
                MetricBuilder metricBuilder2 = (MetricBuilder) this.sharedBuilder;
                if (metricBuilder2.isBuilt) {
                    metricBuilder2.copyOnWrite();
                    metricBuilder2.isBuilt = false;
                }
                MessageFields.setSecondListValue((MessageFields) metricBuilder2.instance, -1L);
                List<Long> list = (List) this.payload;
                if (list == null) {
                    // The reflective result is cached in payload, so later runs reuse it without
                    // another invoke. A null result is stored as well, and the invoke is tried
                    // again on the next run.
                    list = (List) this.method.invoke(null, ((ClientConfig) this.planClickHost).context);
                }
                this.payload = list;
                // Example: the list [5, 9] writes 5 as the first value and 9 as the second, while
                // a list of one or three entries leaves both at -1.
                if (list != null && list.size() == 2) {
                    MetricBuilder metricBuilder3 = (MetricBuilder) this.sharedBuilder;
                    // Both writes happen while holding the builder's monitor, so other code
                    // synchronized on the same builder sees either neither value updated or both.
                    synchronized (metricBuilder3) {
                        MetricBuilder metricBuilder4 = (MetricBuilder) this.sharedBuilder;
                        long jLongValue = ((Long) ((List) this.payload).get(0)).longValue();
                        if (metricBuilder4.isBuilt) {
                            metricBuilder4.copyOnWrite();
                            metricBuilder4.isBuilt = false;
                        }
                        MessageFields.setFirstListValue((MessageFields) metricBuilder4.instance, jLongValue);
                        MetricBuilder metricBuilder5 = (MetricBuilder) this.sharedBuilder;
                        long jLongValue2 = ((Long) ((List) this.payload).get(1)).longValue();
                        if (metricBuilder5.isBuilt) {
                            metricBuilder5.copyOnWrite();
                            metricBuilder5.isBuilt = false;
                        }
                        MessageFields.setSecondListValue((MessageFields) metricBuilder5.instance, jLongValue2);
                    }
                    break;
                }
                break;
            case 1:
                StackTraceElement[] stackTraceElementArr = (StackTraceElement[]) this.payload;
                // A null array skips this mode entirely and leaves the builder untouched.
                if (stackTraceElementArr != null) {
                    // the whole array is passed as a single argument
                    String str = (String) this.method.invoke(null, new Object[]{stackTraceElementArr});
                    // The parsed result's value, known and flag fields drive the writes below.
                    ParsedTraceResult parsedTraceResult = new ParsedTraceResult(str);
                    MetricBuilder metricBuilder6 = (MetricBuilder) this.sharedBuilder;
                    synchronized (metricBuilder6) {
                        MetricBuilder metricBuilder7 = (MetricBuilder) this.sharedBuilder;
                        long jLongValue3 = parsedTraceResult.value;
                        if (metricBuilder7.isBuilt) {
                            metricBuilder7.copyOnWrite();
                            metricBuilder7.isBuilt = false;
                        }
                        MessageFields.setTraceValue((MessageFields) metricBuilder7.instance, jLongValue3);
                        // The trace state records the parse outcome: 1 when known and flag is
                        // true, 2 when known and flag is false, and 3 when not known.
                        if (((Boolean) parsedTraceResult.known).booleanValue()) {
                            MetricBuilder metricBuilder8 = (MetricBuilder) this.sharedBuilder;
                            if (true == ((Boolean) parsedTraceResult.flag).booleanValue()) {
                                z = true;
                            }
                            if (metricBuilder8.isBuilt) {
                                metricBuilder8.copyOnWrite();
                                metricBuilder8.isBuilt = false;
                            }
                            MessageFields.setTraceState((MessageFields) metricBuilder8.instance, z ? 1 : 2);
                        } else {
                            MetricBuilder metricBuilder9 = (MetricBuilder) this.sharedBuilder;
                            if (metricBuilder9.isBuilt) {
                                metricBuilder9.copyOnWrite();
                                metricBuilder9.isBuilt = false;
                            }
                            MessageFields.setTraceState((MessageFields) metricBuilder9.instance, 3);
                        }
                    }
                }
                break;
            default:
                View view = (View) this.payload;
                // In mode 2, a null view does nothing.
                if (view != null) {
                    // The reflective call receives the view, the host context's display metrics
                    // and both feature flag values, in that order.
                    Object[] objArr = new Object[4];
                    objArr[0] = view;
                    FeatureFlag includeFourthValue = FeatureFlags3.includeFourthValue;
                    FlagRegistry flagRegistry = FlagRegistry.instance;
                    Boolean fourthEnabled = (Boolean) flagRegistry.flags.getValue(includeFourthValue);
                    FeatureFlag includeFifthValue = FeatureFlags3.includeFifthValue;
                    Boolean fifthEnabled = (Boolean) flagRegistry.flags.getValue(includeFifthValue);
                    objArr[1] = ((ClientConfig) this.planClickHost).context.getResources().getDisplayMetrics();
                    objArr[2] = fourthEnabled;
                    objArr[3] = fifthEnabled;
                    String str2 = (String) this.method.invoke(null, objArr);
                    LongIndexedData longIdnexedData = new LongIndexedData(27);
                    HashMap mapT = ColorSpaces.parseLongMap(str2);
                    // Map keys 0 to 4 fill the five fields in order; a null map leaves the values
                    // set by the LongIndexedData constructor.
                    if (mapT != null) {
                        longIdnexedData.firstValue = (Long) mapT.get(0);
                        longIdnexedData.secondValue = (Long) mapT.get(1);
                        longIdnexedData.thirdValue = (Long) mapT.get(2);
                        longIdnexedData.fourthValue = (Long) mapT.get(3);
                        longIdnexedData.fifthValue = (Long) mapT.get(4);
                    }
                    MessageBuilder messageBuilderM = FrameMetrics2.newBuilder();
                    long jLongValue4 = longIdnexedData.firstValue;
                    if (messageBuilderM.isBuilt) {
                        messageBuilderM.copyOnWrite();
                        messageBuilderM.isBuilt = false;
                    }
                    FrameMetrics2.setFirstValue((FrameMetrics2) messageBuilderM.instance, jLongValue4);
                    long jLongValue5 = longIdnexedData.secondValue;
                    if (messageBuilderM.isBuilt) {
                        messageBuilderM.copyOnWrite();
                        messageBuilderM.isBuilt = false;
                    }
                    FrameMetrics2.setSecondValue((FrameMetrics2) messageBuilderM.instance, jLongValue5);
                    long jLongValue6 = longIdnexedData.thirdValue;
                    if (messageBuilderM.isBuilt) {
                        messageBuilderM.copyOnWrite();
                        messageBuilderM.isBuilt = false;
                    }
                    FrameMetrics2.setThirdValue((FrameMetrics2) messageBuilderM.instance, jLongValue6);
                    // The fifth and fourth values are copied only when their flags are on, so a
                    // disabled flag leaves that field unset on the frame metrics message even if
                    // the map held a value for it.
                    if (fifthEnabled) {
                        long jLongValue7 = longIdnexedData.fifthValue;
                        if (messageBuilderM.isBuilt) {
                            messageBuilderM.copyOnWrite();
                            messageBuilderM.isBuilt = false;
                        }
                        FrameMetrics2.setFifthValue((FrameMetrics2) messageBuilderM.instance, jLongValue7);
                    }
                    if (fourthEnabled) {
                        long jLongValue8 = longIdnexedData.fourthValue;
                        if (messageBuilderM.isBuilt) {
                            messageBuilderM.copyOnWrite();
                            messageBuilderM.isBuilt = false;
                        }
                        FrameMetrics2.setFourthValue((FrameMetrics2) messageBuilderM.instance, jLongValue8);
                    }
                    MetricBuilder metricBuilder10 = (MetricBuilder) this.sharedBuilder;
                    // The frame metrics builder is built into a message first, and only then
                    // stored as a field of the shared builder.
                    FrameMetrics2 frameMetrics2 = (FrameMetrics2) messageBuilderM.build();
                    if (metricBuilder10.isBuilt) {
                        metricBuilder10.copyOnWrite();
                        metricBuilder10.isBuilt = false;
                    }
                    MessageFields.setFrameMetrics((MessageFields) metricBuilder10.instance, frameMetrics2);
                    break;
                }
                break;
        }
    }
}
