// Stand-in for the proprietary transport library: a thread that reads framed messages from a socket.
// It answers ADDP polls by itself; with ADDP set, a peer silent for the timeout is polled and
// a poll left unanswered for another timeout ends the connection.
package Genesys.ComLib.Pack;

import Genesys.ComLib.protocol.Protocol;
import Genesys.ComLib.protocol.addp.ADDP;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public abstract class ListenThreadExt extends Thread {
    static final int ADDP_POLL = -1;
    static final int ADDP_REPLY = -2;

    protected Socket serverSocket;
    protected DispatchHandler dispatchHandler;
    public volatile boolean stopper = false;

    private Protocol protocol;
    private volatile long addpTimeout = 0;
    private long lastHeard = System.currentTimeMillis();
    private boolean polled = false;

    public ListenThreadExt(Socket serverSocket, DispatchHandler dispatchHandler) {
        this.serverSocket = serverSocket;
        this.dispatchHandler = dispatchHandler;
        setDaemon(true);
    }

    protected abstract void ProcessPacket(PackedMsgLib pm);

    protected void lost() {
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public void reconfig() {
        addpTimeout = protocol instanceof ADDP ? ((ADDP) protocol).timeout : 0;
    }

    public void run() {
        try {
            serverSocket.setSoTimeout(100);
            InputStream in = serverSocket.getInputStream();
            while (!stopper) {
                byte[] head = new byte[4];
                read(in, head, 0);
                byte[] buf = new byte[ByteBuffer.wrap(head).getInt()];
                System.arraycopy(head, 0, buf, 0, 4);
                read(in, buf, 4);
                PackedMsgLib pm = new PackedMsgLib(buf, 0, buf.length);
                if (pm.getMsgId() == ADDP_POLL)
                    new PackedMsgLib(ADDP_REPLY).SendToSocket(serverSocket);
                else if (pm.getMsgId() != ADDP_REPLY)
                    ProcessPacket(pm);
            }
        } catch (IOException e) {
            if (!stopper && !serverSocket.isClosed())
                lost();
        }
    }

    private void read(InputStream in, byte[] buf, int off) throws IOException {
        while (off < buf.length) {
            try {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0)
                    throw new EOFException();
                off += n;
                lastHeard = System.currentTimeMillis();
                polled = false;
            } catch (SocketTimeoutException e) {
                long silence = System.currentTimeMillis() - lastHeard;
                if (stopper || (addpTimeout > 0 && silence >= 2 * addpTimeout))
                    throw new IOException("connection lost");
                if (addpTimeout > 0 && silence >= addpTimeout && !polled) {
                    new PackedMsgLib(ADDP_POLL).SendToSocket(serverSocket);
                    polled = true;
                }
            }
        }
    }
}
