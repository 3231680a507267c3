package app.core;

/** ComposeNavigator as the transition spec reads it: whether the current change is a pop. */
public class NavigatorState extends EntryHost {
    public final SnapshotMutableState isPopping = new SnapshotMutableState(false);
}
