package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow

/**
 * What ChannelJob's count poll (its case 1) works on: the settings it follows (the count server's
 * host and switch, and the general count switch) and the place the fetched count goes.
 */
class CountPoll(val settings: StateFlow<Settings>, val count: AtomicReference<Int?>) {
    class Settings(val server: Server, val general: General)

    class Server(val host: String, val enabled: Boolean)

    class General(val countEnabled: Boolean)
}
