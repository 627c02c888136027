/*
 * Callback contract with two no-argument void methods, onOpen and onClose.
 */
package app.callbacks;

public interface ActionCallback {

    public void onOpen();

    public void onClose();
}
