package app.core;

import kotlinx.coroutines.ThreadContextElement;

/** kotlinx's ThreadContextElement under the name the code uses. */
public interface SlotEntry extends ThreadContextElement<Object> {
}
