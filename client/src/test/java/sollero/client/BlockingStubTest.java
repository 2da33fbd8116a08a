/*
 * Each test starts a server through FilerTestServer.serve with one RPC overridden, calls that RPC
 * once through the blocking stub, and compares what came back with values built in the test. A
 * handler either builds its answer from request fields, so a field lost on the way in shows up as
 * a wrong answer, or stores the request in an AtomicReference that the test compares with what it
 * sent once the call returns. Streaming answers are drained into a list with all(). Each
 * try-with-resources block shuts down its own server and channel, so no state passes from one test
 * to the next.
 */
package sollero.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sollero.client.FilerTestServer.all;
import static sollero.client.FilerTestServer.answer;
import static sollero.client.FilerTestServer.serve;

import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;
import shaded.com.google.protobuf.ByteString;
import sollero.client.FilerProto.*;
import sollero.client.SeaweedFilerGrpc.SeaweedFilerImplBase;

/**
 * One call of each RPC through the blocking stub, to a server that overrides just that method and
 * answers from what it received.
 */
class BlockingStubTest {
  /**
   * A file entry with one chunk, file id "3,1" and size 5. Tests compare whole Entry messages, so
   * the chunk also checks that a nested repeated field crosses the wire, not just the name.
   */
  private static final Entry FILE = Entry.newBuilder().setName("a.txt")
      .addChunks(FileChunk.newBuilder().setFileId("3,1").setSize(5)).build();

  /**
   * Builds a copy of FILE with only the name replaced, so named("/docs/a.txt") keeps FILE's chunk.
   * FILE itself is not changed, because protobuf messages are immutable and toBuilder fills a new
   * builder.
   */
  private static Entry named(String name) {
    return FILE.toBuilder().setName(name).build();
  }

