package unnamed

/** What a channel offer gives back when the element was not taken (ChannelResult.Failed). */
class SendFailure(@JvmField val cause: Throwable?)
