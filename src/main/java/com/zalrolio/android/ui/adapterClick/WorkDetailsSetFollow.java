/*
 * Declares a class with no fields, methods or nested types.
 */
package com.zalrolio.android.ui.adapterClick;

public class WorkDetailsSetFollow {
}
