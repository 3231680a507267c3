package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeLayoutRepository {
   public final SecureStore secureStore;
   public final pp3 _layoutState;
   public final x03 layoutState;
   /** layoutState under the name SettingsViewModel reads. */
   public final x03 layoutFlow;

   public HomeLayoutRepository(SecureStore secureStore) {
      super();
      uj1.G(secureStore, "secureStore");
      this.secureStore = secureStore;
      // DEFAULT_SLOTS stays in use when nothing is stored, the stored value is blank, or no part
      // matches a section.
      List slots = HomeLayout.DEFAULT_SLOTS;
      String stored = secureStore.getString("home_layout");
      if (stored != null && !xq3.m0(stored)) {
         // Parts are split on commas and trimmed, then matched exactly against enum names, so case
         // must agree. A part that does not match adds a null entry.
         Iterable parts = xq3.v0(stored, new String[]{","});
         ArrayList sections = new ArrayList(q10.k0(parts, 10));
         Iterator partIterator = parts.iterator();

         while (partIterator.hasNext()) {
            String part = (String)partIterator.next();
            Object match = null;
            Iterator entryIterator = ListSupport.listOf(HomeSlot.values()).iterator();
            while (entryIterator.hasNext()) {
               Object candidate = entryIterator.next();
               if (uj1.x(((HomeSlot)candidate).name(), xq3.D0(part).toString())) {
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
                  // The whole list goes to a24.O, including null entries from unmatched parts.
                  slots = a24.O(sections);
                  break;
               }
            }
         }
      }

      this._layoutState = TextAndImage.MutableStateFlow(new HomeLayout(slots));
      this.layoutState = uj1.y(this._layoutState);
      this.layoutFlow = this.layoutState;
   }
}
