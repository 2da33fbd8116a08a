/*
 * A stand-in for a filer server, not the real one. The real filer is another program, a metadata
 * server that commands storage servers, and none can be had here. This one serves
 * filer_pb.SeaweedFiler through the project's own SeaweedFilerImplBase and keeps everything in
 * memory, so that each call of SeaweedFilerGrpc can be made from a client and answered from what
 * it was sent.
 */
package sollero.stubs;

import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import shaded.com.google.protobuf.ByteString;
import sollero.client.FilerProto.*;
import sollero.client.SeaweedFilerGrpc;

public final class StandInFiler extends SeaweedFilerGrpc.SeaweedFilerImplBase {

  /** Serves on the port given as the first argument, else 18888, until the process ends. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 18888;
    io.grpc.Server server = ServerBuilder.forPort(port)
        .addService(new StandInFiler("localhost:" + port)).build().start();
    System.out.println("Stand-in filer serving on port " + server.getPort());
    server.awaitTermination();
  }

  private record Subscriber(String pathPrefix, StreamObserver<SubscribeMetadataResponse> observer) {}

  /** The url that AssignVolume and LookupVolume answer: this server's own host:port. */
  private final String url;
  /** Entries by full path, so that everything under a directory stands together, in name order. */
  private final TreeMap<String, Entry> entries = new TreeMap<>();
  private final List<SubscribeMetadataResponse> events = new ArrayList<>();
  private final List<Subscriber> subscribers = new ArrayList<>();
  /** The volume number of each collection that AssignVolume has seen, in the order seen. */
  private final Map<String, Integer> volumes = new LinkedHashMap<>();
  private final Map<Integer, Long> lastKeys = new HashMap<>();
  private final Map<ByteString, ByteString> values = new HashMap<>();
  private int lastVolume;
  private long lastTsNs;

  StandInFiler(String url) {
    this.url = url;
  }

  private static String join(String directory, String name) {
    return directory.endsWith("/") ? directory + name : directory + "/" + name;
  }

  private static String parent(String path) {
    int slash = path.lastIndexOf('/');
    return slash > 0 ? path.substring(0, slash) : "/";
  }

  private static long nowNs() {
    return ChronoUnit.NANOS.between(Instant.EPOCH, Instant.now());
  }

  /** The entries whose paths start with a prefix that ends with '/': all that is under it. */
  private SortedMap<String, Entry> under(String prefix) {
    return entries.subMap(prefix, prefix + Character.MAX_VALUE);
  }

  private static <T> void answer(StreamObserver<T> observer, T response) {
    observer.onNext(response);
    observer.onCompleted();
  }

  private static void notFound(StreamObserver<?> observer, String path) {
    observer.onError(Status.NOT_FOUND.withDescription(path).asRuntimeException());
  }

  /** The entry at directory/name, or null once NOT_FOUND is answered. */
  private Entry find(String directory, String name, StreamObserver<?> observer) {
    String path = join(directory, name);
    Entry entry = entries.get(path);
    if (entry == null) {
      notFound(observer, path);
    }
    return entry;
  }

  /** Records an event, with a time that only grows, and sends it to the subscribers it is under. */
  private SubscribeMetadataResponse record(
      String directory, Entry oldEntry, Entry newEntry, String newParentPath) {
    EventNotification.Builder notification = EventNotification.newBuilder().setNewParentPath(newParentPath);
    if (oldEntry != null) {
      notification.setOldEntry(oldEntry);
    }
    if (newEntry != null) {
      notification.setNewEntry(newEntry);
    }
    lastTsNs = Math.max(lastTsNs + 1, nowNs());
    SubscribeMetadataResponse event = SubscribeMetadataResponse.newBuilder()
        .setDirectory(directory).setEventNotification(notification).setTsNs(lastTsNs).build();
    events.add(event);
    for (Subscriber subscriber : subscribers) {
      if (isUnder(event, subscriber.pathPrefix())) {
        subscriber.observer().onNext(event);
      }
    }
    return event;
  }

