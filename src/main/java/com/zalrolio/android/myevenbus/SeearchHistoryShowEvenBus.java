/*
 * Immutable event that holds one message string; getInstance returns a new object on each call
 * through the private constructor.
 */
package com.zalrolio.android.myevenbus;

//搜索历史记录点击

public class SeearchHistoryShowEvenBus {
    public final String message;


    public static SeearchHistoryShowEvenBus getInstance(String message) {
        return new SeearchHistoryShowEvenBus(message);
    }

    private SeearchHistoryShowEvenBus(String message) {
        this.message = message;
    }
}
