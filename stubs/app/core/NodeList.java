package app.core;

import java.util.ArrayList;

/** Stands in for androidx.collection's MutableObjectList. */
public final class NodeList extends ArrayList<Object> {
}