  /** Whether the entry's path before the event, or after it, starts with the prefix. */
  private static boolean isUnder(SubscribeMetadataResponse event, String pathPrefix) {
    EventNotification notification = event.getEventNotification();
    String newParent = notification.getNewParentPath().isEmpty()
        ? event.getDirectory() : notification.getNewParentPath();
    return notification.hasOldEntry()
            && join(event.getDirectory(), notification.getOldEntry().getName()).startsWith(pathPrefix)
        || notification.hasNewEntry()
            && join(newParent, notification.getNewEntry().getName()).startsWith(pathPrefix);
  }

  @Override
  public synchronized void lookupDirectoryEntry(LookupDirectoryEntryRequest request,
      StreamObserver<LookupDirectoryEntryResponse> observer) {
    Entry entry = find(request.getDirectory(), request.getName(), observer);
    if (entry != null) {
      answer(observer, LookupDirectoryEntryResponse.newBuilder().setEntry(entry).build());
    }
  }

  @Override
  public synchronized void listEntries(ListEntriesRequest request,
      StreamObserver<ListEntriesResponse> observer) {
    // Sends every direct child of the directory. The request's limit, start name and name prefix
    // are never read, unlike a real filer, which uses them to page and filter the listing.
    String prefix = join(request.getDirectory(), "");
    for (Map.Entry<String, Entry> entry : under(prefix).entrySet()) {
      if (entry.getKey().indexOf('/', prefix.length()) < 0) {
        observer.onNext(ListEntriesResponse.newBuilder().setEntry(entry.getValue()).build());
      }
    }
    observer.onCompleted();
  }

  @Override
  public synchronized void createEntry(CreateEntryRequest request,
      StreamObserver<CreateEntryResponse> observer) {
    String path = join(request.getDirectory(), request.getEntry().getName());
    if (entries.containsKey(path)) {
      observer.onError(Status.ALREADY_EXISTS.withDescription(path).asRuntimeException());
      return;
    }
    entries.put(path, request.getEntry());
    record(request.getDirectory(), null, request.getEntry(), "");
    answer(observer, CreateEntryResponse.getDefaultInstance());
  }

  @Override
  public synchronized void updateEntry(UpdateEntryRequest request,
      StreamObserver<UpdateEntryResponse> observer) {
    Entry old = find(request.getDirectory(), request.getEntry().getName(), observer);
    if (old == null) {
      return;
    }
    entries.put(join(request.getDirectory(), request.getEntry().getName()), request.getEntry());
    record(request.getDirectory(), old, request.getEntry(), "");
    answer(observer, UpdateEntryResponse.getDefaultInstance());
  }

  @Override
  public synchronized void appendToEntry(AppendToEntryRequest request,
      StreamObserver<AppendToEntryResponse> observer) {
    String path = join(request.getDirectory(), request.getEntryName());
    Entry old = entries.get(path);
    Entry file = old != null ? old : Entry.newBuilder().setName(request.getEntryName()).build();
    // Each chunk goes where the file ends so far, so that an append never overlaps what is there.
    long end = file.getChunksList().stream()
        .mapToLong(chunk -> chunk.getOffset() + chunk.getSize()).max().orElse(0);
    Entry.Builder builder = file.toBuilder();
    for (FileChunk chunk : request.getChunksList()) {
      builder.addChunks(chunk.toBuilder().setOffset(end));
      end += chunk.getSize();
    }
    Entry appended = builder.build();
    entries.put(path, appended);
    record(request.getDirectory(), old, appended, "");
    answer(observer, AppendToEntryResponse.getDefaultInstance());
  }

  @Override
  public synchronized void deleteEntry(DeleteEntryRequest request,
      StreamObserver<DeleteEntryResponse> observer) {
    String path = join(request.getDirectory(), request.getName());
    Entry old = entries.remove(path);
    if (old == null) {
      notFound(observer, path);
      return;
    }
    under(path + "/").clear();
    record(request.getDirectory(), old, null, "");
    answer(observer, DeleteEntryResponse.getDefaultInstance());
  }

