package app.core;

/**
 * Per-type operations on messages: equality, hashing, size, merging, parsing, writing and
 * construction.
 */
public interface MessageSchema {
   boolean equals(f61 message, f61 other);

   int getSerializedSize(f61 message);

   int hashCode(f61 message);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeFrom(Object message, g00 reader, dx0 registry);

   /**
    * Reads data from position up to limit into message.
    */
   void mergeFrom(Object message, byte[] data, int position, int limit, fj state);

   void mergeFrom(Object message, Object other);

   Object newInstance();

   void writeTo(Object message, d71 writer);
}
