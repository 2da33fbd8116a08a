/*
 * Binds the twenty RPCs of the gRPC service filer_pb.SeaweedFiler to the FilerProto request and
 * response messages, for both the client side and the server side. Each RPC has a MethodDescriptor
 * that is built on first use and then cached; it fixes the RPC's full name, call type and protobuf
 * marshallers, and every other part of the class reads those getters rather than building its own.
 * Clients wrap a Channel in one of three stubs: callback, blocking or ListenableFuture style. A
 * server extends SeaweedFilerImplBase, whose bindService routes each incoming call through
 * MethodHandlers by a numeric method ID. The ID constants, the bindService entries and the service
 * descriptor must all name the same twenty RPCs.
 */
package sollero.client;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members. The three stub classes, the server base class and the descriptor
 * helpers are nested here so they can reach the private cached descriptor fields and the method ID
 * constants.
 */
public final class SeaweedFilerGrpc {

  /**
   * Private, so the holder is never instantiated. Stubs come from newStub, newBlockingStub and
   * newFutureStub instead.
   */
  private SeaweedFilerGrpc() {}

  /**
   * Every RPC here shares this service name. generateFullMethodName adds a slash and the RPC name,
   * so Ping becomes filer_pb.SeaweedFiler/Ping. Client and server must agree on this exact string,
   * because gRPC routes calls by full method name and answers an unknown name with UNIMPLEMENTED
   * status.
   */
  public static final String SERVICE_NAME = "filer_pb.SeaweedFiler";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<FilerProto.LookupDirectoryEntryRequest,
      FilerProto.LookupDirectoryEntryResponse> getLookupDirectoryEntryMethod;

