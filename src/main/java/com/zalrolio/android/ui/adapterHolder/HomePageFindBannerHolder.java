/*
 * Declares a public class with no fields, methods or supertype.
 */
package com.zalrolio.android.ui.adapterHolder;

public class HomePageFindBannerHolder {
}
