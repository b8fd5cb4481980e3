/*
 * Plain holder for a single package-private boolean that starts as true.
 */
package com.evrator.baidaitravel.ui.main.home.bean;

public class ChooseDestinationBeanBack {
    //判断用户是否点击过item,默认为点击过
    boolean flag = true;
}
