package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LimitedSource extends wc1 {
   public boolean exhausted;

   public LimitedSource(fn source) {
      super(source);
   }

   @Override
   public final void close() {
      // Calling close again has no effect. If the data was not read to the end, b() runs before
      // the source is marked closed.
      boolean closed = this.j;
      if (!closed) {
         if (!this.exhausted) {
            this.b();
         }

         this.j = true;
      }

   }

   @Override
   public final long n(ys sink, long byteCount) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      // A negative byteCount fails before the closed check. Reading after close throws
      // IllegalStateException.
      if (byteCount >= 0L) {
         boolean closed = this.j;
         if (!closed) {
            // After the first -1, later reads return -1 without touching the delegate, so b() runs
            // only once.
            if (this.exhausted) {
               return -1L;
            } else {
               long read = super.n(sink, byteCount);
               if (read == -1L) {
                  this.exhausted = true;
                  this.b();
                  return -1L;
               } else {
                  return read;
               }
            }
         } else {
            throw new IllegalStateException("closed".toString());
         }
      } else {
         StringBuilder message = new StringBuilder("byteCount < 0: ");
         message.append(byteCount);
         throw new IllegalArgumentException(message.toString().toString());
      }
   }
}
