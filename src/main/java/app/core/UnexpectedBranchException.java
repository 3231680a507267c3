package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under a second name the code throws. */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
