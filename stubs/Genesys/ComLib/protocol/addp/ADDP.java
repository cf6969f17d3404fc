// Stand-in for the proprietary transport library: connection-loss detection by polling a silent peer.
package Genesys.ComLib.protocol.addp;

import Genesys.ComLib.protocol.Protocol;

public class ADDP extends Protocol {
    /** Silence, in milliseconds, after which the peer is polled; 0 turns polling off. */
    public final long timeout;

    public ADDP() {
        this(0);
    }

    public ADDP(long timeout) {
        this.timeout = timeout;
    }
}
