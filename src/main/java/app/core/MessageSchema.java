/*
 * Declares the operations available for one protobuf lite message type. These are creating an
 * instance, merging from a Reader, from a byte range with decoder registers or from another
 * message, writing to a Writer, computing serialized size, equality and hash, checking
 * initialization, and making a message immutable.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public interface MessageSchema {
   boolean equals(MessageLite message, MessageLite other);

   int getSerializedSize(MessageLite message);

   int hashCode(MessageLite message);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeFrom(Object message, Reader reader, ExtensionRegistryLite registry);

   void mergeFrom(Object message, byte[] data, int position, int limit, ArrayDecoders.Registers state);

   void mergeFrom(Object message, Object other);

   Object newInstance();

   void writeTo(Object message, Writer writer);
}
