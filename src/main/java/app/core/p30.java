package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException (obfuscated p30). */
public final class p30 extends NoWhenBranchMatchedException {
}
