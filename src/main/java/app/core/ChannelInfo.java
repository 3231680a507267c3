package app.core;

/** A channel entry of a list: its id and name. */
public class ChannelInfo {
    public final Object id;
    public final String name;

    public ChannelInfo(Object id, String name) {
        this.id = id;
        this.name = name;
    }
}
