/*
 * Names four run phases in declaration order: idle, starting, running and stopping.
 */
package ViewModel;

public enum RunState {
    IDLE,
    STARTING,
    RUNNING,
    STOPPING
}
