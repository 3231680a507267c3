/*
 * Holds one AtomicInteger counter, starting at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {

    public final AtomicInteger counter = new AtomicInteger(0);

    public SequenceCounter() {
    }
}
