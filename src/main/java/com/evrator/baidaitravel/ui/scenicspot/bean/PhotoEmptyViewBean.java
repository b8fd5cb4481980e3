/*
 * Adds nothing to PhotoViewBean; it only forwards the path to its constructor.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

public class PhotoEmptyViewBean extends PhotoViewBean {

    public PhotoEmptyViewBean(String path) {
        super(path);
    }
}
