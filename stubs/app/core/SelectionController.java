package app.core;

/** Stands in for Compose's TextFieldSelectionManager, as the key handler passes it on. */
public class SelectionController {
}