  /**
   * Returns the one shared descriptor for the unary LookupDirectoryEntry call and builds it on
   * first use. The RpcMethod annotation repeats the name, message types and call type for tools
   * that read annotations. It must stay in step with the builder below, because the builder's
   * result is what the runtime actually uses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LookupDirectoryEntry",
      requestType = FilerProto.LookupDirectoryEntryRequest.class,
      responseType = FilerProto.LookupDirectoryEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.LookupDirectoryEntryRequest,
      FilerProto.LookupDirectoryEntryResponse> getLookupDirectoryEntryMethod() {
    // Reads the volatile field once into this local. After the descriptor exists, the common path
    // then costs a single volatile read and returns that same value.
    io.grpc.MethodDescriptor<FilerProto.LookupDirectoryEntryRequest, FilerProto.LookupDirectoryEntryResponse> getLookupDirectoryEntryMethod;
    // Fast path: once an earlier call has published the descriptor, no lock is taken at all.
    if ((getLookupDirectoryEntryMethod = SeaweedFilerGrpc.getLookupDirectoryEntryMethod) == null) {
      // Locks on the class object, the same monitor that every descriptor getter and
      // getServiceDescriptor use, so only one thread at a time builds a descriptor. Java monitors
      // are reentrant, so getServiceDescriptor can call this getter while it already holds the
      // lock without deadlocking.
      synchronized (SeaweedFilerGrpc.class) {
        // Checks again under the lock. Another thread may have built and published the descriptor
        // between the unlocked check and taking the lock, and without this check two different
        // descriptor objects for the same RPC could escape.
        if ((getLookupDirectoryEntryMethod = SeaweedFilerGrpc.getLookupDirectoryEntryMethod) == null) {
          // Assigns the field and the local in one chained expression. The volatile write
          // publishes the fully built object, so any reader that sees a non-null value also sees
          // every builder setting. The full name comes out as
          // filer_pb.SeaweedFiler/LookupDirectoryEntry. Each marshaller uses its message's default
          // instance as the prototype for parsing bytes, and the schema supplier lets reflection
          // tools find the method by name.
          SeaweedFilerGrpc.getLookupDirectoryEntryMethod = getLookupDirectoryEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.LookupDirectoryEntryRequest, FilerProto.LookupDirectoryEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "LookupDirectoryEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.LookupDirectoryEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.LookupDirectoryEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("LookupDirectoryEntry"))
              .build();
        }
      }
    }
    // Returns the local rather than reading the field again, which saves a second volatile read.
    // The value cannot be null here, because either the fast path found it or the locked branch
    // set it.
    return getLookupDirectoryEntryMethod;
  }

  /**
   * Cached ListEntries descriptor. It stays null until getListEntriesMethod first runs, is then
   * set once, and is never replaced; volatile makes the unlocked read in the getter see a fully
   * built object.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.ListEntriesRequest,
      FilerProto.ListEntriesResponse> getListEntriesMethod;

  /**
   * Uses the same lazy pattern as the LookupDirectoryEntry getter, but this RPC is
   * SERVER_STREAMING: one request goes out and zero or more responses come back. The helpers used
   * elsewhere for this RPC must match that type: asyncServerStreamingCall in the async stub and in
   * bindService, and blockingServerStreamingCall in the blocking stub.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListEntries",
      requestType = FilerProto.ListEntriesRequest.class,
      responseType = FilerProto.ListEntriesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<FilerProto.ListEntriesRequest,
      FilerProto.ListEntriesResponse> getListEntriesMethod() {
    // The local has the same name as the static field, so the code always writes the field with
    // the SeaweedFilerGrpc qualifier to tell the two apart. Dropping the qualifier would silently
    // assign only the local, and the cache would never fill.
    io.grpc.MethodDescriptor<FilerProto.ListEntriesRequest, FilerProto.ListEntriesResponse> getListEntriesMethod;
    if ((getListEntriesMethod = SeaweedFilerGrpc.getListEntriesMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getListEntriesMethod = SeaweedFilerGrpc.getListEntriesMethod) == null) {
          // Builds the descriptor with full name filer_pb.SeaweedFiler/ListEntries. The call type
          // set here must stay SERVER_STREAMING, or the descriptor would disagree with the stub
          // and server helpers chosen for this RPC.
          SeaweedFilerGrpc.getListEntriesMethod = getListEntriesMethod =
              io.grpc.MethodDescriptor.<FilerProto.ListEntriesRequest, FilerProto.ListEntriesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListEntries"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.ListEntriesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.ListEntriesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("ListEntries"))
              .build();
        }
      }
    }
    return getListEntriesMethod;
  }

  /**
   * Cached CreateEntry descriptor, written at most once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.CreateEntryRequest,
      FilerProto.CreateEntryResponse> getCreateEntryMethod;

  /**
   * Unary call: exactly one CreateEntryRequest goes out and one CreateEntryResponse, or an error
   * status, comes back. Its full name is filer_pb.SeaweedFiler/CreateEntry.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateEntry",
      requestType = FilerProto.CreateEntryRequest.class,
      responseType = FilerProto.CreateEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.CreateEntryRequest,
      FilerProto.CreateEntryResponse> getCreateEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.CreateEntryRequest, FilerProto.CreateEntryResponse> getCreateEntryMethod;
    if ((getCreateEntryMethod = SeaweedFilerGrpc.getCreateEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getCreateEntryMethod = SeaweedFilerGrpc.getCreateEntryMethod) == null) {
          SeaweedFilerGrpc.getCreateEntryMethod = getCreateEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.CreateEntryRequest, FilerProto.CreateEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CreateEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CreateEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("CreateEntry"))
              .build();
        }
      }
    }
    // Every caller gets the same instance. The stubs, bindService and getServiceDescriptor all
    // refer to one descriptor object for CreateEntry.
    return getCreateEntryMethod;
  }

  /**
   * Cached UpdateEntry descriptor; it is null until the first call to its getter.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.UpdateEntryRequest,
      FilerProto.UpdateEntryResponse> getUpdateEntryMethod;

  /**
   * Unary UpdateEntry descriptor, full name filer_pb.SeaweedFiler/UpdateEntry, built lazily with
   * the same double-checked locking as the getters above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateEntry",
      requestType = FilerProto.UpdateEntryRequest.class,
      responseType = FilerProto.UpdateEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.UpdateEntryRequest,
      FilerProto.UpdateEntryResponse> getUpdateEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.UpdateEntryRequest, FilerProto.UpdateEntryResponse> getUpdateEntryMethod;
    if ((getUpdateEntryMethod = SeaweedFilerGrpc.getUpdateEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getUpdateEntryMethod = SeaweedFilerGrpc.getUpdateEntryMethod) == null) {
          SeaweedFilerGrpc.getUpdateEntryMethod = getUpdateEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.UpdateEntryRequest, FilerProto.UpdateEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.UpdateEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.UpdateEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("UpdateEntry"))
              .build();
        }
      }
    }
    return getUpdateEntryMethod;
  }

  /**
   * Cached AppendToEntry descriptor, published through the volatile write in its getter.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.AppendToEntryRequest,
      FilerProto.AppendToEntryResponse> getAppendToEntryMethod;

  /**
   * Unary AppendToEntry descriptor, full name filer_pb.SeaweedFiler/AppendToEntry. The request and
   * response marshallers are tied to AppendToEntryRequest and AppendToEntryResponse, so a message
   * of any other type cannot be sent on this method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AppendToEntry",
      requestType = FilerProto.AppendToEntryRequest.class,
      responseType = FilerProto.AppendToEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.AppendToEntryRequest,
      FilerProto.AppendToEntryResponse> getAppendToEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.AppendToEntryRequest, FilerProto.AppendToEntryResponse> getAppendToEntryMethod;
    if ((getAppendToEntryMethod = SeaweedFilerGrpc.getAppendToEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getAppendToEntryMethod = SeaweedFilerGrpc.getAppendToEntryMethod) == null) {
          SeaweedFilerGrpc.getAppendToEntryMethod = getAppendToEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.AppendToEntryRequest, FilerProto.AppendToEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppendToEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AppendToEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AppendToEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("AppendToEntry"))
              .build();
        }
      }
    }
    return getAppendToEntryMethod;
  }

  /**
   * Cached DeleteEntry descriptor; it is set once and read without a lock after that.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.DeleteEntryRequest,
      FilerProto.DeleteEntryResponse> getDeleteEntryMethod;

  /**
   * Unary DeleteEntry descriptor, full name filer_pb.SeaweedFiler/DeleteEntry.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteEntry",
      requestType = FilerProto.DeleteEntryRequest.class,
      responseType = FilerProto.DeleteEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.DeleteEntryRequest,
      FilerProto.DeleteEntryResponse> getDeleteEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.DeleteEntryRequest, FilerProto.DeleteEntryResponse> getDeleteEntryMethod;
    if ((getDeleteEntryMethod = SeaweedFilerGrpc.getDeleteEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getDeleteEntryMethod = SeaweedFilerGrpc.getDeleteEntryMethod) == null) {
          SeaweedFilerGrpc.getDeleteEntryMethod = getDeleteEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.DeleteEntryRequest, FilerProto.DeleteEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.DeleteEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.DeleteEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("DeleteEntry"))
              .build();
        }
      }
    }
    return getDeleteEntryMethod;
  }

  /**
   * Cached AtomicRenameEntry descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.AtomicRenameEntryRequest,
      FilerProto.AtomicRenameEntryResponse> getAtomicRenameEntryMethod;

  /**
   * Unary AtomicRenameEntry descriptor, full name filer_pb.SeaweedFiler/AtomicRenameEntry. It is a
   * separate RPC from StreamRenameEntry below, with its own message types and its own call type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AtomicRenameEntry",
      requestType = FilerProto.AtomicRenameEntryRequest.class,
      responseType = FilerProto.AtomicRenameEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.AtomicRenameEntryRequest,
      FilerProto.AtomicRenameEntryResponse> getAtomicRenameEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.AtomicRenameEntryRequest, FilerProto.AtomicRenameEntryResponse> getAtomicRenameEntryMethod;
    if ((getAtomicRenameEntryMethod = SeaweedFilerGrpc.getAtomicRenameEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getAtomicRenameEntryMethod = SeaweedFilerGrpc.getAtomicRenameEntryMethod) == null) {
          SeaweedFilerGrpc.getAtomicRenameEntryMethod = getAtomicRenameEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.AtomicRenameEntryRequest, FilerProto.AtomicRenameEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AtomicRenameEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AtomicRenameEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AtomicRenameEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("AtomicRenameEntry"))
              .build();
        }
      }
    }
    return getAtomicRenameEntryMethod;
  }

  /**
   * Cached StreamRenameEntry descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.StreamRenameEntryRequest,
      FilerProto.StreamRenameEntryResponse> getStreamRenameEntryMethod;

  /**
   * Server-streaming StreamRenameEntry descriptor, full name
   * filer_pb.SeaweedFiler/StreamRenameEntry. Because of this call type, the future stub has no
   * method for this RPC.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StreamRenameEntry",
      requestType = FilerProto.StreamRenameEntryRequest.class,
      responseType = FilerProto.StreamRenameEntryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<FilerProto.StreamRenameEntryRequest,
      FilerProto.StreamRenameEntryResponse> getStreamRenameEntryMethod() {
    io.grpc.MethodDescriptor<FilerProto.StreamRenameEntryRequest, FilerProto.StreamRenameEntryResponse> getStreamRenameEntryMethod;
    if ((getStreamRenameEntryMethod = SeaweedFilerGrpc.getStreamRenameEntryMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getStreamRenameEntryMethod = SeaweedFilerGrpc.getStreamRenameEntryMethod) == null) {
          // The SERVER_STREAMING type set here is what lets the blocking stub hand back an
          // Iterator of StreamRenameEntryResponse messages for this RPC.
          SeaweedFilerGrpc.getStreamRenameEntryMethod = getStreamRenameEntryMethod =
              io.grpc.MethodDescriptor.<FilerProto.StreamRenameEntryRequest, FilerProto.StreamRenameEntryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "StreamRenameEntry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.StreamRenameEntryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.StreamRenameEntryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("StreamRenameEntry"))
              .build();
        }
      }
    }
    return getStreamRenameEntryMethod;
  }

  /**
   * Cached AssignVolume descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.AssignVolumeRequest,
      FilerProto.AssignVolumeResponse> getAssignVolumeMethod;

  /**
   * Unary AssignVolume descriptor, full name filer_pb.SeaweedFiler/AssignVolume.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AssignVolume",
      requestType = FilerProto.AssignVolumeRequest.class,
      responseType = FilerProto.AssignVolumeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.AssignVolumeRequest,
      FilerProto.AssignVolumeResponse> getAssignVolumeMethod() {
    io.grpc.MethodDescriptor<FilerProto.AssignVolumeRequest, FilerProto.AssignVolumeResponse> getAssignVolumeMethod;
    if ((getAssignVolumeMethod = SeaweedFilerGrpc.getAssignVolumeMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getAssignVolumeMethod = SeaweedFilerGrpc.getAssignVolumeMethod) == null) {
          SeaweedFilerGrpc.getAssignVolumeMethod = getAssignVolumeMethod =
              io.grpc.MethodDescriptor.<FilerProto.AssignVolumeRequest, FilerProto.AssignVolumeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AssignVolume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AssignVolumeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.AssignVolumeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("AssignVolume"))
              .build();
        }
      }
    }
    return getAssignVolumeMethod;
  }

  /**
   * Cached LookupVolume descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.LookupVolumeRequest,
      FilerProto.LookupVolumeResponse> getLookupVolumeMethod;

  /**
   * Unary LookupVolume descriptor, full name filer_pb.SeaweedFiler/LookupVolume.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LookupVolume",
      requestType = FilerProto.LookupVolumeRequest.class,
      responseType = FilerProto.LookupVolumeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.LookupVolumeRequest,
      FilerProto.LookupVolumeResponse> getLookupVolumeMethod() {
    io.grpc.MethodDescriptor<FilerProto.LookupVolumeRequest, FilerProto.LookupVolumeResponse> getLookupVolumeMethod;
    if ((getLookupVolumeMethod = SeaweedFilerGrpc.getLookupVolumeMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getLookupVolumeMethod = SeaweedFilerGrpc.getLookupVolumeMethod) == null) {
          SeaweedFilerGrpc.getLookupVolumeMethod = getLookupVolumeMethod =
              io.grpc.MethodDescriptor.<FilerProto.LookupVolumeRequest, FilerProto.LookupVolumeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "LookupVolume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.LookupVolumeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.LookupVolumeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("LookupVolume"))
              .build();
        }
      }
    }
    return getLookupVolumeMethod;
  }

  /**
   * Cached CollectionList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.CollectionListRequest,
      FilerProto.CollectionListResponse> getCollectionListMethod;

  /**
   * Unary CollectionList descriptor, full name filer_pb.SeaweedFiler/CollectionList. Although the
   * name suggests a list, the reply is a single CollectionListResponse, not a stream.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CollectionList",
      requestType = FilerProto.CollectionListRequest.class,
      responseType = FilerProto.CollectionListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.CollectionListRequest,
      FilerProto.CollectionListResponse> getCollectionListMethod() {
    io.grpc.MethodDescriptor<FilerProto.CollectionListRequest, FilerProto.CollectionListResponse> getCollectionListMethod;
    if ((getCollectionListMethod = SeaweedFilerGrpc.getCollectionListMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getCollectionListMethod = SeaweedFilerGrpc.getCollectionListMethod) == null) {
          SeaweedFilerGrpc.getCollectionListMethod = getCollectionListMethod =
              io.grpc.MethodDescriptor.<FilerProto.CollectionListRequest, FilerProto.CollectionListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CollectionList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CollectionListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CollectionListResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("CollectionList"))
              .build();
        }
      }
    }
    return getCollectionListMethod;
  }

  /**
   * Cached DeleteCollection descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.DeleteCollectionRequest,
      FilerProto.DeleteCollectionResponse> getDeleteCollectionMethod;

  /**
   * Unary DeleteCollection descriptor, full name filer_pb.SeaweedFiler/DeleteCollection.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteCollection",
      requestType = FilerProto.DeleteCollectionRequest.class,
      responseType = FilerProto.DeleteCollectionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.DeleteCollectionRequest,
      FilerProto.DeleteCollectionResponse> getDeleteCollectionMethod() {
    io.grpc.MethodDescriptor<FilerProto.DeleteCollectionRequest, FilerProto.DeleteCollectionResponse> getDeleteCollectionMethod;
    if ((getDeleteCollectionMethod = SeaweedFilerGrpc.getDeleteCollectionMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getDeleteCollectionMethod = SeaweedFilerGrpc.getDeleteCollectionMethod) == null) {
          SeaweedFilerGrpc.getDeleteCollectionMethod = getDeleteCollectionMethod =
              io.grpc.MethodDescriptor.<FilerProto.DeleteCollectionRequest, FilerProto.DeleteCollectionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteCollection"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.DeleteCollectionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.DeleteCollectionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("DeleteCollection"))
              .build();
        }
      }
    }
    return getDeleteCollectionMethod;
  }

  /**
   * Cached Statistics descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.StatisticsRequest,
      FilerProto.StatisticsResponse> getStatisticsMethod;

  /**
   * Unary Statistics descriptor, full name filer_pb.SeaweedFiler/Statistics.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Statistics",
      requestType = FilerProto.StatisticsRequest.class,
      responseType = FilerProto.StatisticsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.StatisticsRequest,
      FilerProto.StatisticsResponse> getStatisticsMethod() {
    io.grpc.MethodDescriptor<FilerProto.StatisticsRequest, FilerProto.StatisticsResponse> getStatisticsMethod;
    if ((getStatisticsMethod = SeaweedFilerGrpc.getStatisticsMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getStatisticsMethod = SeaweedFilerGrpc.getStatisticsMethod) == null) {
          SeaweedFilerGrpc.getStatisticsMethod = getStatisticsMethod =
              io.grpc.MethodDescriptor.<FilerProto.StatisticsRequest, FilerProto.StatisticsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Statistics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.StatisticsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.StatisticsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("Statistics"))
              .build();
        }
      }
    }
    return getStatisticsMethod;
  }

  /**
   * Cached Ping descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.PingRequest,
      FilerProto.PingResponse> getPingMethod;

  /**
   * Unary Ping descriptor, full name filer_pb.SeaweedFiler/Ping, with PingRequest and PingResponse
   * as its only message types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Ping",
      requestType = FilerProto.PingRequest.class,
      responseType = FilerProto.PingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.PingRequest,
      FilerProto.PingResponse> getPingMethod() {
    io.grpc.MethodDescriptor<FilerProto.PingRequest, FilerProto.PingResponse> getPingMethod;
    if ((getPingMethod = SeaweedFilerGrpc.getPingMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getPingMethod = SeaweedFilerGrpc.getPingMethod) == null) {
          SeaweedFilerGrpc.getPingMethod = getPingMethod =
              io.grpc.MethodDescriptor.<FilerProto.PingRequest, FilerProto.PingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.PingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.PingResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("Ping"))
              .build();
        }
      }
    }
    return getPingMethod;
  }

  /**
   * Cached GetFilerConfiguration descriptor. The field and getter names begin with getGet because
   * the RPC name itself already begins with Get.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.GetFilerConfigurationRequest,
      FilerProto.GetFilerConfigurationResponse> getGetFilerConfigurationMethod;

  /**
   * Unary GetFilerConfiguration descriptor, full name filer_pb.SeaweedFiler/GetFilerConfiguration.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetFilerConfiguration",
      requestType = FilerProto.GetFilerConfigurationRequest.class,
      responseType = FilerProto.GetFilerConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.GetFilerConfigurationRequest,
      FilerProto.GetFilerConfigurationResponse> getGetFilerConfigurationMethod() {
    io.grpc.MethodDescriptor<FilerProto.GetFilerConfigurationRequest, FilerProto.GetFilerConfigurationResponse> getGetFilerConfigurationMethod;
    if ((getGetFilerConfigurationMethod = SeaweedFilerGrpc.getGetFilerConfigurationMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getGetFilerConfigurationMethod = SeaweedFilerGrpc.getGetFilerConfigurationMethod) == null) {
          SeaweedFilerGrpc.getGetFilerConfigurationMethod = getGetFilerConfigurationMethod =
              io.grpc.MethodDescriptor.<FilerProto.GetFilerConfigurationRequest, FilerProto.GetFilerConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetFilerConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.GetFilerConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.GetFilerConfigurationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("GetFilerConfiguration"))
              .build();
        }
      }
    }
    return getGetFilerConfigurationMethod;
  }

  /**
   * Cached SubscribeMetadata descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest,
      FilerProto.SubscribeMetadataResponse> getSubscribeMetadataMethod;

  /**
   * Server-streaming SubscribeMetadata descriptor, full name
   * filer_pb.SeaweedFiler/SubscribeMetadata. The server may keep sending SubscribeMetadataResponse
   * messages for as long as the call stays open.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeMetadata",
      requestType = FilerProto.SubscribeMetadataRequest.class,
      responseType = FilerProto.SubscribeMetadataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest,
      FilerProto.SubscribeMetadataResponse> getSubscribeMetadataMethod() {
    io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest, FilerProto.SubscribeMetadataResponse> getSubscribeMetadataMethod;
    if ((getSubscribeMetadataMethod = SeaweedFilerGrpc.getSubscribeMetadataMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getSubscribeMetadataMethod = SeaweedFilerGrpc.getSubscribeMetadataMethod) == null) {
          SeaweedFilerGrpc.getSubscribeMetadataMethod = getSubscribeMetadataMethod =
              io.grpc.MethodDescriptor.<FilerProto.SubscribeMetadataRequest, FilerProto.SubscribeMetadataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeMetadata"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.SubscribeMetadataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.SubscribeMetadataResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("SubscribeMetadata"))
              .build();
        }
      }
    }
    return getSubscribeMetadataMethod;
  }

  /**
   * Cached SubscribeLocalMetadata descriptor. It has the same generic types as the
   * SubscribeMetadata field, but it is a distinct object.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest,
      FilerProto.SubscribeMetadataResponse> getSubscribeLocalMetadataMethod;

  /**
   * Server-streaming SubscribeLocalMetadata descriptor. It reuses the SubscribeMetadata request
   * and response types, so only the full name, filer_pb.SeaweedFiler/SubscribeLocalMetadata, tells
   * the two RPCs apart on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeLocalMetadata",
      requestType = FilerProto.SubscribeMetadataRequest.class,
      responseType = FilerProto.SubscribeMetadataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest,
      FilerProto.SubscribeMetadataResponse> getSubscribeLocalMetadataMethod() {
    io.grpc.MethodDescriptor<FilerProto.SubscribeMetadataRequest, FilerProto.SubscribeMetadataResponse> getSubscribeLocalMetadataMethod;
    if ((getSubscribeLocalMetadataMethod = SeaweedFilerGrpc.getSubscribeLocalMetadataMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getSubscribeLocalMetadataMethod = SeaweedFilerGrpc.getSubscribeLocalMetadataMethod) == null) {
          // Passing the RPC name "SubscribeLocalMetadata" both to generateFullMethodName and to
          // the schema supplier keeps this descriptor from resolving to SubscribeMetadata, since
          // the message types alone cannot tell them apart.
          SeaweedFilerGrpc.getSubscribeLocalMetadataMethod = getSubscribeLocalMetadataMethod =
              io.grpc.MethodDescriptor.<FilerProto.SubscribeMetadataRequest, FilerProto.SubscribeMetadataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeLocalMetadata"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.SubscribeMetadataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.SubscribeMetadataResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("SubscribeLocalMetadata"))
              .build();
        }
      }
    }
    return getSubscribeLocalMetadataMethod;
  }

  /**
   * Cached KvGet descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.KvGetRequest,
      FilerProto.KvGetResponse> getKvGetMethod;

  /**
   * Unary KvGet descriptor, full name filer_pb.SeaweedFiler/KvGet.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "KvGet",
      requestType = FilerProto.KvGetRequest.class,
      responseType = FilerProto.KvGetResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.KvGetRequest,
      FilerProto.KvGetResponse> getKvGetMethod() {
    io.grpc.MethodDescriptor<FilerProto.KvGetRequest, FilerProto.KvGetResponse> getKvGetMethod;
    if ((getKvGetMethod = SeaweedFilerGrpc.getKvGetMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getKvGetMethod = SeaweedFilerGrpc.getKvGetMethod) == null) {
          SeaweedFilerGrpc.getKvGetMethod = getKvGetMethod =
              io.grpc.MethodDescriptor.<FilerProto.KvGetRequest, FilerProto.KvGetResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "KvGet"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.KvGetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.KvGetResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("KvGet"))
              .build();
        }
      }
    }
    return getKvGetMethod;
  }

  /**
   * Cached KvPut descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.KvPutRequest,
      FilerProto.KvPutResponse> getKvPutMethod;

  /**
   * Unary KvPut descriptor, full name filer_pb.SeaweedFiler/KvPut.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "KvPut",
      requestType = FilerProto.KvPutRequest.class,
      responseType = FilerProto.KvPutResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.KvPutRequest,
      FilerProto.KvPutResponse> getKvPutMethod() {
    io.grpc.MethodDescriptor<FilerProto.KvPutRequest, FilerProto.KvPutResponse> getKvPutMethod;
    if ((getKvPutMethod = SeaweedFilerGrpc.getKvPutMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getKvPutMethod = SeaweedFilerGrpc.getKvPutMethod) == null) {
          SeaweedFilerGrpc.getKvPutMethod = getKvPutMethod =
              io.grpc.MethodDescriptor.<FilerProto.KvPutRequest, FilerProto.KvPutResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "KvPut"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.KvPutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.KvPutResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("KvPut"))
              .build();
        }
      }
    }
    return getKvPutMethod;
  }

  /**
   * Cached CacheRemoteObjectToLocalCluster descriptor; it is the last of the twenty descriptor
   * fields.
   */
  private static volatile io.grpc.MethodDescriptor<FilerProto.CacheRemoteObjectToLocalClusterRequest,
      FilerProto.CacheRemoteObjectToLocalClusterResponse> getCacheRemoteObjectToLocalClusterMethod;

