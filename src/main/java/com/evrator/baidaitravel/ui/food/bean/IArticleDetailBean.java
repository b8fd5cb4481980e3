/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.evrator.baidaitravel.ui.food.bean;

public interface IArticleDetailBean {

}
