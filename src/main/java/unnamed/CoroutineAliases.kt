package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

// Names the Kotlin code uses for kotlinx types; the real types do the work.

/** A flow collector: emit sends a value downstream. */
typealias ValueCollector = FlowCollector<Any?>

/** The sharing policy (SharingStarted) that turns subscriber counts into sharing commands. */
typealias ca3 = SharingStarted

/** A flow whose values are forwarded into a channel. */
typealias Emitter = Flow<Any?>

/** The producer side of a produce { } coroutine: sends go to the channel it feeds. */
typealias ChannelProducer = ProducerScope<Any?>

/** The producer side of a produce { } coroutine that a reader loop sends into. */
typealias ElementProducer = ProducerScope<Any?>

/** A channel that only signals that something changed; each element is one signal. */
typealias SignalChannel = ReceiveChannel<Any?>

/** A sequence builder's scope: yield hands the next element to the iterating side. */
typealias Collector = SequenceScope<Any?>

/** Iterates the signals of channel: hasNext suspends until one arrives (false once it is closed). */
fun SignalChannelIterator(channel: SignalChannel): ChannelIterator<Any?> = channel.iterator()
