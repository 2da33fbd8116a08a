/*
 * Starts a gRPC server on port 0 around one service and opens a plain-text channel to the port the
 * server actually bound. Every call is first checked against the schema by AS_IN_SCHEMA. Each stub
 * getter builds a new stub with a 10-second deadline. answer sends one message and completes, and
 * all drains a blocking stream. close shuts down the channel and then the server without waiting
 * for either.
 */
package sollero.client;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import shaded.com.google.protobuf.Descriptors;

/**
 * Serves one SeaweedFilerImplBase over Netty on a loopback port that the system picks, with a
 * plain-text channel to it; close shuts both down.
 */
final class FilerTestServer implements AutoCloseable {

  /**
   * Closes with INTERNAL each call whose method is not in the SeaweedFiler service of filer.proto
   * under the same name and call type, so that a slip in a name or call type fails its test.
   */
  private static final ServerInterceptor AS_IN_SCHEMA = new ServerInterceptor() {
    @Override
    public <Q, R> ServerCall.Listener<Q> interceptCall(
        ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
      MethodDescriptor<Q, R> method = call.getMethodDescriptor();
      Descriptors.ServiceDescriptor service = FilerProto.getDescriptor().findServiceByName("SeaweedFiler");
      Descriptors.MethodDescriptor schema = service.findMethodByName(method.getBareMethodName());
      // Three checks must all pass: the same full service name, a schema method with the same bare
      // name, and the same answer to whether the server streams.
      if (!service.getFullName().equals(method.getServiceName()) || schema == null
          || schema.isServerStreaming() != (method.getType() == MethodDescriptor.MethodType.SERVER_STREAMING)) {
        call.close(Status.INTERNAL.withDescription(method.getFullMethodName() + " is not as in filer.proto"),
            new Metadata());
        // The call is already closed, so the handler is never started and the returned listener
        // ignores whatever the client still sends.
        return new ServerCall.Listener<Q>() {};
      }
      return next.startCall(call, headers);
    }
  };

  private final Server server;
  final ManagedChannel channel;

  private FilerTestServer(Server server) {
    this.server = server;
    // server.getPort gives the port the system bound for forPort(0), so the channel targets the
    // real port.
    this.channel = ManagedChannelBuilder.forTarget("localhost:" + server.getPort()).usePlaintext().build();
  }

  static FilerTestServer serve(SeaweedFilerGrpc.SeaweedFilerImplBase service) throws IOException {
    return new FilerTestServer(ServerBuilder.forPort(0)
        .addService(ServerInterceptors.intercept(service, AS_IN_SCHEMA)).build().start());
  }

  SeaweedFilerGrpc.SeaweedFilerBlockingStub blocking() {
    // withDeadlineAfter fixes an absolute deadline at the moment blocking() is called, so each
    // call of blocking() gets a fresh 10 seconds.
    return SeaweedFilerGrpc.newBlockingStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
  }

  SeaweedFilerGrpc.SeaweedFilerStub async() {
    return SeaweedFilerGrpc.newStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
  }

  SeaweedFilerGrpc.SeaweedFilerFutureStub future() {
    return SeaweedFilerGrpc.newFutureStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
  }

  static <T> void answer(StreamObserver<T> observer, T response) {
    observer.onNext(response);
    observer.onCompleted();
  }

  static <T> List<T> all(Iterator<T> messages) {
    List<T> list = new ArrayList<>();
    messages.forEachRemaining(list::add);
    return list;
  }

  @Override
  public void close() {
    channel.shutdownNow();
    server.shutdownNow();
  }
}
