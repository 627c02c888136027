package com.selriro.stepapp.vo;

/**
 * Status of a resource: success, error or loading.
 * */
public enum Status {
     /**
      * Reordering these constants changes ordinal() and compareTo() results.
      */
     SUCCESS,ERROR,LOADING
}
