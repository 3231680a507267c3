package app.core

import kotlinx.coroutines.channels.ChannelIterator

/** The iterator of a [Suspender]'s channel. */
class ChannelElementIterator(suspender: Suspender) : ChannelIterator<Any?> by suspender.channel.iterator()
