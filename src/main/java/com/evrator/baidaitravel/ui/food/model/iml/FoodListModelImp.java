/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

public class FoodListModelImp {
}
