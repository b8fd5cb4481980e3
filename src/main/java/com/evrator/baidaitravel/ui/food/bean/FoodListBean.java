/*
 * Declares FoodListBean as an empty class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.food.bean;

public class FoodListBean {
}
