/*
 * Declares no methods, so implementing it adds no behavior or obligations.
 */
package com.evrator.baidaitravel.ui.community.bean;

public interface ICommunityBean{
}
