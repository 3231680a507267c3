package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Formats one map entry as key=value, writing "(this Map)" where the map holds itself. */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final int kind;
    public final ReadOnlyMap map;

    public EntryFormatter(int kind, ReadOnlyMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public CharSequence invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        return text(entry.getKey()) + "=" + text(entry.getValue());
    }

    private String text(Object value) {
        return value == this.map ? "(this Map)" : String.valueOf(value);
    }
}