  /**
   * Moves an entry and everything under it, recording one event per moved entry; null once
   * NOT_FOUND is answered if there is no such entry.
   */
  private List<SubscribeMetadataResponse> rename(String oldDirectory, String oldName,
      String newDirectory, String newName, StreamObserver<?> observer) {
    String oldPath = join(oldDirectory, oldName);
    String newPath = join(newDirectory, newName);
    Entry old = entries.remove(oldPath);
    if (old == null) {
      notFound(observer, oldPath);
      return null;
    }
    SortedMap<String, Entry> subtree = under(oldPath + "/");
    SortedMap<String, Entry> moving = new TreeMap<>(subtree);
    subtree.clear();
    Entry renamed = old.toBuilder().setName(newName).build();
    entries.put(newPath, renamed);
    List<SubscribeMetadataResponse> moved = new ArrayList<>();
    moved.add(record(oldDirectory, old, renamed, newDirectory));
    for (Map.Entry<String, Entry> entry : moving.entrySet()) {
      String path = newPath + entry.getKey().substring(oldPath.length());
      entries.put(path, entry.getValue());
      moved.add(record(parent(entry.getKey()), entry.getValue(), entry.getValue(), parent(path)));
    }
    return moved;
  }

  @Override
  public synchronized void atomicRenameEntry(AtomicRenameEntryRequest request,
      StreamObserver<AtomicRenameEntryResponse> observer) {
    if (rename(request.getOldDirectory(), request.getOldName(),
        request.getNewDirectory(), request.getNewName(), observer) != null) {
      answer(observer, AtomicRenameEntryResponse.getDefaultInstance());
    }
  }

  @Override
  public synchronized void streamRenameEntry(StreamRenameEntryRequest request,
      StreamObserver<StreamRenameEntryResponse> observer) {
    List<SubscribeMetadataResponse> moved = rename(request.getOldDirectory(), request.getOldName(),
        request.getNewDirectory(), request.getNewName(), observer);
    if (moved == null) {
      return;
    }
    for (SubscribeMetadataResponse event : moved) {
      observer.onNext(StreamRenameEntryResponse.newBuilder().setDirectory(event.getDirectory())
          .setEventNotification(event.getEventNotification()).setTsNs(event.getTsNs()).build());
    }
    observer.onCompleted();
  }

  @Override
  public synchronized void assignVolume(AssignVolumeRequest request,
      StreamObserver<AssignVolumeResponse> observer) {
    int count = Math.max(1, request.getCount());
    // The volume number and key come from counters kept here, one volume per collection. A real
    // filer instead obtains file ids and the volume server's url from the cluster. Replication,
    // TTL and the other request fields are ignored.
    int volume = volumes.computeIfAbsent(request.getCollection(), collection -> ++lastVolume);
    long firstKey = lastKeys.merge(volume, (long) count, Long::sum) - count + 1;
    answer(observer, AssignVolumeResponse.newBuilder()
        .setFileId(volume + "," + firstKey).setUrl(url).setCount(count).build());
  }

  @Override
  public synchronized void lookupVolume(LookupVolumeRequest request,
      StreamObserver<LookupVolumeResponse> observer) {
    LookupVolumeResponse.Builder response = LookupVolumeResponse.newBuilder();
    for (String volumeId : request.getVolumeIdsList()) {
      if (volumes.values().stream().anyMatch(volume -> volume.toString().equals(volumeId))) {
        response.putUrls(volumeId, url);
      }
    }
    answer(observer, response.build());
  }

  @Override
  public synchronized void collectionList(CollectionListRequest request,
      StreamObserver<CollectionListResponse> observer) {
    answer(observer, CollectionListResponse.newBuilder().addAllCollections(volumes.keySet()).build());
  }

