/*
 * Loads the order of home screen sections once, at construction, from the SecureStore key
 * "home_layout", stored as comma-separated HomeSlot names. It publishes the result as a HomeLayout
 * state. Names that match no HomeSlot are dropped. A value that is missing, blank, or has no
 * matching name falls back to HomeLayout.DEFAULT_SLOTS.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeLayoutRepository {
   public final SecureStore secureStore;
   public final LiveDataHolder _layoutState;
   public final StateHolder layoutState;
   /** layoutState under the name SettingsViewModel reads. */
   public final StateHolder layoutFlow;

   public HomeLayoutRepository(SecureStore secureStore) {
      super();
      Intrinsics.checkNotNullParameter(secureStore, "secureStore");
      this.secureStore = secureStore;
      List slots = HomeLayout.DEFAULT_SLOTS;
      String stored = secureStore.getString("home_layout");
      if (stored != null && !StringsKt.isBlank(stored)) {
         // Split on every comma with no limit. Spaces around each part are trimmed later, during
         // matching.
         Iterable parts = StringsKt.split(stored, new String[]{","}, false, 0);
         ArrayList sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
         Iterator partIterator = parts.iterator();

         while (partIterator.hasNext()) {
            String part = (String)partIterator.next();
            Object match = null;
            Iterator entryIterator = ListSupport.listOf(HomeSlot.values()).iterator();
            while (entryIterator.hasNext()) {
               Object candidate = entryIterator.next();
               // A part matches only a HomeSlot whose name() equals it exactly after trimming, so
               // matching is case-sensitive. A part with no match adds null at its position.
               // Example: "X, Q" where only X is a HomeSlot gives [X, null], which becomes [X].
               if (Intrinsics.areEqual(((HomeSlot)candidate).name(), StringsKt.trim(part).toString())) {
                  match = candidate;
                  break;
               }
            }

            sections.add((HomeSlot)match);
         }

         // Stored names are used only if at least one of them matches a known section.
         if (!sections.isEmpty()) {
            int size = sections.size();
            for (int index = 0; index < size; index++) {
               HomeSlot section = (HomeSlot)sections.get(index);
               if (section != null) {
                  // The whole list goes to filterNotNull, including null entries from unmatched parts.
                  slots = CollectionsKt.filterNotNull(sections);
                  break;
               }
            }
         }
      }

      // The state is created once from the list chosen above. The store is not read again after
      // construction.
      this._layoutState = TextAndImage.MutableStateFlow(new HomeLayout(slots));
      this.layoutState = CommonUtils.completed(this._layoutState);
      this.layoutFlow = this.layoutState;
   }
}
