/*
 * Compares the generated gRPC service descriptor with the SeaweedFiler service in FilerProto's
 * file descriptor. It checks the same full name, a schema supplier that points at that very
 * service, and the same number of methods. It also checks that each method's supplier resolves to
 * a method of that service under the same bare name.
 */
package sollero.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import org.junit.jupiter.api.Test;
import shaded.com.google.protobuf.Descriptors;

/** The names in SeaweedFilerGrpc and in filer.proto stay the same. */
class SchemaTest {

  @Test
  void everyMethodResolvesThroughItsSupplierToTheServiceInFilerProto() {
    Descriptors.ServiceDescriptor service = FilerProto.getDescriptor().findServiceByName("SeaweedFiler");
    io.grpc.ServiceDescriptor descriptor = SeaweedFilerGrpc.getServiceDescriptor();
    assertEquals(service.getFullName(), descriptor.getName());
    assertEquals(service, ((ProtoServiceDescriptorSupplier) descriptor.getSchemaDescriptor()).getServiceDescriptor());
    assertEquals(service.getMethods().size(), descriptor.getMethods().size());
    for (MethodDescriptor<?, ?> method : descriptor.getMethods()) {
      Descriptors.MethodDescriptor schema =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(schema, method.getFullMethodName() + " has no method in filer.proto");
      assertEquals(service, schema.getService());
      assertEquals(method.getBareMethodName(), schema.getName());
    }
  }
}
