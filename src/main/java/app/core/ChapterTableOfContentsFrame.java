/*
 * Models an ID3 CTOC frame. It holds an element id, ordered and anchored flags, the ids of child
 * elements and nested sub-frames, all fixed at construction. equals compares all five values,
 * comparing the arrays element by element. hashCode uses only the two flags and the element id,
 * which still gives equal frames equal hashes.
 */
package app.core;

import j$.util.Objects;

import java.util.Arrays;

public final class ChapterTableOfContentsFrame extends Id3Frame {
   public final String[] childIds;
   public final String elementId;
   public final boolean isAnchored;
   public final boolean isOrdered;
   public final Id3Frame[] subFrames;

   public ChapterTableOfContentsFrame(String elementId, boolean isOrdered, boolean isAnchored, String[] childIds, Id3Frame[] subFrames) {
      super("CTOC");
      this.elementId = elementId;
      this.isOrdered = isOrdered;
      this.isAnchored = isAnchored;
      this.childIds = childIds;
      this.subFrames = subFrames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         ChapterTableOfContentsFrame frame = (ChapterTableOfContentsFrame)other;
         // Arrays.equals compares childIds and subFrames by content, so subFrames equality in turn
         // relies on each Id3Frame's own equals.
         if (this.isOrdered != frame.isOrdered || this.isAnchored != frame.isAnchored || !Objects.equals(this.elementId, frame.elementId) || !Arrays.equals(this.childIds, frame.childIds) || !Arrays.equals(this.subFrames, frame.subFrames)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int anchoredBit = 1;
      int orderedBit;
      if (this.isOrdered) {
         orderedBit = 1;
      } else {
         orderedBit = 0;
      }

      if (!this.isAnchored) {
         anchoredBit = 0;
      }

      // 527 is 17*31 folded in with the ordered bit. For example, ordered true, anchored false and
      // a null elementId give (1+527)*31+0 = 16368, then 16368*31+0 = 507408.
      int result = (orderedBit + 527) * 31 + anchoredBit;
      int elementHash = 0;
      String elementId = this.elementId;
      if (elementId != null) {
         elementHash = elementId.hashCode();
      }

      return result * 31 + elementHash;
   }
}
