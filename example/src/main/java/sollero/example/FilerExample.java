/*
 * Opens one plain-text channel and uses it in three steps. The blocking stub creates a directory
 * and two files whose chunk ids come from AssignVolume, then prints the listing. The future stub
 * looks up one file. The async stub subscribes to metadata events under the directory until three
 * arrive or five seconds pass, then cancels. A StatusRuntimeException is caught and printed, and
 * the finally block shuts the channel down in every case.
 */
package sollero.example;

import io.grpc.Context;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import shaded.com.google.common.util.concurrent.ListenableFuture;
import sollero.client.FilerProto.*;
import sollero.client.SeaweedFilerGrpc;

/**
 * The three call styles of SeaweedFilerGrpc against a filer at host:port, the first argument, else
 * localhost:18888 (where the stand-in filer of stubs/ serves).
 */
public final class FilerExample {

  public static void main(String[] args) throws Exception {
    String target = args.length > 0 ? args[0] : "localhost:18888";
    ManagedChannel channel = ManagedChannelBuilder.forTarget(target).usePlaintext().build();
    try {
      // Blocking stub: a directory, two files in it, each with a chunk whose file id comes from
      // AssignVolume, and the directory's listing.
      SeaweedFilerGrpc.SeaweedFilerBlockingStub filer =
          SeaweedFilerGrpc.newBlockingStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
      filer.createEntry(CreateEntryRequest.newBuilder().setDirectory("/")
          .setEntry(Entry.newBuilder().setName("example").setIsDirectory(true)).build());
      List<String> names = List.of("hello.txt", "notes.txt");
      for (int i = 0; i < names.size(); i++) {
        // One assignment per file, with count 1 and no collection; the answered file id becomes
        // the chunk's id.
        AssignVolumeResponse assigned = filer.assignVolume(AssignVolumeRequest.newBuilder().setCount(1).build());
        // Chunk sizes grow with the index: 1000 bytes for hello.txt and 2000 for notes.txt.
        FileChunk chunk = FileChunk.newBuilder().setFileId(assigned.getFileId()).setSize(1000L * (i + 1)).build();
        filer.createEntry(CreateEntryRequest.newBuilder().setDirectory("/example")
            .setEntry(Entry.newBuilder().setName(names.get(i)).addChunks(chunk)).build());
      }
      System.out.println("Files in /example:");
      // The printed size is the sum of the entry's chunk sizes, so each file with its one chunk
      // prints that chunk's size, for example 1000 for hello.txt.
      filer.listEntries(ListEntriesRequest.newBuilder().setDirectory("/example").build())
          .forEachRemaining(listed -> System.out.printf("  %s, %d bytes%n", listed.getEntry().getName(),
              listed.getEntry().getChunksList().stream().mapToLong(FileChunk::getSize).sum()));

      // Future stub: one lookup, answered by a ListenableFuture.
      ListenableFuture<LookupDirectoryEntryResponse> lookup = SeaweedFilerGrpc.newFutureStub(channel)
          .lookupDirectoryEntry(LookupDirectoryEntryRequest.newBuilder()
              .setDirectory("/example").setName("hello.txt").build());
      // get waits up to 10 seconds. A timeout or a failed call comes out as TimeoutException or
      // ExecutionException, not StatusRuntimeException, so it leaves main through its throws
      // clause.
      Entry found = lookup.get(10, TimeUnit.SECONDS).getEntry();
      System.out.println("Looked up " + found.getName() + ": chunk " + found.getChunks(0).getFileId());

      // Async stub: the metadata events under /example from the start, as they arrive, then cancel.
      CountDownLatch threeEvents = new CountDownLatch(3);
      StreamObserver<SubscribeMetadataResponse> events = new StreamObserver<>() {
        @Override
        public void onNext(SubscribeMetadataResponse event) {
          EventNotification change = event.getEventNotification();
          System.out.printf("Event in %s: %s -> %s%n", event.getDirectory(),
              change.hasOldEntry() ? change.getOldEntry().getName() : "(none)",
              change.hasNewEntry() ? change.getNewEntry().getName() : "(none)");
          threeEvents.countDown();
        }

        @Override
        public void onError(Throwable error) {
          // Cancelling the subscription below ends the call with CANCELLED, so only other codes
          // are reported.
          if (Status.fromThrowable(error).getCode() != Status.Code.CANCELLED) {
            System.err.println("Subscription ended: " + Status.fromThrowable(error));
          }
        }

        @Override
        public void onCompleted() {
        }
      };
      // A call started inside this context is bound to it, so cancelling the context cancels the
      // streaming call.
      Context.CancellableContext subscription = Context.current().withCancellation();
      subscription.run(() -> SeaweedFilerGrpc.newStub(channel).subscribeMetadata(
          SubscribeMetadataRequest.newBuilder().setPathPrefix("/example").setSinceNs(0).build(), events));
      // The result of await is ignored, so after five seconds the example goes on and cancels
      // whether or not three events have arrived.
      threeEvents.await(5, TimeUnit.SECONDS);
      subscription.cancel(null);
    } catch (StatusRuntimeException e) {
      System.err.println("The filer answered with a gRPC error: " + e.getStatus());
    } finally {
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
