/*
 * Abstract base that obliges every subclass to supply a descriptor string and a title.
 */
package com.selriro.stepapp.model;

public abstract class BaseDataDTO {
    public abstract String getDescriptor();

    public abstract String getTitle();
}
