/*
 * Interface of two callbacks, each receiving an int position.
 */
package app.resources;

public interface Callback2 {
    void onSelect(int pos);

    void onRelease(int pos);
}
