// A stand-in for the ChipCloud library (com.adroitandroid.chipcloud), not the real one: told which
// chip of a ChipCloud the user picked or unpicked, by its index.
package com.adroitandroid.chipcloud;

public interface ChipListener {
    void chipSelected(int index);

    void chipDeselected(int index);
}
