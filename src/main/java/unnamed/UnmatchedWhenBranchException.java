package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value matches none of the cases a switch over it knows. */
public final class UnmatchedWhenBranchException extends NoWhenBranchMatchedException {
}
