// Stand-in for InitListener of the 7moor chat SDK (com.moor.imkf), which no registry serves:
// told whether the chat service started.
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
