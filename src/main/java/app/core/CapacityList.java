package app.core;

import java.util.List;

/** protobuf's ProtobufList: a mutable copy with room for n elements. */
public interface CapacityList extends List {
    CapacityList withCapacity(int n);
}
