// Stand-in for IWeiboHandler of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: receives the Weibo client's answers.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
