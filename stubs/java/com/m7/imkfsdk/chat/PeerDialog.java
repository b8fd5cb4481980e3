// Stand-in for PeerDialog of the 7moor chat demo module (com.m7.imkfsdk), which no registry
// serves: lists the skill groups passed as "Peers" and opens the chat with the one picked.
package com.m7.imkfsdk.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public class PeerDialog extends DialogFragment {

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<Peer> peers = (List<Peer>) getArguments().getSerializable("Peers");
        String[] names = new String[peers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = peers.get(i).getId();
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("PeerId", peers.get(which).getId());
                        startActivity(intent);
                        getActivity().finish();
                    }
                })
                .create();
    }
}
