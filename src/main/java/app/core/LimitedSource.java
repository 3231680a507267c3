package app.core;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

public final class LimitedSource extends AbstractSource {
   public boolean exhausted;

   public LimitedSource(Http1ExchangeCodec source) {
      super(source);
   }

   @Override
   public final void close() {
      // Calling close again has no effect. If the data was not read to the end,
      // responseBodyComplete() runs before the source is marked closed.
      boolean closed = this.closed;
      if (!closed) {
         if (!this.exhausted) {
            this.responseBodyComplete();
         }

         this.closed = true;
      }

   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      // A negative byteCount fails before the closed check. Reading after close throws
      // IllegalStateException.
      if (byteCount >= 0L) {
         boolean closed = this.closed;
         if (!closed) {
            // After the first -1, later reads return -1 without touching the delegate, so
            // responseBodyComplete() runs only once.
            if (this.exhausted) {
               return -1L;
            } else {
               long read = super.read(sink, byteCount);
               if (read == -1L) {
                  this.exhausted = true;
                  this.responseBodyComplete();
                  return -1L;
               } else {
                  return read;
               }
            }
         } else {
            throw new IllegalStateException("closed");
         }
      } else {
         StringBuilder message = new StringBuilder("byteCount < 0: ");
         message.append(byteCount);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
