/*
 * Growable list stored in a plain object array: the first size slots hold the elements and the
 * slots beyond them are spare capacity. Every mutator calls checkMutable first, validates indices
 * where it takes one, and increments modCount after changing the list. When the array is full,
 * capacity grows to n*3/2+1. withCapacity returns a separate list over a resized copy of the
 * array.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList
extends AbstractMutableList
implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * Shared empty instance; the static block clears isMutable right after it is built, marking it
     * as not mutable.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

    static {
        EMPTY.isMutable = false;
    }

    public ArrayBackedList(int n, Object[] objectArray) {
        this.elements = objectArray;
        this.size = n;
    }

    @Override
    public final boolean add(Object t) {
        this.checkMutable();
        int n = this.size;
        Object[] objectArray = this.elements;
        if (n == objectArray.length) {
            // Grow by half plus one: capacity 0 becomes 1, 4 becomes 7 and 10 becomes 16, so the
            // +1 is what lets an empty array grow at all.
            this.elements = Arrays.copyOf(objectArray, n * 3 / 2 + 1);
        }
        this.elements[this.size++] = t;
        this.modCount++;
        return true;
    }

    @Override
    public final CapacityList withCapacity(int n) {
        // A capacity below size would drop live elements; a capacity equal to size is allowed. The
        // new list gets its own array copy, so later writes to one list's array do not reach the
        // other's.
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] objectArray = Arrays.copyOf(this.elements, n);
        return new ArrayBackedList(this.size, objectArray);
    }

    public final void checkIndex(int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(StringHelpers.joinBuilder(n, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final Object get(int n) {
        this.checkIndex(n);
        return this.elements[n];
    }

    @Override
    public final Object remove(int n) {
        this.checkMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        int n2 = this.size;
        // Shift the tail left by one over the removed slot; removing the last element needs no
        // copy.
        if (n < n2 - 1) {
            System.arraycopy(objectArray, n + 1, objectArray, n, n2 - n - 1);
        }
        --this.size;
        ++this.modCount;
        return object;
    }

    @Override
    public final Object set(int n, Object t) {
        this.checkMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        objectArray[n] = t;
        this.modCount++;
        return object;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int n, Object t) {
        Object[] objectArray;
        this.checkMutable();
        // Unlike checkIndex, an index equal to size is accepted here and means append.
        if (n < 0 || n > this.size) {
            throw new IndexOutOfBoundsException(StringHelpers.joinBuilder(n, "Index:", ", Size:").append(this.size).toString());
        }
        int n4 = this.size;
        Object[] objectArray2 = this.elements;
        // Room left: shift [n, size) right by one in place, which frees slot n.
        if (n4 < objectArray2.length) {
            System.arraycopy(objectArray2, n, objectArray2, n + 1, n4 - n);
        } else {
            // Full: allocate the grown array and copy around the gap. For example, size 4
            // inserting at 1 gives length 7, with old element 0 at 0 and old elements 1..3 at
            // 2..4.
            objectArray2 = new Object[n4 * 3 / 2 + 1];
            objectArray = this.elements;
            System.arraycopy(objectArray, 0, objectArray2, 0, n);
            objectArray = this.elements;
            System.arraycopy(objectArray, n, objectArray2, n + 1, this.size - n);
            this.elements = objectArray2;
        }
        this.elements[n] = t;
        ++this.size;
        ++this.modCount;
    }
}
