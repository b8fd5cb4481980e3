/*
 * Declares no methods; implementing it only adds a type.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

public interface ISceneryBean {

}
