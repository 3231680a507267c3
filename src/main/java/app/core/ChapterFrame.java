package app.core;

import j$.util.Objects;

import java.util.Arrays;

/**
 * The frame id passed up is always "CHAP". The subFrames array is stored as given and compared
 * element by element.
 */
public final class ChapterFrame extends MetadataFrame {
   public final String elementId;
   public final int startOffset;
   public final int endOffset;
   public final long startTime;
   public final long endTime;
   public final MetadataFrame[] subFrames;

   public ChapterFrame(String elementId, int startOffset, int endOffset, long startTime, long endTime, MetadataFrame[] subFrames) {
      super("CHAP");
      this.elementId = elementId;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.startTime = startTime;
      this.endTime = endTime;
      this.subFrames = subFrames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            // An exact class match is required, so no other frame type ever compares equal.
            if (ChapterFrame.class != other.getClass()) {
               return false;
            } else {
               ChapterFrame frame = (ChapterFrame)other;
               if (this.startOffset == frame.startOffset
                  && this.endOffset == frame.endOffset
                  && this.startTime == frame.startTime
                  && this.endTime == frame.endTime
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
      int start = this.startOffset;
      int end = this.endOffset;
      // The cast keeps only the low 32 bits. For example, a time of 0x1_0000_0005 contributes 5.
      int startTimeHash = (int)this.startTime;
      int endTimeHash = (int)this.endTime;
      String elementId = this.elementId;
      int idHash;
      if (elementId != null) {
         idHash = elementId.hashCode();
      } else {
         idHash = 0;
      }

      // subFrames is left out of the hash. Frames that differ only in sub-frames collide, but
      // equal frames still hash equal.
      return ((((527 + start) * 31 + end) * 31 + startTimeHash) * 31 + endTimeHash) * 31 + idHash;
   }
}
