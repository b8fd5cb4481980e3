/*
 * Declares one detail load keyed by token, product id and type.
 */
package com.evrator.baidaitravel.ui.food.presenter;

public interface FoodBusinesPresecter {
    void loadData( String token, int productId, String productType);

}
