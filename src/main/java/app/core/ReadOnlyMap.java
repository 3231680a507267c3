/*
 * Base for immutable Map implementations that rest on MapBase. Every mutator throws
 * UnsupportedOperationException. size, isEmpty and the views read the MapBase through a cast of
 * this, so a subclass that does not extend MapBase fails with ClassCastException. equals,
 * hashCode, toString and containsValue all walk the entry view, and equals also relies on the
 * subclass's get and containsKey.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, MapMarker {
   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Linear scan using the null-safe Intrinsics.areEqual, so containsValue(null) is true when some
    * key maps to null; an empty map returns false without iterating.
    */
   @Override
   public boolean containsValue(Object value) {
      Set entries = this.entrySet();
      if (entries.isEmpty()) {
         return false;
      } else {
         Iterator iterator = entries.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while(!Intrinsics.areEqual(((Map.Entry)iterator.next()).getValue(), value));

         return true;
      }
   }

   /**
    * A new view is built on each call; selector 0 gives entries here, and keySet uses selector 1
    * on the same view class.
    */
   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return new EntrySetView((MapBase)this, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map)) {
         return false;
      } else {
         Map map = (Map)other;
         MapBase base = (MapBase)this;
         // A size mismatch decides first; after that, every entry of the other map must be matched
         // here.
         if (base.size != map.size()) {
            return false;
         } else {
            Iterable entries = (Iterable)map.entrySet();
            boolean isCollection = entries instanceof Collection;
            boolean result = true;
            if (isCollection && ((Collection)entries).isEmpty()) {
               return true;
            } else {
               Iterator iterator = entries.iterator();

               do {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (entry != null) {
                     Object key = entry.getKey();
                     Object value = entry.getValue();
                     Object ownValue = this.get(key);
                     // A null own value counts only if containsKey confirms the key. For example,
                     // with other {a=null} and this {b=null}, get(a) is null and equal, but
                     // containsKey(a) is false, so the maps differ. A null entry in the other set
                     // also fails.
                     if (Intrinsics.areEqual(value, ownValue) && (ownValue != null || this.containsKey(key))) {
                        continue;
                     }
                  }

                  return false;
               } while(true);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.entrySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return ((MapBase)this).size == 0;
   }

   @Override
   public final Set<K> keySet() {
      return new EntrySetView((MapBase)this, 1);
   }

   @Override
   public final V put(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map<? extends K, ? extends V> map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final V remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return ((MapBase)this).size;
   }

   @Override
   public final String toString() {
      // Entries are joined with a comma and space inside braces, each rendered by an
      // EntryFormatter bound to this map.
      return ListAccessKt.joinToString(this.entrySet(), ", ", "{", "}", new EntryFormatter(1, this), 24);
   }

   @Override
   public final Collection<V> values() {
      return new ValuesView(1, (MapBase)this);
   }
}
