/*
 * Wraps a SavedStateHandleImpl that starts from a given map or from an empty one. restoreValue
 * reads a key, preferring a flow's value over the plain map. saveValue checks a non-null value
 * against SavedStateTypes.ACCEPTABLE_CLASSES before passing it to the registry's set.
 */
package app.core;

import androidx.lifecycle.internal.SavedStateHandleImpl;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateStore {
   public final LinkedHashMap pendingValues;
   public final SavedStateHandleImpl registry;

   public SavedStateStore(Map initialState) {
      super();
      this.pendingValues = new LinkedHashMap();
      this.registry = new SavedStateHandleImpl(initialState);
   }

   public final Object restoreValue(String key) {
      SavedStateHandleImpl registry = this.registry;
      // The registry's maps are used directly, so restoreValue sees and removes entries in the
      // same maps that the registry itself holds.
      LinkedHashMap regular = (LinkedHashMap)registry.regular;
      LinkedHashMap flows = (LinkedHashMap)registry.flows;

      Object value;
      try {
         // A flow's non-null value takes precedence. A flow that holds null falls through to the
         // plain map. Example: the flow holds null and regular holds "a", so the result is "a".
         MutableStateFlow flow = (MutableStateFlow)flows.get(key);
         if (flow != null) {
            value = ((LiveDataHolder)flow).getValue();
            if (value != null) {
               return value;
            }
         }

         value = regular.get(key);
         return value;
      } catch (ClassCastException e) {
         // A key whose flow entry has the wrong type is removed from the plain map, the
         // saved-state providers and the flows, and the call returns null.
         regular.remove(key);
         ((LinkedHashMap)registry.savedStateProviders).remove(key);
         flows.remove(key);
         return null;
      }
   }

   /**
    * A non-null value must be an instance of a class in SavedStateTypes.ACCEPTABLE_CLASSES, otherwise IllegalArgumentException
    * is thrown. A null value is stored without any type check.
    */
   public final void saveValue(Object value, String key) {
      if (value != null) {
         ArrayList acceptedTypes = SavedStateTypes.ACCEPTABLE_CLASSES;
         boolean accepted = false;
         // An empty list of accepted types rejects every value.
         if (acceptedTypes == null || !acceptedTypes.isEmpty()) {
            int size = acceptedTypes.size();
            for (int index = 0; index < size; index++) {
               // isInstance also accepts subclasses and implementations of each listed class.
               if (((Class)acceptedTypes.get(index)).isInstance(value)) {
                  accepted = true;
                  break;
               }
            }
         }

         if (!accepted) {
            StringBuilder message = new StringBuilder("Can't put value with type ");
            message.append(value.getClass());
            message.append(" into saved state");
            throw new IllegalArgumentException(message.toString());
         } else {
            this.pendingValues.get(key);
            // set takes the value first and the key second.
            this.registry.set(value, key);
         }
      } else {
         ArrayList acceptedTypes = SavedStateTypes.ACCEPTABLE_CLASSES;
         this.pendingValues.get(key);
         // A null value skips the type check and goes straight to the registry.
         this.registry.set(value, key);
      }
   }

   /**
    * With no arguments, the registry starts from an empty map instead of a supplied state.
    */
   public SavedStateStore() {
      super();
      this.pendingValues = new LinkedHashMap();
      this.registry = new SavedStateHandleImpl(MapsKt.emptyMap());
   }
}
