package com.evrator.baidaitravel.ui.hotel.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of priceApi/hotelDetail.htm; nothing reads its data.
 */
public class HotelBusinessBean extends BaseBean<Object> {
}