  @Override
  public synchronized void deleteCollection(DeleteCollectionRequest request,
      StreamObserver<DeleteCollectionResponse> observer) {
    Integer volume = volumes.remove(request.getCollection());
    if (volume == null) {
      notFound(observer, request.getCollection());
      return;
    }
    lastKeys.remove(volume);
    answer(observer, DeleteCollectionResponse.getDefaultInstance());
  }

  @Override
  public synchronized void statistics(StatisticsRequest request,
      StreamObserver<StatisticsResponse> observer) {
    long fileCount = 0;
    long usedSize = 0;
    for (Entry entry : entries.values()) {
      if (!entry.getIsDirectory()) {
        fileCount++;
        for (FileChunk chunk : entry.getChunksList()) {
          usedSize += chunk.getSize();
        }
      }
    }
    answer(observer, StatisticsResponse.newBuilder().setFileCount(fileCount).setUsedSize(usedSize).build());
  }

  @Override
  public void ping(PingRequest request, StreamObserver<PingResponse> observer) {
    answer(observer, PingResponse.newBuilder().setRemoteTimeNs(nowNs()).build());
  }

  @Override
  public void getFilerConfiguration(GetFilerConfigurationRequest request,
      StreamObserver<GetFilerConfigurationResponse> observer) {
    answer(observer, GetFilerConfigurationResponse.newBuilder()
        .setCollection(System.getProperty("filer.collection", ""))
        .setReplication(System.getProperty("filer.replication", ""))
        .setMaxMb(Integer.parseInt(System.getProperty("filer.max_mb", "4"))).build());
  }

  @Override
  public void subscribeMetadata(SubscribeMetadataRequest request,
      StreamObserver<SubscribeMetadataResponse> observer) {
    subscribe(request, (ServerCallStreamObserver<SubscribeMetadataResponse>) observer);
  }

  @Override
  public void subscribeLocalMetadata(SubscribeMetadataRequest request,
      StreamObserver<SubscribeMetadataResponse> observer) {
    // Gives the same answer as subscribeMetadata. In a real filer, this method carries only the
    // filer's own events, while subscribeMetadata also carries those gathered from peer filers.
    subscribe(request, (ServerCallStreamObserver<SubscribeMetadataResponse>) observer);
  }

  /** Sends the recorded events after since_ns under the prefix, then each new one until cancelled. */
  private void subscribe(SubscribeMetadataRequest request,
      ServerCallStreamObserver<SubscribeMetadataResponse> call) {
    Subscriber subscriber = new Subscriber(request.getPathPrefix(), call);
    call.setOnCancelHandler(() -> {
      synchronized (this) {
        subscribers.remove(subscriber);
      }
    });
    synchronized (this) {
      for (SubscribeMetadataResponse event : events) {
        if (event.getTsNs() > request.getSinceNs() && isUnder(event, request.getPathPrefix())) {
          call.onNext(event);
        }
      }
      if (!call.isCancelled()) {
        subscribers.add(subscriber);
      }
    }
  }

  @Override
  public synchronized void kvGet(KvGetRequest request, StreamObserver<KvGetResponse> observer) {
    answer(observer, KvGetResponse.newBuilder()
        .setValue(values.getOrDefault(request.getKey(), ByteString.EMPTY)).build());
  }

  @Override
  public synchronized void kvPut(KvPutRequest request, StreamObserver<KvPutResponse> observer) {
    values.put(request.getKey(), request.getValue());
    answer(observer, KvPutResponse.getDefaultInstance());
  }

  /** Nothing remote stands behind the stand-in, so the named entry is answered as it is. */
  @Override
  public synchronized void cacheRemoteObjectToLocalCluster(CacheRemoteObjectToLocalClusterRequest request,
      StreamObserver<CacheRemoteObjectToLocalClusterResponse> observer) {
    Entry entry = find(request.getDirectory(), request.getName(), observer);
    if (entry != null) {
      answer(observer, CacheRemoteObjectToLocalClusterResponse.newBuilder().setEntry(entry).build());
    }
  }
}
