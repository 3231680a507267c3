package app.core;

/** Placeholder: the state slot of ComposableBlock's first constructor; a later screen issue gives its members. */
public class SavedStateOwner {
}
