// Stand-in for the proprietary transport library: a plain TCP socket.
package Genesys.ComLib;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class CLSocket extends Socket {
    public CLSocket(InetAddress host, int port) throws IOException {
        super(host, port);
    }
}
