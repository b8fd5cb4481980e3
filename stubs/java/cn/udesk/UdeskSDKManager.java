// Stand-in for UdeskSDKManager of the Udesk chat SDK (cn.udesk), which no registry serves. The
// chat service can't be had here: the user's info is kept, and opening a chat says that it is not
// available.
package cn.udesk;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private final Map<String, String> mUserInfo = new HashMap<>();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfo(Context context, String sdkToken, Map<String, String> info) {
        mUserInfo.clear();
        mUserInfo.putAll(info);
    }

    public void lanuchChatByGroupId(Context context, String groupId) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