  /**
   * Unary CacheRemoteObjectToLocalCluster descriptor, full name
   * filer_pb.SeaweedFiler/CacheRemoteObjectToLocalCluster.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CacheRemoteObjectToLocalCluster",
      requestType = FilerProto.CacheRemoteObjectToLocalClusterRequest.class,
      responseType = FilerProto.CacheRemoteObjectToLocalClusterResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<FilerProto.CacheRemoteObjectToLocalClusterRequest,
      FilerProto.CacheRemoteObjectToLocalClusterResponse> getCacheRemoteObjectToLocalClusterMethod() {
    io.grpc.MethodDescriptor<FilerProto.CacheRemoteObjectToLocalClusterRequest, FilerProto.CacheRemoteObjectToLocalClusterResponse> getCacheRemoteObjectToLocalClusterMethod;
    if ((getCacheRemoteObjectToLocalClusterMethod = SeaweedFilerGrpc.getCacheRemoteObjectToLocalClusterMethod) == null) {
      synchronized (SeaweedFilerGrpc.class) {
        if ((getCacheRemoteObjectToLocalClusterMethod = SeaweedFilerGrpc.getCacheRemoteObjectToLocalClusterMethod) == null) {
          SeaweedFilerGrpc.getCacheRemoteObjectToLocalClusterMethod = getCacheRemoteObjectToLocalClusterMethod =
              io.grpc.MethodDescriptor.<FilerProto.CacheRemoteObjectToLocalClusterRequest, FilerProto.CacheRemoteObjectToLocalClusterResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CacheRemoteObjectToLocalCluster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CacheRemoteObjectToLocalClusterRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  FilerProto.CacheRemoteObjectToLocalClusterResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SeaweedFilerMethodDescriptorSupplier("CacheRemoteObjectToLocalCluster"))
              .build();
        }
      }
    }
    // Hands back the cached or freshly built descriptor; after the first call, later calls return
    // the same object.
    return getCacheRemoteObjectToLocalClusterMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SeaweedFilerStub newStub(io.grpc.Channel channel) {
    // Each call wraps the given channel in a new stub with default CallOptions. The channel is
    // shared, not owned: nothing in this class shuts it down, so the caller keeps that job.
    return new SeaweedFilerStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SeaweedFilerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The stub's calls block the calling thread. Unary methods return the response directly, and
    // streaming methods return an Iterator that blocks as it is read.
    return new SeaweedFilerBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SeaweedFilerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub covers unary methods only, since a ListenableFuture carries a single
    // response. The four server-streaming RPCs have no counterpart there.
    return new SeaweedFilerFutureStub(channel);
  }

  /**
   * Server-side base class: subclass it and override the RPCs you want to serve. Any RPC left as
   * is answers UNIMPLEMENTED through asyncUnimplementedUnaryCall. Register an instance with a gRPC
   * server, which calls bindService to obtain the routing table.
   */
  public static abstract class SeaweedFilerImplBase implements io.grpc.BindableService {

