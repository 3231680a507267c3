package app.core;

import android.view.KeyEvent;

/** The content box's key handler: Back inside the screen moves focus to the sidebar (its requester). */
public final class KeyLambda implements Callback<Object, Object> {
    private final FocusHolder owner;
    private final ModifierSource sidebar;

    public KeyLambda(int kind, FocusHolder owner, ModifierSource sidebar) {
        this.owner = owner;
        this.sidebar = sidebar;
    }

    @Override
    public Object invoke(Object holder) {
        KeyEvent event = ((KeyEventHolder) holder).keyEvent;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || owner.sidebarFocused) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ModifierSource.request(sidebar);
        }
        return true;
    }
}
