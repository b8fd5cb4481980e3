// Stand-in for GetPeersListener of the 7moor chat SDK (com.moor.imkf), which no registry serves:
// receives the service's skill groups.
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
