/*
 * Prepares the host and reads its selection and text target. When both exist and the selection is
 * non-empty and not collapsed, it runs a TextTargetTask in the target's context. Each return path
 * sets host.done.
 */
package unnamed

class SessionStartCoroutine(val host: TextCopier) {
    suspend operator fun invoke() {
        host.prepare()
        val leased = host.selection() ?: run {
            host.done = true
            return
        }
        val serial = leased.first
        val kinds = leased.second.packed
        val target = host.textTarget ?: run {
            host.done = true
            return
        }
        if (!serial.isEmpty()) {
            if (!SelectionRange.isCollapsed(kinds)) {
                val request = TextTargetRequest(kinds, null, target, serial)
                withRawContext(target.context, TextTargetTask(target, request, null))
            }
        }
        host.done = true
    }
}
