package app.core;

/** Stands in for Compose's PointerIconService: where the pointer icon is shown. */
public interface PointerIconService {
}
