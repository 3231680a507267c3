package app.core;

/** Thrown when a when-branch that cannot happen happens (Kotlin's NoWhenBranchMatchedException). */
public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
