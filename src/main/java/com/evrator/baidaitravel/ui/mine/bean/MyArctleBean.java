/*
 * An empty interface that declares no methods, constants or nested types.
 */
package com.evrator.baidaitravel.ui.mine.bean;

public interface MyArctleBean {
}
