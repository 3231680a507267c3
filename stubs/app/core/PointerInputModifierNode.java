package app.core;

/** Stands in for Compose's PointerInputModifierNode: receives pointer events pass by pass. */
public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);

    void onCancel();
}
