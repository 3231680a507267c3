package app.core;

/** A grid item's key: its kind and id, so a movie and a series with one id stay apart. */
public final class ItemKeyFactory implements Callback {
    public ItemKeyFactory(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return item.getClass().getSimpleName() + ":" + ((ContentItem) item).getId();
    }
}