    /**
     * For a unary override, call onNext on responseObserver once and then onCompleted, or call
     * onError with a status.
     */
    public void lookupDirectoryEntry(FilerProto.LookupDirectoryEntryRequest request,
                                     io.grpc.stub.StreamObserver<FilerProto.LookupDirectoryEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLookupDirectoryEntryMethod(), responseObserver);
    }

    /**
     * For a server-streaming override, call onNext any number of times, including zero, and then
     * onCompleted or onError. The default uses the same unimplemented helper as the unary methods;
     * that helper only reports UNIMPLEMENTED and does not depend on the call type.
     */
    public void listEntries(FilerProto.ListEntriesRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.ListEntriesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListEntriesMethod(), responseObserver);
    }

    public void createEntry(FilerProto.CreateEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.CreateEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateEntryMethod(), responseObserver);
    }

    public void updateEntry(FilerProto.UpdateEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.UpdateEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateEntryMethod(), responseObserver);
    }

    public void appendToEntry(FilerProto.AppendToEntryRequest request,
                              io.grpc.stub.StreamObserver<FilerProto.AppendToEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAppendToEntryMethod(), responseObserver);
    }

    public void deleteEntry(FilerProto.DeleteEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.DeleteEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteEntryMethod(), responseObserver);
    }

    /**
     * Unary rename handler; its streaming counterpart is streamRenameEntry just below, and each
     * has its own method ID.
     */
    public void atomicRenameEntry(FilerProto.AtomicRenameEntryRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.AtomicRenameEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAtomicRenameEntryMethod(), responseObserver);
    }

    /**
     * Server-streaming rename handler: MethodHandlers reaches it through ID 7, and bindService
     * registers it with asyncServerStreamingCall.
     */
    public void streamRenameEntry(FilerProto.StreamRenameEntryRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.StreamRenameEntryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStreamRenameEntryMethod(), responseObserver);
    }

    public void assignVolume(FilerProto.AssignVolumeRequest request,
                             io.grpc.stub.StreamObserver<FilerProto.AssignVolumeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAssignVolumeMethod(), responseObserver);
    }

    public void lookupVolume(FilerProto.LookupVolumeRequest request,
                             io.grpc.stub.StreamObserver<FilerProto.LookupVolumeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLookupVolumeMethod(), responseObserver);
    }

    public void collectionList(FilerProto.CollectionListRequest request,
                               io.grpc.stub.StreamObserver<FilerProto.CollectionListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCollectionListMethod(), responseObserver);
    }

    public void deleteCollection(FilerProto.DeleteCollectionRequest request,
                                 io.grpc.stub.StreamObserver<FilerProto.DeleteCollectionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteCollectionMethod(), responseObserver);
    }

    public void statistics(FilerProto.StatisticsRequest request,
                           io.grpc.stub.StreamObserver<FilerProto.StatisticsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStatisticsMethod(), responseObserver);
    }

    public void ping(FilerProto.PingRequest request,
                     io.grpc.stub.StreamObserver<FilerProto.PingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    public void getFilerConfiguration(FilerProto.GetFilerConfigurationRequest request,
                                      io.grpc.stub.StreamObserver<FilerProto.GetFilerConfigurationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFilerConfigurationMethod(), responseObserver);
    }

    /**
     * SubscribeMetadata and SubscribeLocalMetadata take the same message types, so only the method
     * ID in MethodHandlers decides which of these two overrides a call reaches.
     */
    public void subscribeMetadata(FilerProto.SubscribeMetadataRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeMetadataMethod(), responseObserver);
    }

    public void subscribeLocalMetadata(FilerProto.SubscribeMetadataRequest request,
                                       io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeLocalMetadataMethod(), responseObserver);
    }

    public void kvGet(FilerProto.KvGetRequest request,
                      io.grpc.stub.StreamObserver<FilerProto.KvGetResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getKvGetMethod(), responseObserver);
    }

    public void kvPut(FilerProto.KvPutRequest request,
                      io.grpc.stub.StreamObserver<FilerProto.KvPutResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getKvPutMethod(), responseObserver);
    }

    public void cacheRemoteObjectToLocalCluster(FilerProto.CacheRemoteObjectToLocalClusterRequest request,
                                                io.grpc.stub.StreamObserver<FilerProto.CacheRemoteObjectToLocalClusterResponse> responseObserver) {
      // Same as the others: CacheRemoteObjectToLocalCluster stays unimplemented until a subclass
      // overrides this method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCacheRemoteObjectToLocalClusterMethod(), responseObserver);
    }

    /**
     * final, so subclasses cannot change the routing. This pairs each descriptor with a handler,
     * using asyncUnaryCall for unary RPCs and asyncServerStreamingCall for the four streaming
     * ones. Each MethodHandlers holds this instance and one ID, and that ID must belong to the
     * descriptor in the same addMethod. A mismatch would send calls to the wrong override and fail
     * there with a ClassCastException when the request is cast.
     */
    @Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, so the definition checks its added methods against the
      // full list of twenty. gRPC's build rejects a descriptor entry with no handler, or a handler
      // with no entry, which keeps this list and getServiceDescriptor in step.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getLookupDirectoryEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.LookupDirectoryEntryRequest,
                FilerProto.LookupDirectoryEntryResponse>(
                  this, METHODID_LOOKUP_DIRECTORY_ENTRY)))
          .addMethod(
            getListEntriesMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                FilerProto.ListEntriesRequest,
                FilerProto.ListEntriesResponse>(
                  this, METHODID_LIST_ENTRIES)))
          .addMethod(
            getCreateEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.CreateEntryRequest,
                FilerProto.CreateEntryResponse>(
                  this, METHODID_CREATE_ENTRY)))
          .addMethod(
            getUpdateEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.UpdateEntryRequest,
                FilerProto.UpdateEntryResponse>(
                  this, METHODID_UPDATE_ENTRY)))
          .addMethod(
            getAppendToEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.AppendToEntryRequest,
                FilerProto.AppendToEntryResponse>(
                  this, METHODID_APPEND_TO_ENTRY)))
          .addMethod(
            getDeleteEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.DeleteEntryRequest,
                FilerProto.DeleteEntryResponse>(
                  this, METHODID_DELETE_ENTRY)))
          .addMethod(
            getAtomicRenameEntryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.AtomicRenameEntryRequest,
                FilerProto.AtomicRenameEntryResponse>(
                  this, METHODID_ATOMIC_RENAME_ENTRY)))
          .addMethod(
            getStreamRenameEntryMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                FilerProto.StreamRenameEntryRequest,
                FilerProto.StreamRenameEntryResponse>(
                  this, METHODID_STREAM_RENAME_ENTRY)))
          .addMethod(
            getAssignVolumeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.AssignVolumeRequest,
                FilerProto.AssignVolumeResponse>(
                  this, METHODID_ASSIGN_VOLUME)))
          .addMethod(
            getLookupVolumeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.LookupVolumeRequest,
                FilerProto.LookupVolumeResponse>(
                  this, METHODID_LOOKUP_VOLUME)))
          .addMethod(
            getCollectionListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.CollectionListRequest,
                FilerProto.CollectionListResponse>(
                  this, METHODID_COLLECTION_LIST)))
          .addMethod(
            getDeleteCollectionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.DeleteCollectionRequest,
                FilerProto.DeleteCollectionResponse>(
                  this, METHODID_DELETE_COLLECTION)))
          .addMethod(
            getStatisticsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.StatisticsRequest,
                FilerProto.StatisticsResponse>(
                  this, METHODID_STATISTICS)))
          .addMethod(
            getPingMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.PingRequest,
                FilerProto.PingResponse>(
                  this, METHODID_PING)))
          .addMethod(
            getGetFilerConfigurationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.GetFilerConfigurationRequest,
                FilerProto.GetFilerConfigurationResponse>(
                  this, METHODID_GET_FILER_CONFIGURATION)))
          .addMethod(
            getSubscribeMetadataMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                FilerProto.SubscribeMetadataRequest,
                FilerProto.SubscribeMetadataResponse>(
                  this, METHODID_SUBSCRIBE_METADATA)))
          .addMethod(
            getSubscribeLocalMetadataMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                FilerProto.SubscribeMetadataRequest,
                FilerProto.SubscribeMetadataResponse>(
                  this, METHODID_SUBSCRIBE_LOCAL_METADATA)))
          .addMethod(
            getKvGetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.KvGetRequest,
                FilerProto.KvGetResponse>(
                  this, METHODID_KV_GET)))
          .addMethod(
            getKvPutMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.KvPutRequest,
                FilerProto.KvPutResponse>(
                  this, METHODID_KV_PUT)))
          .addMethod(
            getCacheRemoteObjectToLocalClusterMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FilerProto.CacheRemoteObjectToLocalClusterRequest,
                FilerProto.CacheRemoteObjectToLocalClusterResponse>(
                  this, METHODID_CACHE_REMOTE_OBJECT_TO_LOCAL_CLUSTER)))
          .build();
    }
  }

  /**
   * Callback-style client: each method starts the call and returns at once, and results arrive on
   * the supplied StreamObserver from gRPC threads. The stub is immutable; AbstractStub methods
   * such as withDeadlineAfter return a new stub through build and leave this one unchanged.
   */
  public static final class SeaweedFilerStub extends io.grpc.stub.AbstractStub<SeaweedFilerStub> {
    /**
     * Private; instances come from newStub, with default CallOptions.
     */
    private SeaweedFilerStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SeaweedFilerStub(io.grpc.Channel channel,
                             io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever an option changes, so a modified copy keeps the concrete
     * SeaweedFilerStub type and its RPC methods.
     */
    @Override
    protected SeaweedFilerStub build(io.grpc.Channel channel,
                                     io.grpc.CallOptions callOptions) {
      return new SeaweedFilerStub(channel, callOptions);
    }

    /**
     * Every invocation creates a fresh ClientCall from the channel, with this stub's CallOptions
     * such as deadline or credentials. The observer receives one onNext and then onCompleted, or a
     * single onError.
     */
    public void lookupDirectoryEntry(FilerProto.LookupDirectoryEntryRequest request,
                                     io.grpc.stub.StreamObserver<FilerProto.LookupDirectoryEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLookupDirectoryEntryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Streams responses into the observer, one onNext per ListEntriesResponse, until onCompleted
     * or onError ends the call.
     */
    public void listEntries(FilerProto.ListEntriesRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.ListEntriesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getListEntriesMethod(), getCallOptions()), request, responseObserver);
    }

    public void createEntry(FilerProto.CreateEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.CreateEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateEntryMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateEntry(FilerProto.UpdateEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.UpdateEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateEntryMethod(), getCallOptions()), request, responseObserver);
    }

    public void appendToEntry(FilerProto.AppendToEntryRequest request,
                              io.grpc.stub.StreamObserver<FilerProto.AppendToEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAppendToEntryMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteEntry(FilerProto.DeleteEntryRequest request,
                            io.grpc.stub.StreamObserver<FilerProto.DeleteEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteEntryMethod(), getCallOptions()), request, responseObserver);
    }

    public void atomicRenameEntry(FilerProto.AtomicRenameEntryRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.AtomicRenameEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAtomicRenameEntryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Uses the server-streaming helper to match StreamRenameEntry's descriptor type; the unary
     * atomicRenameEntry above uses asyncUnaryCall.
     */
    public void streamRenameEntry(FilerProto.StreamRenameEntryRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.StreamRenameEntryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getStreamRenameEntryMethod(), getCallOptions()), request, responseObserver);
    }

    public void assignVolume(FilerProto.AssignVolumeRequest request,
                             io.grpc.stub.StreamObserver<FilerProto.AssignVolumeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAssignVolumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void lookupVolume(FilerProto.LookupVolumeRequest request,
                             io.grpc.stub.StreamObserver<FilerProto.LookupVolumeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLookupVolumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void collectionList(FilerProto.CollectionListRequest request,
                               io.grpc.stub.StreamObserver<FilerProto.CollectionListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCollectionListMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteCollection(FilerProto.DeleteCollectionRequest request,
                                 io.grpc.stub.StreamObserver<FilerProto.DeleteCollectionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteCollectionMethod(), getCallOptions()), request, responseObserver);
    }

    public void statistics(FilerProto.StatisticsRequest request,
                           io.grpc.stub.StreamObserver<FilerProto.StatisticsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStatisticsMethod(), getCallOptions()), request, responseObserver);
    }

    public void ping(FilerProto.PingRequest request,
                     io.grpc.stub.StreamObserver<FilerProto.PingResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    public void getFilerConfiguration(FilerProto.GetFilerConfigurationRequest request,
                                      io.grpc.stub.StreamObserver<FilerProto.GetFilerConfigurationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFilerConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming: the observer may keep receiving SubscribeMetadataResponse messages until
     * the server ends the stream or the call is cancelled.
     */
    public void subscribeMetadata(FilerProto.SubscribeMetadataRequest request,
                                  io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeMetadataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same request and observer types as subscribeMetadata, but it goes out under the
     * SubscribeLocalMetadata descriptor and so has a different full method name.
     */
    public void subscribeLocalMetadata(FilerProto.SubscribeMetadataRequest request,
                                       io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeLocalMetadataMethod(), getCallOptions()), request, responseObserver);
    }

    public void kvGet(FilerProto.KvGetRequest request,
                      io.grpc.stub.StreamObserver<FilerProto.KvGetResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKvGetMethod(), getCallOptions()), request, responseObserver);
    }

    public void kvPut(FilerProto.KvPutRequest request,
                      io.grpc.stub.StreamObserver<FilerProto.KvPutResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKvPutMethod(), getCallOptions()), request, responseObserver);
    }

    public void cacheRemoteObjectToLocalCluster(FilerProto.CacheRemoteObjectToLocalClusterRequest request,
                                                io.grpc.stub.StreamObserver<FilerProto.CacheRemoteObjectToLocalClusterResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCacheRemoteObjectToLocalClusterMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client. Each unary method waits for the reply on the calling thread, so it must not
   * be called from a thread that gRPC itself needs to deliver that reply.
   */
  public static final class SeaweedFilerBlockingStub extends io.grpc.stub.AbstractStub<SeaweedFilerBlockingStub> {
    private SeaweedFilerBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SeaweedFilerBlockingStub(io.grpc.Channel channel,
                                     io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub option methods return another SeaweedFilerBlockingStub that carries the
     * new CallOptions.
     */
    @Override
    protected SeaweedFilerBlockingStub build(io.grpc.Channel channel,
                                             io.grpc.CallOptions callOptions) {
      return new SeaweedFilerBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response when the call succeeds. Any non-OK status, including an expired
     * deadline, is thrown as a StatusRuntimeException instead of being returned.
     */
    public FilerProto.LookupDirectoryEntryResponse lookupDirectoryEntry(FilerProto.LookupDirectoryEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLookupDirectoryEntryMethod(), getCallOptions(), request);
    }

    /**
     * The returned Iterator blocks in hasNext or next until the next ListEntriesResponse arrives
     * or the stream ends. A failure status is thrown as a StatusRuntimeException from the
     * iterator, not from this method.
     */
    public java.util.Iterator<FilerProto.ListEntriesResponse> listEntries(
        FilerProto.ListEntriesRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getListEntriesMethod(), getCallOptions(), request);
    }

    public FilerProto.CreateEntryResponse createEntry(FilerProto.CreateEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateEntryMethod(), getCallOptions(), request);
    }

    public FilerProto.UpdateEntryResponse updateEntry(FilerProto.UpdateEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateEntryMethod(), getCallOptions(), request);
    }

    public FilerProto.AppendToEntryResponse appendToEntry(FilerProto.AppendToEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppendToEntryMethod(), getCallOptions(), request);
    }

    public FilerProto.DeleteEntryResponse deleteEntry(FilerProto.DeleteEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteEntryMethod(), getCallOptions(), request);
    }

    public FilerProto.AtomicRenameEntryResponse atomicRenameEntry(FilerProto.AtomicRenameEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAtomicRenameEntryMethod(), getCallOptions(), request);
    }

    /**
     * Streaming counterpart of atomicRenameEntry: it yields StreamRenameEntryResponse messages
     * through a blocking Iterator.
     */
    public java.util.Iterator<FilerProto.StreamRenameEntryResponse> streamRenameEntry(
        FilerProto.StreamRenameEntryRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getStreamRenameEntryMethod(), getCallOptions(), request);
    }

    public FilerProto.AssignVolumeResponse assignVolume(FilerProto.AssignVolumeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAssignVolumeMethod(), getCallOptions(), request);
    }

    public FilerProto.LookupVolumeResponse lookupVolume(FilerProto.LookupVolumeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLookupVolumeMethod(), getCallOptions(), request);
    }

    public FilerProto.CollectionListResponse collectionList(FilerProto.CollectionListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCollectionListMethod(), getCallOptions(), request);
    }

    public FilerProto.DeleteCollectionResponse deleteCollection(FilerProto.DeleteCollectionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCollectionMethod(), getCallOptions(), request);
    }

    public FilerProto.StatisticsResponse statistics(FilerProto.StatisticsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStatisticsMethod(), getCallOptions(), request);
    }

    public FilerProto.PingResponse ping(FilerProto.PingRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    public FilerProto.GetFilerConfigurationResponse getFilerConfiguration(FilerProto.GetFilerConfigurationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFilerConfigurationMethod(), getCallOptions(), request);
    }

    /**
     * The Iterator keeps waiting for the next metadata message while the server keeps the stream
     * open, so a caller reading it in a loop stays blocked between messages.
     */
    public java.util.Iterator<FilerProto.SubscribeMetadataResponse> subscribeMetadata(
        FilerProto.SubscribeMetadataRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeMetadataMethod(), getCallOptions(), request);
    }

    /**
     * Reads the SubscribeLocalMetadata stream and otherwise behaves like subscribeMetadata above.
     */
    public java.util.Iterator<FilerProto.SubscribeMetadataResponse> subscribeLocalMetadata(
        FilerProto.SubscribeMetadataRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeLocalMetadataMethod(), getCallOptions(), request);
    }

    public FilerProto.KvGetResponse kvGet(FilerProto.KvGetRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getKvGetMethod(), getCallOptions(), request);
    }

    public FilerProto.KvPutResponse kvPut(FilerProto.KvPutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getKvPutMethod(), getCallOptions(), request);
    }

    public FilerProto.CacheRemoteObjectToLocalClusterResponse cacheRemoteObjectToLocalCluster(FilerProto.CacheRemoteObjectToLocalClusterRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCacheRemoteObjectToLocalClusterMethod(), getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture client; its sixteen methods cover exactly the unary RPCs. Each method returns
   * at once, and the future completes when the single response or an error arrives.
   */
  public static final class SeaweedFilerFutureStub extends io.grpc.stub.AbstractStub<SeaweedFilerFutureStub> {
    private SeaweedFilerFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SeaweedFilerFutureStub(io.grpc.Channel channel,
                                   io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the SeaweedFilerFutureStub type across AbstractStub option changes.
     */
    @Override
    protected SeaweedFilerFutureStub build(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
      return new SeaweedFilerFutureStub(channel, callOptions);
    }

    /**
     * Calling get on the future throws an ExecutionException that wraps a StatusRuntimeException
     * when the call fails. Cancelling the future also cancels the underlying call.
     */
    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.LookupDirectoryEntryResponse> lookupDirectoryEntry(
        FilerProto.LookupDirectoryEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLookupDirectoryEntryMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.CreateEntryResponse> createEntry(
        FilerProto.CreateEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateEntryMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.UpdateEntryResponse> updateEntry(
        FilerProto.UpdateEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateEntryMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.AppendToEntryResponse> appendToEntry(
        FilerProto.AppendToEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAppendToEntryMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.DeleteEntryResponse> deleteEntry(
        FilerProto.DeleteEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteEntryMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.AtomicRenameEntryResponse> atomicRenameEntry(
        FilerProto.AtomicRenameEntryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAtomicRenameEntryMethod(), getCallOptions()), request);
    }

    /**
     * Like the other future methods, this creates a new ClientCall per request, so concurrent
     * futures from one stub do not share call state.
     */
    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.AssignVolumeResponse> assignVolume(
        FilerProto.AssignVolumeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAssignVolumeMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.LookupVolumeResponse> lookupVolume(
        FilerProto.LookupVolumeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLookupVolumeMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.CollectionListResponse> collectionList(
        FilerProto.CollectionListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCollectionListMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.DeleteCollectionResponse> deleteCollection(
        FilerProto.DeleteCollectionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteCollectionMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.StatisticsResponse> statistics(
        FilerProto.StatisticsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStatisticsMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.PingResponse> ping(
        FilerProto.PingRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.GetFilerConfigurationResponse> getFilerConfiguration(
        FilerProto.GetFilerConfigurationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFilerConfigurationMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.KvGetResponse> kvGet(
        FilerProto.KvGetRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getKvGetMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.KvPutResponse> kvPut(
        FilerProto.KvPutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getKvPutMethod(), getCallOptions()), request);
    }

    public shaded.com.google.common.util.concurrent.ListenableFuture<FilerProto.CacheRemoteObjectToLocalClusterResponse> cacheRemoteObjectToLocalCluster(
        FilerProto.CacheRemoteObjectToLocalClusterRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCacheRemoteObjectToLocalClusterMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense IDs from 0 to 19, in declaration order; they are used only to pick a branch in
   * MethodHandlers.invoke. Each ID must be unique, must have exactly one case there, and must be
   * passed with the matching descriptor in bindService.
   */
  private static final int METHODID_LOOKUP_DIRECTORY_ENTRY = 0;
  private static final int METHODID_LIST_ENTRIES = 1;
  private static final int METHODID_CREATE_ENTRY = 2;
  private static final int METHODID_UPDATE_ENTRY = 3;
  private static final int METHODID_APPEND_TO_ENTRY = 4;
  private static final int METHODID_DELETE_ENTRY = 5;
  private static final int METHODID_ATOMIC_RENAME_ENTRY = 6;
  private static final int METHODID_STREAM_RENAME_ENTRY = 7;
  private static final int METHODID_ASSIGN_VOLUME = 8;
  private static final int METHODID_LOOKUP_VOLUME = 9;
  private static final int METHODID_COLLECTION_LIST = 10;
  private static final int METHODID_DELETE_COLLECTION = 11;
  private static final int METHODID_STATISTICS = 12;
  private static final int METHODID_PING = 13;
  private static final int METHODID_GET_FILER_CONFIGURATION = 14;
  /**
   * IDs 15 and 16 both carry SubscribeMetadata message types, so only their distinct values keep
   * the two subscription RPCs apart on the server.
   */
  private static final int METHODID_SUBSCRIBE_METADATA = 15;
  private static final int METHODID_SUBSCRIBE_LOCAL_METADATA = 16;
  private static final int METHODID_KV_GET = 17;
  private static final int METHODID_KV_PUT = 18;
  private static final int METHODID_CACHE_REMOTE_OBJECT_TO_LOCAL_CLUSTER = 19;

  /**
   * Adapter between gRPC's server call helpers and SeaweedFilerImplBase. It implements all four
   * method shapes so one class can be handed to any helper, and the stored ID selects which
   * override runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The ImplBase instance whose bindService created this handler; every call it routes lands on
     * that one object.
     */
    private final SeaweedFilerImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction; it decides the switch branch for every
     * call this handler receives.
     */
    private final int methodId;

    MethodHandlers(SeaweedFilerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unary and server-streaming interfaces share this signature, so one method serves both.
     * The switch casts the erased Req and Resp to the concrete message types; those unchecked
     * casts hold only while the ID matches the descriptor it was registered with. For example, a
     * call to filer_pb.SeaweedFiler/LookupDirectoryEntry reaches the handler built with ID 0 and
     * lands in the first case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LOOKUP_DIRECTORY_ENTRY:
          serviceImpl.lookupDirectoryEntry((FilerProto.LookupDirectoryEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.LookupDirectoryEntryResponse>) responseObserver);
          break;
        case METHODID_LIST_ENTRIES:
          serviceImpl.listEntries((FilerProto.ListEntriesRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.ListEntriesResponse>) responseObserver);
          break;
        case METHODID_CREATE_ENTRY:
          serviceImpl.createEntry((FilerProto.CreateEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.CreateEntryResponse>) responseObserver);
          break;
        case METHODID_UPDATE_ENTRY:
          serviceImpl.updateEntry((FilerProto.UpdateEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.UpdateEntryResponse>) responseObserver);
          break;
        case METHODID_APPEND_TO_ENTRY:
          serviceImpl.appendToEntry((FilerProto.AppendToEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.AppendToEntryResponse>) responseObserver);
          break;
        case METHODID_DELETE_ENTRY:
          serviceImpl.deleteEntry((FilerProto.DeleteEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.DeleteEntryResponse>) responseObserver);
          break;
        case METHODID_ATOMIC_RENAME_ENTRY:
          serviceImpl.atomicRenameEntry((FilerProto.AtomicRenameEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.AtomicRenameEntryResponse>) responseObserver);
          break;
        case METHODID_STREAM_RENAME_ENTRY:
          serviceImpl.streamRenameEntry((FilerProto.StreamRenameEntryRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.StreamRenameEntryResponse>) responseObserver);
          break;
        case METHODID_ASSIGN_VOLUME:
          serviceImpl.assignVolume((FilerProto.AssignVolumeRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.AssignVolumeResponse>) responseObserver);
          break;
        case METHODID_LOOKUP_VOLUME:
          serviceImpl.lookupVolume((FilerProto.LookupVolumeRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.LookupVolumeResponse>) responseObserver);
          break;
        case METHODID_COLLECTION_LIST:
          serviceImpl.collectionList((FilerProto.CollectionListRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.CollectionListResponse>) responseObserver);
          break;
        case METHODID_DELETE_COLLECTION:
          serviceImpl.deleteCollection((FilerProto.DeleteCollectionRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.DeleteCollectionResponse>) responseObserver);
          break;
        case METHODID_STATISTICS:
          serviceImpl.statistics((FilerProto.StatisticsRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.StatisticsResponse>) responseObserver);
          break;
        case METHODID_PING:
          serviceImpl.ping((FilerProto.PingRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.PingResponse>) responseObserver);
          break;
        case METHODID_GET_FILER_CONFIGURATION:
          serviceImpl.getFilerConfiguration((FilerProto.GetFilerConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.GetFilerConfigurationResponse>) responseObserver);
          break;
        // The case for ID 15 and the case for ID 16 below cast to identical types but call
        // different overrides.
        case METHODID_SUBSCRIBE_METADATA:
          serviceImpl.subscribeMetadata((FilerProto.SubscribeMetadataRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_LOCAL_METADATA:
          serviceImpl.subscribeLocalMetadata((FilerProto.SubscribeMetadataRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.SubscribeMetadataResponse>) responseObserver);
          break;
        case METHODID_KV_GET:
          serviceImpl.kvGet((FilerProto.KvGetRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.KvGetResponse>) responseObserver);
          break;
        case METHODID_KV_PUT:
          serviceImpl.kvPut((FilerProto.KvPutRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.KvPutResponse>) responseObserver);
          break;
        case METHODID_CACHE_REMOTE_OBJECT_TO_LOCAL_CLUSTER:
          serviceImpl.cacheRemoteObjectToLocalCluster((FilerProto.CacheRemoteObjectToLocalClusterRequest) request,
              (io.grpc.stub.StreamObserver<FilerProto.CacheRemoteObjectToLocalClusterResponse>) responseObserver);
          break;
        // Reached only by an ID with no case; bindService never registers such an ID, so hitting
        // this means the ID table and the switch have drifted apart.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This entry point is for client-streaming and bidirectional calls, which take a stream of
     * requests. No RPC in this service has either shape, so there are no cases and any call throws
     * AssertionError; bindService never routes a call through this path.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf schema descriptors, which tools such as gRPC server reflection read. Lookups
   * resolve against FilerProto's file descriptor each time they are asked for.
   */
  private static abstract class SeaweedFilerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SeaweedFilerBaseDescriptorSupplier() {}

    @Override
    public shaded.com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // The file descriptor that defines every SeaweedFiler message type and the service itself.
      return FilerProto.getDescriptor();
    }

    @Override
    public shaded.com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name, SeaweedFiler, within the file. It does not use
      // SERVICE_NAME, which carries the filer_pb package prefix; findServiceByName returns null if
      // that name is absent.
      return getFileDescriptor().findServiceByName("SeaweedFiler");
    }
  }

  /**
   * Adds no members. It is attached to the service-level ServiceDescriptor in
   * getServiceDescriptor, where only file and service lookups are needed.
   */
  private static final class SeaweedFilerFileDescriptorSupplier
      extends SeaweedFilerBaseDescriptorSupplier {
    SeaweedFilerFileDescriptorSupplier() {}
  }

  /**
   * One instance per RPC, created inside each descriptor getter with the bare RPC name, such as
   * "Ping".
   */
  private static final class SeaweedFilerMethodDescriptorSupplier
      extends SeaweedFilerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Bare RPC name, without the service prefix; it must equal the name passed to
     * generateFullMethodName in the same getter.
     */
    private final String methodName;

    SeaweedFilerMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public shaded.com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the name within the service on every call, for example "KvPut" to the KvPut
      // method. It returns null if the schema has no method of that name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached descriptor for the whole service, built once from all twenty method descriptors and
   * published by a volatile write.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor lazily with the same double-checked locking as the method
   * getters. Calling those getters while holding the class lock is fine because the monitor is
   * reentrant. Building it forces every method descriptor into existence. gRPC's ServiceDescriptor
   * rejects a method whose service name differs from SERVICE_NAME and rejects duplicate method
   * names.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read on the fast path; the local carries the value through to the return.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SeaweedFilerGrpc.class) {
        // Reads the field again under the lock, in case another thread finished building while
        // this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the twenty RPCs in the same order as the method IDs. bindService checks its
          // handlers against this list, so adding an RPC means updating this list, bindService and
          // the ID switch together.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SeaweedFilerFileDescriptorSupplier())
              .addMethod(getLookupDirectoryEntryMethod())
              .addMethod(getListEntriesMethod())
              .addMethod(getCreateEntryMethod())
              .addMethod(getUpdateEntryMethod())
              .addMethod(getAppendToEntryMethod())
              .addMethod(getDeleteEntryMethod())
              .addMethod(getAtomicRenameEntryMethod())
              .addMethod(getStreamRenameEntryMethod())
              .addMethod(getAssignVolumeMethod())
              .addMethod(getLookupVolumeMethod())
              .addMethod(getCollectionListMethod())
              .addMethod(getDeleteCollectionMethod())
              .addMethod(getStatisticsMethod())
              .addMethod(getPingMethod())
              .addMethod(getGetFilerConfigurationMethod())
              .addMethod(getSubscribeMetadataMethod())
              .addMethod(getSubscribeLocalMetadataMethod())
              .addMethod(getKvGetMethod())
              .addMethod(getKvPutMethod())
              .addMethod(getCacheRemoteObjectToLocalClusterMethod())
              .build();
        }
      }
    }
    // Never null: either the fast path read a published descriptor or the locked branch just built
    // one.
    return result;
  }
}
