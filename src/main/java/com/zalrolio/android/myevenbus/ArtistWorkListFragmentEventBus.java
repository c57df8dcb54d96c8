/*
 * Immutable event that carries one flag, isClear; getInstance builds a new object on every call
 * because the constructor is private.
 */
package com.zalrolio.android.myevenbus;

public class ArtistWorkListFragmentEventBus {
    public final boolean isClear;


    public static ArtistWorkListFragmentEventBus getInstance(boolean isClear) {
        return new ArtistWorkListFragmentEventBus(isClear);
    }

    private ArtistWorkListFragmentEventBus(boolean isClear) {
        this.isClear = isClear;
    }
}
