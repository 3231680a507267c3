package app.core;

/** Stands in for Compose's DisposableEffectResult: dispose() runs as run(). */
public interface EffectDisposer extends Runnable {
}
