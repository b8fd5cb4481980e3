package com.evrator.baidaitravel.utils.net;

/**
 * <p/> 百代网络响应码
 */
public interface EvraTorHttpResponseCode {
    
    /**百代网络响应码：成功*/
    int EVRATOR_CODE_SUCCESS = 200;
    
    /**百代网络响应码：token 无效*/
    int EVRATOR_CODE_TOKEN_INVALID = 401;
    
    /**百代网络响应码：403*/
    int EVRATOR_CODE_403 = 403;
}
