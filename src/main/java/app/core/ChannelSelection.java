/*
 * Value type pairing a set of items with an optional CertificateChainCleaner. Equality and hashing
 * cover both fields, and EMPTY is a shared instance built from an empty list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class ChannelSelection {
   public final Set items;
   public final CertificateChainCleaner support;
   public static final ChannelSelection EMPTY = new ChannelSelection(ListAccessKt.toSet(new ArrayList()), null);

   public ChannelSelection(Set items, CertificateChainCleaner support) {
      this.items = items;
      this.support = support;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean sameType = obj instanceof ChannelSelection;
      boolean result = false;
      if (sameType) {
         ChannelSelection other = (ChannelSelection)obj;
         // areEqual treats two nulls as equal, so null fields compare without throwing.
         if (Intrinsics.areEqual(other.items, this.items)) {
            if (Intrinsics.areEqual(other.support, this.support)) {
               result = true;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null support adds 0. For example, an empty set (hash 0) with null support gives (0 +
      // 1517) * 41 = 62197.
      int itemsHash = this.items.hashCode() + 1517;
      int scaled = itemsHash * 41;
      CertificateChainCleaner support = this.support;
      int supportHash = support != null ? support.hashCode() : 0;

      return scaled + supportHash;
   }
}
