package androidx.compose.runtime

/** Stands in for Compose's State: a value read where it is needed (see app.core.SnapshotMutableState). */
interface State<out T> {
    val value: T
}
