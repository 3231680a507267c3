package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under the name the code throws. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
