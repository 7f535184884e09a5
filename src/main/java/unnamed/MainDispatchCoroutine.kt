/*
 * Each invocation yields SuspendStage.Main once to the given scope and then returns.
 */
package unnamed

class MainDispatchCoroutine {
    suspend operator fun invoke(scope: YieldScope) {
        scope.yieldValue(SuspendStage.Main)
    }
}
