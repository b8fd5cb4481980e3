package com.evrator.baidaitravel.dao;

/**
 * 地址的描述信息
 */
public interface  AddressBean
{
}
