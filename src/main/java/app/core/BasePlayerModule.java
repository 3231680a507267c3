/*
 * Abstract base that adds no members of its own to ComposeRuntimeUtil.
 */
package app.core;

public abstract class BasePlayerModule extends ComposeRuntimeUtil {}
