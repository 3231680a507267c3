// Stands in for the MutableStateFlow type of androidx.lifecycle's SavedStateHandle flows map.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A saved value held in a state flow. */
public interface wd2 extends MutableStateFlow {
}
