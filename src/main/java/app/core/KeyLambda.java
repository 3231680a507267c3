package app.core;

import android.view.KeyEvent;
import java.util.List;

/**
 * Kind 4, the content box's key handler: Back inside the screen moves focus to the sidebar (its
 * requester). Kind 8, a row's key for an index: the item's kind and id, made unique by the row's
 * KeyCache.
 */
public final class KeyLambda implements Callback<Object, Object> {
    private final int kind;
    private final FocusHolder owner;
    private final ModifierSource sidebar;
    public final KeyCache cache;
    public final List list;

    public KeyLambda(int kind, FocusHolder owner, ModifierSource sidebar) {
        this.kind = kind;
        this.owner = owner;
        this.sidebar = sidebar;
        this.cache = null;
        this.list = null;
    }

    public KeyLambda(int kind, KeyCache cache, List list) {
        this.kind = kind;
        this.owner = null;
        this.sidebar = null;
        this.cache = cache;
        this.list = list;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 8) {
            return cache.unique(new ItemKeyFactory(0).invoke(list.get((Integer) argument)));
        }
        KeyEvent event = ((KeyEventHolder) argument).keyEvent;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || owner.sidebarFocused) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ModifierSource.request(sidebar);
        }
        return true;
    }
}
