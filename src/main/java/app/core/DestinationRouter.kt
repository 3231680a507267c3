/*
 * Chooses a navigation transition result for a Compose back-stack change. Kind 0 reads the initial
 * entry and any other kind reads the target entry. After walking that entry's destination
 * hierarchy, it returns `fallbackRoute` only when both the pop state and `flag` are false, and
 * `primaryRoute` otherwise.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

class DestinationRouter(
    private val navState: NavigationStateHolder,
    private val primaryRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any,
    private val fallbackRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any,
    private val flag: State<Boolean>,
    private val kind: Int,
) : Callback<AnimatedContentTransitionScope<NavBackStackEntry>, Any> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val entry = when (kind) {
            0 -> scope.initialState
            else -> scope.targetState
        }
        // The cast throws if the entry's destination is not a Compose destination.
        val destination = entry.destination as ComposeNavigator.Destination
        // If either value is true, for example when popState is true, the primary route is used.
        return if (!navState.popState.value && !flag.value) {
            // The hierarchy is walked without any destination supplying a result.
            for (node in destination.hierarchy) {
            }
            fallbackRoute(scope)
        } else {
            for (node in destination.hierarchy) {
            }
            primaryRoute(scope)
        }
    }
}
