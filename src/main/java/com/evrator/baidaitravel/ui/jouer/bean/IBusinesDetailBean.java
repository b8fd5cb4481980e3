/*
 * Declares no methods; BusinesDetailTitleView's list is typed by it and picks delegates with
 * instanceof.
 */
package com.evrator.baidaitravel.ui.jouer.bean;

public interface IBusinesDetailBean {
//这是商家详情RecylerView的顶层接口继承他 这样做就是方便判断
}
