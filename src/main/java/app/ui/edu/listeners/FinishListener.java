/*
 * Single-method callback: implementers receive onFinished, which takes no arguments and returns
 * nothing.
 */
package app.ui.edu.listeners;

public interface FinishListener {
    void onFinished();
}
