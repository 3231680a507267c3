package app.core;

/** The state slot of ComposableBlock's first constructor, which nothing calls; the code gives it no members. */
public class SavedStateOwner {
}
