package com.evrator.baidaitravel.ui.map.adapter;

/**
 * Adapter type of MapNearMorePopupwindow's second list field; the popup declares that field but
 * never creates or reads it, so the type has no members.
 */
public class MapNearListviewAdapter {
}
