/*
 * Declares one method that returns an Iterator over the source's elements.
 */
package app.core;

import java.util.Iterator;

public interface SequenceSource {
    Iterator iterator();
}
