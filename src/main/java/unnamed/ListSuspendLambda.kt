/*
 * Forwards a pending integer list to the given frame context's invoke.
 */
package unnamed

suspend fun consumeList(pendingList: List<Int>, consumer: FrameContext) {
    consumer.invoke(pendingList)
}
