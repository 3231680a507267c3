package app.core

// Launches the action for the position, then launches the result once the outcome is known.
internal suspend fun syncRefreshLambda(
    launchScope: ActionScope,
    scope: FocusOwner,
    itemId: RefreshCallback,
    listId: Source,
    action: Position,
) {
    CoroutineBuilders.start(launchScope, null, refreshAction(scope, action, itemId, 3), 3)
    // awaitOutcome suspends before this launch, so the result starts only after the outcome
    // arrives.
    CoroutineBuilders.start(launchScope, null, refreshResult(scope, listId.awaitOutcome(), itemId), 3)
}
