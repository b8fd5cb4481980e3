package com.evrator.baidaitravel.config;

/**
 * 接口地址配置. The server address comes from the system property evrator.server and defaults to
 * this machine.
 */
public interface IApiConfig {
    /** 旧接口(*.htm) */
    String BASE_URL = System.getProperty("evrator.server", "http://127.0.0.1:8080") + "/api/";
    /** v4 接口 */
    String BASE_URL_NEW_VERISON = System.getProperty("evrator.server", "http://127.0.0.1:8080") + "/v4/";
}
