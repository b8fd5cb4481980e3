package com.evrator.baidaitravel.widget;

/**
 * A class that represents a set of callbacks which are called while scroll events occur.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * Called when the ScrollView is scrolling.
     */
    void onInternalScrollChanged(int l,int a ,int b,int c);

}
