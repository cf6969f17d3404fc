// Stand-in for the proprietary transport library: a connection protocol made from options.
package Genesys.ComLib.protocol;

import Genesys.ComLib.XKV.XKVList;
import Genesys.ComLib.protocol.addp.ADDP;

public class Protocol {
    /** 'protocol' = 'addp' with 'addp-timeout' in seconds gives ADDP; anything else gives none. */
    public static Protocol createFromXKVList(XKVList opt) {
        if (!"addp".equalsIgnoreCase(opt.getStringValue("protocol")))
            return null;
        return new ADDP((long) (Double.parseDouble(opt.getStringValue("addp-timeout")) * 1000));
    }
}
