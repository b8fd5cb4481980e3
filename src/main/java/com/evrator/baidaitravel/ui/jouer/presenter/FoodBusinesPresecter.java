/*
 * Declares one loadData call taking a token, ship id, product type and coordinates.
 */
package com.evrator.baidaitravel.ui.jouer.presenter;

public interface FoodBusinesPresecter {
 void loadData(String token, int ship_id, String product_type,String longitudeStr,String latitudeStr);
}
