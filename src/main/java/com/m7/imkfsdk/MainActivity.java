/*
 * Opens a customer-service chat through the IMChatManager SDK. On API 23 and above, onCreate
 * requests READ_PHONE_STATE if it is missing, and init runs once permission is available and a
 * data connection exists. init reads the static MobileApplication.isKFSDK flag. If the SDK is
 * already initialized it fetches the peer list directly; otherwise startKFService initializes the
 * SDK on a background thread and fetches peers on success. getPeers shows a PeerDialog when there
 * are several peers, or opens ChatActivity with the single peer's id or an empty id and then
 * closes.
 */
package com.m7.imkfsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.chat.LoadingFragmentDialog;
import com.m7.imkfsdk.chat.PeerDialog;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.utils.NetUtils;

import java.io.Serializable;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Shown while init works and dismissed on both the initialized and the not-yet-initialized
     * paths.
     */
    private LoadingFragmentDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf_activity_main);
        loadingDialog = new LoadingFragmentDialog();
        // Below API 23 permissions are granted at install time, so init runs directly.
        if (Build.VERSION.SDK_INT < 23) {
            init();
        } else {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                init();
            } else {
                // onRequestPermissionsResult matches the literal 0x1111, so this value and that
                // case must change together.
                final int REQUEST_CODE = 0x1111;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
            }
        }
    }

    private void init() {
        boolean hasDataConnection = NetUtils.hasDataConnection(this);
        // Without a data connection the method toasts and returns; no dialog is shown and the
        // activity stays open.
        if (!hasDataConnection) {
            Toast.makeText(this, "当前没有网络连接", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.show(getFragmentManager(), "");
        boolean isSDK = MobileApplication.isKFSDK;
        // If the SDK is already initialized, the dialog is shown and dismissed at once before
        // peers are fetched.
        if (isSDK) {
            loadingDialog.dismiss();
            getPeers();
        } else {
            startKFService();
        }
    }

    /**
     * 获取技能组
     */
    private void getPeers() {
        IMChatManager.getInstance().getPeers(new GetPeersListener() {
            @Override
            public void onSuccess(List<Peer> peers) {
                System.out.println("获取技能组成功");
                //此处应判断有多个技能组或一个技能组(没有技能组)的情况
                if (peers.size() > 1) {
                    PeerDialog peerDialog = new PeerDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Peers", (Serializable) peers);
                    bundle.putString("type", "init");
                    peerDialog.setArguments(bundle);
                    peerDialog.show(getFragmentManager(), "");
                } else if (peers.size() == 1) {
                    startChatActivity(peers.get(0).getId());
                    finish();
                } else {
                    startChatActivity("");
                    finish();
                }

            }

            @Override
            public void onFailed() {
                // A failed peer fetch closes the page without any message to the user.
                System.out.println("获取技能组失败了");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void startKFService() {
        // The SDK init call runs on a separate thread. The listener is registered before init is
        // called so that its success or failure callback is not missed.
        new Thread() {
            @Override
            public void run() {
                IMChatManager.getInstance().setOnInitListener(new InitListener() {

                    @Override
                    public void oninitSuccess() {
                        // Setting the flag makes later launches skip initialization and go
                        // straight to getPeers.
                        MobileApplication.isKFSDK = true;
                        loadingDialog.dismiss();
                        getPeers();
                        Log.d("MobileApplication", "sdk初始化成功");
                    }

                    @Override
                    public void onInitFailed() {
                        MobileApplication.isKFSDK = false;
                        loadingDialog.dismiss();
                        Toast.makeText(MainActivity.this, "客服初始化失败", Toast.LENGTH_SHORT).show();
                        finish();
                        Log.d("MobileApplication", "sdk初始化失败, 请填写正确的accessid");

                    }
                });
                //企业 accessId
                String accessId = "YOUR_ACCESS_ID";
                // The user name and id come from the launching intent's "name" and "id" extras,
                // and the "action" string is passed as is.
                IMChatManager.getInstance().init(MainActivity.this, "action", accessId, getIntent().getStringExtra("name"), getIntent().getStringExtra("id"));
            }
        }.start();
    }

    private void startChatActivity(String peerId) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The peer id goes in the "PeerId" extra; it is an empty string when no peers exist.
        intent.putExtra("PeerId", peerId);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0x1111:
                // If permission is denied or the result array is empty, init never runs and the
                // activity stays on its layout.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init();
                }
                break;
            default:
                break;
        }
    }
}
