// Stand-in for the proprietary transport library: a message to be packed.
package Genesys.ComLib;

import Genesys.ComLib.Pack.PackedMsgLib;

public class PackedMsg extends PackedMsgLib {
    public PackedMsg(int msgId) {
        super(msgId);
    }

    public PackedMsg(PackedMsgLib pml) {
        super(pml);
    }
}
