package app.core;

/** ComposableLambdaImpl under the name most screens construct it by (the same class). */
public class Alignment2 extends ComposableLambdaImpl {
    public Alignment2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
