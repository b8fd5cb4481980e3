// Stand-in for IUiListener of the QQ open SDK (com.tencent.tauth), which no registry serves:
// the answer of a QQ sign-in, user-info or share call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
