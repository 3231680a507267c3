/*
 * Edit command that deletes a number of code points before the selection start and after the
 * selection end of an EditBuffer. A surrogate pair counts as one code point, so a pair is never
 * split. Requests that run past either end of the text are clamped, and equality and hashing
 * depend only on the two lengths.
 */
package app.core;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {

    /**
     * Both lengths are in code points, not chars, and both must be non-negative.
     */
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths are reported through Preconditions.fail, after both fields have already
        // been assigned.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    public final void applyTo(EditBuffer buffer) {
        // Count chars before the cursor, treating a surrogate pair as one code point
        int size1 = 0;
        // Example: start 5, chars 3 and 4 form a surrogate pair, lengthBeforeCursor 1. next is 1,
        // charAt(3) is high and charAt(4) is low, so size1 becomes 2 and both chars are deleted
        // together.
        for (int i = 0; i < lengthBeforeCursor; i++) {
            int next = size1 + 1;
            int end1 = buffer.start;
            // When fewer chars remain before start than requested, size1 becomes start itself,
            // which takes the whole prefix.
            if (end1 <= next) {
                size1 = end1;
                break;
            }

            char ch1 = buffer.charAt(end1 - next - 1);
            char ch2 = buffer.charAt(buffer.start - next);

            if (Character.isHighSurrogate(ch1) && Character.isLowSurrogate(ch2)) {
                size1 += 2;
            } else {
                size1 = next;
            }
        }

        // Count chars after the cursor the same way
        int size2 = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int size = size2 + 1;
            int count = buffer.end;
            TextStore text = (TextStore) buffer.text;

            // Stops at the end of the text and takes every char from end onward.
            if (count + size >= text.length()) {
                size2 = text.length() - buffer.end;
                break;
            }
            char charBefore = buffer.charAt(buffer.end + size - 1);
            char charAfter = buffer.charAt(buffer.end + size);

            if (Character.isHighSurrogate(charBefore) && Character.isLowSurrogate(charAfter)) {
                size2 += 2;
            } else {
                size2 = size;
            }
        }

        // The after range is deleted first, and buffer.start is read only afterwards, so the second
        // delete, before the selection start, uses the updated value.
        int start1 = buffer.end;
        buffer.delete(start1, size2 + start1);
        int end1 = buffer.start;
        buffer.delete(end1 - size1, end1);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }

        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) other;
        return (this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor)
                && (this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor);
    }

    /**
     * For example, lengths 2 and 3 hash to 2 * 31 + 3 = 65.
     */
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        builder.append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        builder.append(this.lengthAfterCursor);
        builder.append(')');
        return builder.toString();
    }
}
