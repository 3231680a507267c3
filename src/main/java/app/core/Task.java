/*
 * Single-method interface for work that runs through execute.
 */
package app.core;

public interface Task {

    public void execute();
}
