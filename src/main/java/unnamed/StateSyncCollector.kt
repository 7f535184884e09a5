/*
 * Reads the Main and then the Final pointer pass each round, and stops after the round in which
 * any checked stop condition holds. When main.c is 2, it also sets isWebViewShown. After each read
 * it either moves currentPattern and selectedPattern to a pressed change, or re-finds the selected
 * change that matches currentPattern.
 */
package unnamed

/**
 * Reads main and final passes until finished, tracking the current pressed change and the matching selected one.
 */
internal class StateSyncCollector(
    private val isWebViewShown: SharedBooleanRef,
    private val currentPattern: CapturedObjectRef<PointerEventChange>,
    private val selectedPattern: CapturedObjectRef<PointerEventChange?>
) {
    suspend operator fun invoke(scope: vf3) {
        var stay = false

        while (!stay) {
            val main = scope.c(fb2.Main)
            if (main.a.all { eb2.h(it) }) stay = true
            if (main.a.any { it.c() || eb2.p(it, scope.Z.s0, scope.e()) }) stay = true
            if (main.c == 2) {
                isWebViewShown.V = true
                stay = true
            }

            val final = scope.c(fb2.Final)
            if (final.a.any { it.c() }) stay = true

            if (PointerUpChecks.g(main, currentPattern.W.a)) {
                // Returns at once if no main change has d set, leaving both refs unchanged.
                val pattern = main.a.firstOrNull { it.d } ?: return
                currentPattern.W = pattern
                selectedPattern.W = pattern
            } else {
                // Becomes null when no change in this pass matches currentPattern.
                selectedPattern.W = main.a.firstOrNull { mb2.e(it.a, currentPattern.W.a) }
            }
        }
    }
}
