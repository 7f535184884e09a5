/*
 * Forwards its arguments unchanged to runGestures in the same FlowScope.
 */
package unnamed

internal suspend fun FlowScope.startChild(scope: TaskScope, client: Handler2, oldWay: ComposableFunction, popExecutor: Callback0) {
    runGestures(scope, client, oldWay, popExecutor)
}
