package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException. */
public class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