  @Test
  void lookupDirectoryEntry() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void lookupDirectoryEntry(LookupDirectoryEntryRequest request,
          StreamObserver<LookupDirectoryEntryResponse> observer) {
        // The name is the directory and the name glued together with no separator, so the
        // request's directory must end with '/': "/docs/" and "a.txt" give "/docs/a.txt".
        answer(observer, LookupDirectoryEntryResponse.newBuilder()
            .setEntry(named(request.getDirectory() + request.getName())).build());
      }
    })) {
      // Comparing the whole entry shows that both request fields reached the server and that the
      // answer's entry, chunk included, came back intact.
      assertEquals(named("/docs/a.txt"), filer.blocking().lookupDirectoryEntry(LookupDirectoryEntryRequest
          .newBuilder().setDirectory("/docs/").setName("a.txt").build()).getEntry());
    }
  }

  @Test
  void listEntries() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void listEntries(ListEntriesRequest request, StreamObserver<ListEntriesResponse> observer) {
        // One response per name, each holding the request's directory joined to the name, so
        // "/docs/" gives "/docs/a", "/docs/b" and "/docs/c" in that order.
        for (String name : List.of("a", "b", "c")) {
          observer.onNext(ListEntriesResponse.newBuilder().setEntry(named(request.getDirectory() + name)).build());
        }
        // Ending the stream lets the blocking iterator report that no elements are left. Without
        // it, all() would wait until the stub's 10-second deadline and then fail.
        observer.onCompleted();
      }
    })) {
      List<ListEntriesResponse> listed =
          all(filer.blocking().listEntries(ListEntriesRequest.newBuilder().setDirectory("/docs/").build()));
      // List equality checks order as well as content, so the responses must reach the iterator in
      // the order they were sent.
      assertEquals(List.of(named("/docs/a"), named("/docs/b"), named("/docs/c")),
          listed.stream().map(ListEntriesResponse::getEntry).toList());
    }
  }

  @Test
  void createEntry() throws Exception {
    // The handler runs on a server thread, so the request is passed back to the test thread
    // through an AtomicReference. An anonymous class could not assign a plain local anyway.
    var received = new AtomicReference<CreateEntryRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void createEntry(CreateEntryRequest request, StreamObserver<CreateEntryResponse> observer) {
        // The request is stored before the answer is sent, so by the time the blocking call
        // returns the reference already holds it.
        received.set(request);
        answer(observer, CreateEntryResponse.getDefaultInstance());
      }
    })) {
      var request = CreateEntryRequest.newBuilder().setDirectory("/docs").setEntry(FILE).build();
      assertEquals(CreateEntryResponse.getDefaultInstance(), filer.blocking().createEntry(request));
      // Message equality covers every field, so this proves the request arrived exactly as it was
      // built.
      assertEquals(request, received.get());
    }
  }

  @Test
  void updateEntry() throws Exception {
    var received = new AtomicReference<UpdateEntryRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void updateEntry(UpdateEntryRequest request, StreamObserver<UpdateEntryResponse> observer) {
        received.set(request);
        answer(observer, UpdateEntryResponse.getDefaultInstance());
      }
    })) {
      var request = UpdateEntryRequest.newBuilder().setDirectory("/docs").setEntry(FILE).build();
      assertEquals(UpdateEntryResponse.getDefaultInstance(), filer.blocking().updateEntry(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void appendToEntry() throws Exception {
    var received = new AtomicReference<AppendToEntryRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void appendToEntry(AppendToEntryRequest request, StreamObserver<AppendToEntryResponse> observer) {
        received.set(request);
        answer(observer, AppendToEntryResponse.getDefaultInstance());
      }
    })) {
      // The request carries FILE's chunk list and the entry name as separate fields rather than a
      // whole entry.
      var request = AppendToEntryRequest.newBuilder().setDirectory("/docs").setEntryName("a.txt")
          .addAllChunks(FILE.getChunksList()).build();
      assertEquals(AppendToEntryResponse.getDefaultInstance(), filer.blocking().appendToEntry(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void deleteEntry() throws Exception {
    var received = new AtomicReference<DeleteEntryRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void deleteEntry(DeleteEntryRequest request, StreamObserver<DeleteEntryResponse> observer) {
        received.set(request);
        answer(observer, DeleteEntryResponse.getDefaultInstance());
      }
    })) {
      var request = DeleteEntryRequest.newBuilder().setDirectory("/docs").setName("a.txt").build();
      assertEquals(DeleteEntryResponse.getDefaultInstance(), filer.blocking().deleteEntry(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void atomicRenameEntry() throws Exception {
    var received = new AtomicReference<AtomicRenameEntryRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void atomicRenameEntry(AtomicRenameEntryRequest request,
          StreamObserver<AtomicRenameEntryResponse> observer) {
        received.set(request);
        answer(observer, AtomicRenameEntryResponse.getDefaultInstance());
      }
    })) {
      // All four names differ, so if old and new fields were swapped anywhere on the way, the
      // received request would change and the comparison would fail.
      var request = AtomicRenameEntryRequest.newBuilder().setOldDirectory("/docs").setOldName("a.txt")
          .setNewDirectory("/old").setNewName("b.txt").build();
      assertEquals(AtomicRenameEntryResponse.getDefaultInstance(), filer.blocking().atomicRenameEntry(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void streamRenameEntry() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void streamRenameEntry(StreamRenameEntryRequest request,
          StreamObserver<StreamRenameEntryResponse> observer) {
        // Sends two events with tsNs 1 and 2, each built from the request: the old directory as
        // the event's directory, the old and new names as entries, and the new directory as the
        // new parent path.
        for (long ts = 1; ts <= 2; ts++) {
          observer.onNext(StreamRenameEntryResponse.newBuilder().setDirectory(request.getOldDirectory()).setTsNs(ts)
              .setEventNotification(EventNotification.newBuilder().setOldEntry(named(request.getOldName()))
                  .setNewEntry(named(request.getNewName())).setNewParentPath(request.getNewDirectory()))
              .build());
        }
        observer.onCompleted();
      }
    })) {
      List<StreamRenameEntryResponse> moved = all(filer.blocking().streamRenameEntry(StreamRenameEntryRequest
          .newBuilder().setOldDirectory("/docs").setOldName("a").setNewDirectory("/old").setNewName("b").build()));
      assertEquals(List.of(1L, 2L), moved.stream().map(StreamRenameEntryResponse::getTsNs).toList());
      assertEquals("/docs", moved.get(1).getDirectory());
      // For the request above this is an old entry named "a", a new entry named "b" and "/old" as
      // the new parent.
      assertEquals(EventNotification.newBuilder().setOldEntry(named("a")).setNewEntry(named("b"))
          .setNewParentPath("/old").build(), moved.get(1).getEventNotification());
    }
  }

  @Test
  void assignVolume() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void assignVolume(AssignVolumeRequest request, StreamObserver<AssignVolumeResponse> observer) {
        // The file id is the collection followed by ",1" and the count is echoed, so collection
        // "pics" with count 3 gives file id "pics,1" and count 3.
        answer(observer, AssignVolumeResponse.newBuilder().setFileId(request.getCollection() + ",1")
            .setUrl("localhost:8080").setCount(request.getCount()).build());
      }
    })) {
      assertEquals(AssignVolumeResponse.newBuilder().setFileId("pics,1").setUrl("localhost:8080").setCount(3).build(),
          filer.blocking().assignVolume(AssignVolumeRequest.newBuilder().setCount(3).setCollection("pics").build()));
    }
  }

  @Test
  void lookupVolume() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void lookupVolume(LookupVolumeRequest request, StreamObserver<LookupVolumeResponse> observer) {
        LookupVolumeResponse.Builder response = LookupVolumeResponse.newBuilder();
        // Each requested id maps to "host" plus the id, so ids "1" and "7" give {"1": "host1",
        // "7": "host7"}. Map.equals does not depend on order.
        request.getVolumeIdsList().forEach(id -> response.putUrls(id, "host" + id));
        answer(observer, response.build());
      }
    })) {
      assertEquals(Map.of("1", "host1", "7", "host7"), filer.blocking()
          .lookupVolume(LookupVolumeRequest.newBuilder().addVolumeIds("1").addVolumeIds("7").build()).getUrlsMap());
    }
  }

  @Test
  void collectionList() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void collectionList(CollectionListRequest request, StreamObserver<CollectionListResponse> observer) {
        answer(observer, CollectionListResponse.newBuilder().addCollections("pics").addCollections("docs").build());
      }
    })) {
      // The repeated field keeps the order in which the handler added values, so "pics" must come
      // back before "docs".
      assertEquals(List.of("pics", "docs"),
          filer.blocking().collectionList(CollectionListRequest.getDefaultInstance()).getCollectionsList());
    }
  }

  @Test
  void deleteCollection() throws Exception {
    var received = new AtomicReference<DeleteCollectionRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void deleteCollection(DeleteCollectionRequest request, StreamObserver<DeleteCollectionResponse> observer) {
        received.set(request);
        answer(observer, DeleteCollectionResponse.getDefaultInstance());
      }
    })) {
      var request = DeleteCollectionRequest.newBuilder().setCollection("pics").build();
      assertEquals(DeleteCollectionResponse.getDefaultInstance(), filer.blocking().deleteCollection(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void statistics() throws Exception {
    // 1L << 40 is 1099511627776, which is above the int range, so the test checks that the size
    // field keeps its high bits.
    var answered = StatisticsResponse.newBuilder().setUsedSize(1L << 40).setFileCount(12).build();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void statistics(StatisticsRequest request, StreamObserver<StatisticsResponse> observer) {
        answer(observer, answered);
      }
    })) {
      assertEquals(answered, filer.blocking().statistics(StatisticsRequest.getDefaultInstance()));
    }
  }

  @Test
  void ping() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void ping(PingRequest request, StreamObserver<PingResponse> observer) {
        answer(observer, PingResponse.newBuilder().setRemoteTimeNs(42).build());
      }
    })) {
      assertEquals(42, filer.blocking().ping(PingRequest.getDefaultInstance()).getRemoteTimeNs());
    }
  }

  @Test
  void getFilerConfiguration() throws Exception {
    var answered = GetFilerConfigurationResponse.newBuilder()
        .setCollection("pics").setReplication("001").setMaxMb(4).build();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void getFilerConfiguration(GetFilerConfigurationRequest request,
          StreamObserver<GetFilerConfigurationResponse> observer) {
        answer(observer, answered);
      }
    })) {
      assertEquals(answered, filer.blocking().getFilerConfiguration(GetFilerConfigurationRequest.getDefaultInstance()));
    }
  }

  /** Answers three events under the request's prefix, with times after its since_ns. */
  private static void events(SubscribeMetadataRequest request, StreamObserver<SubscribeMetadataResponse> observer) {
    // For sinceNs 10 the loop runs ts 11, 12 and 13, so every event is strictly after the
    // requested time. The directory is the request's path prefix and the new entry is FILE.
    for (long ts = request.getSinceNs() + 1; ts <= request.getSinceNs() + 3; ts++) {
      observer.onNext(SubscribeMetadataResponse.newBuilder().setDirectory(request.getPathPrefix()).setTsNs(ts)
          .setEventNotification(EventNotification.newBuilder().setNewEntry(FILE)).build());
    }
    // Completing the stream is what lets all() return the three messages.
    observer.onCompleted();
  }

  @Test
  void subscribeMetadata() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void subscribeMetadata(SubscribeMetadataRequest request,
          StreamObserver<SubscribeMetadataResponse> observer) {
        events(request, observer);
      }
    })) {
      List<SubscribeMetadataResponse> events = all(filer.blocking().subscribeMetadata(
          SubscribeMetadataRequest.newBuilder().setPathPrefix("/docs").setSinceNs(10).build()));
      assertEquals(List.of(11L, 12L, 13L), events.stream().map(SubscribeMetadataResponse::getTsNs).toList());
      assertEquals("/docs", events.get(2).getDirectory());
      assertEquals(FILE, events.get(2).getEventNotification().getNewEntry());
    }
  }

  @Test
  void subscribeLocalMetadata() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void subscribeLocalMetadata(SubscribeMetadataRequest request,
          StreamObserver<SubscribeMetadataResponse> observer) {
        events(request, observer);
      }
    })) {
      List<SubscribeMetadataResponse> events = all(filer.blocking().subscribeLocalMetadata(
          SubscribeMetadataRequest.newBuilder().setPathPrefix("/docs").setSinceNs(10).build()));
      assertEquals(List.of(11L, 12L, 13L), events.stream().map(SubscribeMetadataResponse::getTsNs).toList());
      assertEquals("/docs", events.get(2).getDirectory());
    }
  }

  @Test
  void kvGet() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void kvGet(KvGetRequest request, StreamObserver<KvGetResponse> observer) {
        // The answer is the key's bytes with "!" appended, so key "key" gives value "key!".
        // ByteString.concat returns a new value and leaves the key unchanged.
        answer(observer, KvGetResponse.newBuilder().setValue(request.getKey().concat(ByteString.copyFromUtf8("!")))
            .build());
      }
    })) {
      assertEquals(ByteString.copyFromUtf8("key!"),
          filer.blocking().kvGet(KvGetRequest.newBuilder().setKey(ByteString.copyFromUtf8("key")).build()).getValue());
    }
  }

  @Test
  void kvPut() throws Exception {
    var received = new AtomicReference<KvPutRequest>();
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void kvPut(KvPutRequest request, StreamObserver<KvPutResponse> observer) {
        received.set(request);
        answer(observer, KvPutResponse.getDefaultInstance());
      }
    })) {
      // The value holds a zero byte and 0xFF (-1), a byte that never appears in UTF-8. This shows
      // the bytes pass through unchanged rather than as text.
      var request = KvPutRequest.newBuilder().setKey(ByteString.copyFromUtf8("key"))
          .setValue(ByteString.copyFrom(new byte[] {0, -1, 7})).build();
      assertEquals(KvPutResponse.getDefaultInstance(), filer.blocking().kvPut(request));
      assertEquals(request, received.get());
    }
  }

  @Test
  void cacheRemoteObjectToLocalCluster() throws Exception {
    try (var filer = serve(new SeaweedFilerImplBase() {
      @Override
      public void cacheRemoteObjectToLocalCluster(CacheRemoteObjectToLocalClusterRequest request,
          StreamObserver<CacheRemoteObjectToLocalClusterResponse> observer) {
        // Uses the same glue as lookupDirectoryEntry: "/docs/" and "a.txt" give an entry named
        // "/docs/a.txt".
        answer(observer, CacheRemoteObjectToLocalClusterResponse.newBuilder()
            .setEntry(named(request.getDirectory() + request.getName())).build());
      }
    })) {
      assertEquals(named("/docs/a.txt"), filer.blocking().cacheRemoteObjectToLocalCluster(
          CacheRemoteObjectToLocalClusterRequest.newBuilder().setDirectory("/docs/").setName("a.txt").build())
          .getEntry());
    }
  }
}
