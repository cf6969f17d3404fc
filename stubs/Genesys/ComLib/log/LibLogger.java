// Stand-in for the proprietary transport library: a logger handed on to java.util.logging.
package Genesys.ComLib.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LibLogger {
    private final Logger logger;

    public LibLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public void debug(Object message) {
        logger.fine(String.valueOf(message));
    }

    public void debug(Object message, Throwable t) {
        logger.log(Level.FINE, String.valueOf(message), t);
    }

    public void error(Object message) {
        logger.severe(String.valueOf(message));
    }

    public void error(Object message, Throwable t) {
        logger.log(Level.SEVERE, String.valueOf(message), t);
    }
}
