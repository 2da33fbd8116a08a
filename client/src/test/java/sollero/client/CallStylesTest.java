/*
 * Covers the two non-blocking stubs and how a failure reaches each call style. Recorder turns an
 * async call into a list that one assertion can compare, with a latch that await uses to wait for
 * the end of the call. assertCode checks the status of the StatusRuntimeException that a blocking
 * call throws. The servers answer from the request where they can, so a passing comparison also
 * shows that the request arrived.
 */
package sollero.client;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sollero.client.FilerTestServer.all;
import static sollero.client.FilerTestServer.answer;
import static sollero.client.FilerTestServer.serve;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import shaded.com.google.common.util.concurrent.ListenableFuture;
import sollero.client.FilerProto.*;
import sollero.client.SeaweedFilerGrpc.SeaweedFilerImplBase;

/** The async and future stubs, and the error paths of all three stubs. */
class CallStylesTest {

  /** Records what an observer is told: the messages, then "completed" or the error's status code. */
  private static final class Recorder<T> implements StreamObserver<T> {
    /**
     * Callbacks run on gRPC threads while the test thread reads, so the list is synchronized.
     * await hands it back only after the latch shows the call has ended.
     */
    private final List<Object> seen = Collections.synchronizedList(new ArrayList<>());
    /**
     * A count of one, released by whichever of onError or onCompleted ends the call.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public void onNext(T message) {
      seen.add(message);
    }

    @Override
    public void onError(Throwable error) {
      // Only the status code is kept, so a test can expect an error as a plain Status.Code in the
      // list.
      seen.add(Status.fromThrowable(error).getCode());
      done.countDown();
    }

    @Override
    public void onCompleted() {
      seen.add("completed");
      done.countDown();
    }

    List<Object> await() throws InterruptedException {
      // Fails the test after 10 seconds instead of hanging; this is the same span as the stubs'
      // deadline.
      assertTrue(done.await(10, SECONDS), "the call did not end");
      return seen;
    }
  }

  private static ListEntriesResponse listed(String name) {
    return ListEntriesResponse.newBuilder().setEntry(Entry.newBuilder().setName(name)).build();
  }

  private static void assertCode(Status.Code code, Executable call) {
    assertEquals(code, assertThrows(StatusRuntimeException.class, call).getStatus().getCode());
  }

  @Test
  void asyncStubAnswersThroughItsObserver() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void ping(PingRequest request, StreamObserver<PingResponse> observer) {
        answer(observer, PingResponse.newBuilder().setRemoteTimeNs(7).build());
      }

      @Override
      public void listEntries(ListEntriesRequest request, StreamObserver<ListEntriesResponse> observer) {
        observer.onNext(listed(request.getDirectory() + "a"));
        observer.onNext(listed(request.getDirectory() + "b"));
        observer.onCompleted();
      }
    })) {
      var pinged = new Recorder<PingResponse>();
      filer.async().ping(PingRequest.getDefaultInstance(), pinged);
      assertEquals(List.of(PingResponse.newBuilder().setRemoteTimeNs(7).build(), "completed"), pinged.await());

      var entries = new Recorder<ListEntriesResponse>();
      filer.async().listEntries(ListEntriesRequest.newBuilder().setDirectory("/docs/").build(), entries);
      assertEquals(List.of(listed("/docs/a"), listed("/docs/b"), "completed"), entries.await());
    }
  }

  @Test
  void futureStubCompletesItsFutureWithTheAnswer() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void lookupDirectoryEntry(LookupDirectoryEntryRequest request,
          StreamObserver<LookupDirectoryEntryResponse> observer) {
        answer(observer, LookupDirectoryEntryResponse.newBuilder()
            .setEntry(Entry.newBuilder().setName(request.getDirectory() + request.getName())).build());
      }
    })) {
      ListenableFuture<LookupDirectoryEntryResponse> found = filer.future().lookupDirectoryEntry(
          LookupDirectoryEntryRequest.newBuilder().setDirectory("/docs/").setName("a.txt").build());
      assertEquals("/docs/a.txt", found.get(10, SECONDS).getEntry().getName());
    }
  }

  @Test
  void methodsLeftAloneAnswerUnimplemented() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void subscribeMetadata(SubscribeMetadataRequest request,
          StreamObserver<SubscribeMetadataResponse> observer) {
        // Completes with no messages. subscribeMetadata therefore answers an empty list, while
        // subscribeLocalMetadata, which is not overridden, still answers UNIMPLEMENTED.
        observer.onCompleted();
      }
    })) {
      assertCode(Status.Code.UNIMPLEMENTED, () -> filer.blocking().kvGet(KvGetRequest.getDefaultInstance()));
      // A server-streaming blocking call returns its iterator at once, and the failure surfaces
      // only when the iterator is first asked. That is why hasNext is called inside the lambda.
      assertCode(Status.Code.UNIMPLEMENTED,
          () -> filer.blocking().listEntries(ListEntriesRequest.getDefaultInstance()).hasNext());
      // subscribeLocalMetadata shares its types with subscribeMetadata, not its method id.
      var request = SubscribeMetadataRequest.getDefaultInstance();
      assertEquals(List.of(), all(filer.blocking().subscribeMetadata(request)));
      assertCode(Status.Code.UNIMPLEMENTED, () -> filer.blocking().subscribeLocalMetadata(request).hasNext());

      // A future stub's failure comes out of get as an ExecutionException, and the status is
      // carried by its cause.
      ExecutionException failed = assertThrows(ExecutionException.class,
          () -> filer.future().kvGet(KvGetRequest.getDefaultInstance()).get(10, SECONDS));
      assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(failed.getCause()).getCode());
    }
  }

  @Test
  void statusSentWithOnErrorReachesTheCaller() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void deleteEntry(DeleteEntryRequest request, StreamObserver<DeleteEntryResponse> observer) {
        // The description is the directory and name glued together: "/docs/" and "a.txt" give
        // "/docs/a.txt", which the blocking caller reads back from the status.
        observer.onError(Status.NOT_FOUND.withDescription(request.getDirectory() + request.getName())
            .asRuntimeException());
      }

      @Override
      public void listEntries(ListEntriesRequest request, StreamObserver<ListEntriesResponse> observer) {
        // One message and then an error, so the caller sees the message before the failure.
        observer.onNext(listed("a"));
        observer.onError(Status.PERMISSION_DENIED.asRuntimeException());
      }
    })) {
      var delete = DeleteEntryRequest.newBuilder().setDirectory("/docs/").setName("a.txt").build();
      StatusRuntimeException missing =
          assertThrows(StatusRuntimeException.class, () -> filer.blocking().deleteEntry(delete));
      assertEquals(Status.Code.NOT_FOUND, missing.getStatus().getCode());
      assertEquals("/docs/a.txt", missing.getStatus().getDescription());

      var deleted = new Recorder<DeleteEntryResponse>();
      filer.async().deleteEntry(delete, deleted);
      // The async observer gets onError alone, with no onNext before it.
      assertEquals(List.of(Status.Code.NOT_FOUND), deleted.await());

      Iterator<ListEntriesResponse> entries = filer.blocking().listEntries(ListEntriesRequest.getDefaultInstance());
      assertEquals(listed("a"), entries.next());
      // After the one good message, the next hasNext throws instead of returning false.
      assertCode(Status.Code.PERMISSION_DENIED, entries::hasNext);
    }
  }
}
