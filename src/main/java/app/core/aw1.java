package app.core;

import java.util.ArrayList;

/** Kotlin's list builder under its short name. */
public final class aw1 extends ArrayList<Object> {
}
