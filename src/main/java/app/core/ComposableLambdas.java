/*
 * Keeps one lambda object per call site across recompositions, inside a group keyed by key.
 */
package app.core;

/** Compose's rememberComposableLambda: the composable lambda remembered at this place, its block kept current. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, ComposerImpl composer) {
        composer.startGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        // On first composition the slot holds the Empty marker, so the lambda is created and
        // stored; later passes reuse it and swap in the new block.
        if (remembered == ComposerEmpty.Empty) {
            lambda = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) remembered;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }
}
