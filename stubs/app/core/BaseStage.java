package app.core;

/** Stands in for Compose's changelist Operation: one recorded change, run against the slots it edits. */
public abstract class BaseStage {
    public final int ints;
    public final int objects;

    public BaseStage(int ints, int objects, int defaultsMask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void run(GlobalContext arguments, TextSink applier, HmWriter slots, LayoutToken rememberManager);
}
