package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value reaches a branch that none of the known cases covers. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
