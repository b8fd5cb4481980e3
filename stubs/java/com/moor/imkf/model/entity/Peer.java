// Stand-in for Peer of the 7moor chat SDK (com.moor.imkf), which no registry serves: one skill
// group of the chat service.
package com.moor.imkf.model.entity;

import java.io.Serializable;

public class Peer implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
