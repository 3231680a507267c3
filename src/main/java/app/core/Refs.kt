package app.core

/** Kotlin's Ref.LongRef under the name the polling code uses. */
typealias Cursor = kotlin.jvm.internal.Ref.LongRef

/** Kotlin's Ref.BooleanRef under the name the polling code uses. */
typealias Flag = kotlin.jvm.internal.Ref.BooleanRef
