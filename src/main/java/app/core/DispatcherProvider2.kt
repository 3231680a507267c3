package app.core

/** [DispatcherProvider] under a second name. */
open class DispatcherProvider2 : DispatcherProvider()
