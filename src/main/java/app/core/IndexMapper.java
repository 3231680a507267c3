/*
 * Converts an int index to a position, and a position back to an index.
 */
package app.core;

public interface IndexMapper {

    int toPosition(int index);

    int fromPosition(int position);
}
