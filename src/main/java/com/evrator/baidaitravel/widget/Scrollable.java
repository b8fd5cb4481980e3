/*
 * Lets a view accept an ObservableScrollViewCallbacks listener through one deprecated setter.
 */
package com.evrator.baidaitravel.widget;

public interface Scrollable {

    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

}
