package androidx.navigation

/** Stands in for androidx.navigation's NavDestination: a route inside its parent graph. */
open class NavDestination(val route: String?) {
    var parent: NavDestination? = null

    companion object {
        /** This destination and its parents, innermost first. */
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}
