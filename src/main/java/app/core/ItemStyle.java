package app.core;

/** The look of a row's cards, handed to ListItemViews (the stand-in draws none). */
public interface ItemStyle {
}
