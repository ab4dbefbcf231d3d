package telemetry.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

/**
 * Read interface shared by the message and its builder. An index must be below getErrorsCount().
 */
public interface ErrorsOrBuilder extends MessageLiteOrBuilder {
    List<Sdk$SDKError> getErrorsList();

    Sdk$SDKError getErrors(int index);

    int getErrorsCount();
}
