package app.core;

/** {@link UnexpectedBranchException} under the name the icon code uses. */
public final class UnmatchedBranchException extends UnexpectedBranchException {
}
