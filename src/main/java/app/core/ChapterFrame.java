/*
 * Metadata frame tagged "CHAP" that records a chapter: an element id, start and end times in
 * milliseconds, start and end offsets, and nested sub-frames. Equality compares all six fields,
 * with the sub-frames compared element by element through Arrays.equals. hashCode leaves the
 * sub-frames out, which still gives equal frames equal hashes.
 */
package app.core;

import j$.util.Objects;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {
   public final String elementId;
   public final int startTimeMs;
   public final int endTimeMs;
   public final long startOffset;
   public final long endOffset;
   public final MetadataFrame[] subFrames;

   public ChapterFrame(String elementId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, MetadataFrame[] subFrames) {
      super("CHAP");
      this.elementId = elementId;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.subFrames = subFrames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            // Requires the exact class rather than instanceof, so an instance of any other class
            // never compares equal.
            if (ChapterFrame.class != other.getClass()) {
               return false;
            } else {
               ChapterFrame frame = (ChapterFrame)other;
               if (this.startTimeMs == frame.startTimeMs
                  && this.endTimeMs == frame.endTimeMs
                  && this.startOffset == frame.startOffset
                  && this.endOffset == frame.endOffset
                  && Objects.equals(this.elementId, frame.elementId)
                  && Arrays.equals(this.subFrames, frame.subFrames)) {
                  result = true;
               }

               return result;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int start = this.startTimeMs;
      int end = this.endTimeMs;
      // The cast keeps only the low 32 bits. For example, an offset of 0x1_0000_0005 contributes 5.
      int startTimeHash = (int)this.startOffset;
      int endTimeHash = (int)this.endOffset;
      String elementId = this.elementId;
      int idHash;
      if (elementId != null) {
         idHash = elementId.hashCode();
      } else {
         idHash = 0;
      }

      // For start 0, end 1000, zero offsets and a null id: 527 * 31 = 16337, plus 1000 is 17337,
      // then 537447, then 16660857, and finally 516486567.
      return ((((527 + start) * 31 + end) * 31 + startTimeHash) * 31 + endTimeHash) * 31 + idHash;
   }
}
