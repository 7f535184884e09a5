/*
 * Suspending wrappers on UdpConnection: one awaits flowCollector, the other calls
 * disconnect(true).
 */
package unnamed

  suspend fun UdpConnection.waitFlow() {
    flowCollector.await()
  }

  suspend fun UdpConnection.waitConnect() = disconnect(true)
