/*
 * Node of a typed tree that starts at a long offset and keeps child containers and leaf nodes in
 * separate lists, in insertion order, with lookups by type and a readable dump of the subtree.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends NodeBase {
   public final ArrayList containers = new ArrayList();
   public final ArrayList leaves = new ArrayList();
   public final long startOffset;

   public ContainerNode(int type, long startOffset) {
      super(type);
      this.startOffset = startOffset;
   }

   /**
    * Linear scan that returns the first container whose type matches, so with duplicate types the
    * later ones are never found; returns null when nothing matches or the list is empty.
    */
   public final ContainerNode findContainer(int type) {
      int size = this.containers.size();

      for (int index = 0; index < size; ++index) {
         Object element = this.containers.get(index);
         ContainerNode container = (ContainerNode)element;
         if (container.type == type) {
            return (ContainerNode)element;
         }
      }

      return null;
   }

   public final LeafNode findLeaf(int type) {
      int size = this.leaves.size();

      for (int index = 0; index < size; ++index) {
         Object element = this.leaves.get(index);
         LeafNode leaf = (LeafNode)element;
         if (leaf.type == type) {
            return (LeafNode)element;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(NodeBase.typeToString(this.type));
      builder.append(" leaves: ");
      builder.append(Arrays.toString(this.leaves.toArray()));
      builder.append(" containers: ");
      builder.append(Arrays.toString(this.containers.toArray()));
      return builder.toString();
   }
}
