package com.ellefen.gelvhouse.customview;

/**
 * Receives the scroll position of an ObservableScrollView (the detail screens fade their header
 * with it).
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
