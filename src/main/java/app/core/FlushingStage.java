/*
 * A stage whose run emits a text style into the sink through the HmWriter, with 0 as the last
 * argument, and then flushes that writer; DEFAULT is a shared instance.
 */
package app.core;

public final class FlushingStage extends BaseStage {
    public static final FlushingStage DEFAULT = new FlushingStage(0, 0, 3);

    @Override // app.core.BaseStage
    public final void run(GlobalContext globalContext, TextSink textSink, HmWriter hmWriter, LayoutToken layoutToken) {
        TextStyleFactory.emit(hmWriter, textSink, 0);
        hmWriter.flush();
    }

    public FlushingStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
