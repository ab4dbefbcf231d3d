package telemetry.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

/**
 * Read interface shared by the message and its builder. An index must be below getMetricsCount().
 */
public interface MetricsOrBuilder extends MessageLiteOrBuilder {
    List<Sdk$SDKMetric> getMetricsList();

    Sdk$SDKMetric getMetrics(int index);

    int getMetricsCount();
}
