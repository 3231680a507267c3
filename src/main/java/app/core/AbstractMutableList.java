package app.core;

import java.util.AbstractList;

/** protobuf's AbstractProtobufList: a list that refuses changes once isMutable is cleared. */
public abstract class AbstractMutableList extends AbstractList implements CapacityList {
    public boolean isMutable = true;

    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
