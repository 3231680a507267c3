/*
 * Resumption state for PageLoader.loadPage: invokeSuspend stores the resumed result in payload,
 * sets the top bit of bits, and calls loadPage again with 0 and itself.
 */
package app.core;

public final class PagingState extends SuspendCallback {

    public PageLoader current;

    public long position;

    public Object payload;

    public int bits;

    public final PageLoader loader;

    public PagingState(PageLoader pageLoader, SuspendCallback continuation) {
        super(continuation);
        this.loader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.loader.loadPage(0L, this);
    }
}
