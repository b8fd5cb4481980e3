/*
 * Declares the app's custom permission names as string constants under a nested permission class.
 */
package com.evrator.baidaitravel;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.easemob.chatuidemo.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.evrator.baidaitravel.permission.JPUSH_MESSAGE";
    }
}
