/*
 * Continuation for repository.getSeries. On resume it stores the result, sets the high bit of
 * label to mark itself as resumed, and re-enters getSeries(0, this).
 */
package app.core;

public final class SuspendContinuation extends SuspendCallback {
    public Object result;
    public int label;
    public final CatalogueRepository repository;

    public SuspendContinuation(CatalogueRepository repository, SuspendCallback continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.getSeries(0, this);
    }
}
