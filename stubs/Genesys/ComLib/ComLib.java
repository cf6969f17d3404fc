// Stand-in for the proprietary transport library: the logger factory.
package Genesys.ComLib;

import Genesys.ComLib.log.LibLogger;

public class ComLib {
    public static LibLogger createLogger(Class<?> cls) {
        return new LibLogger(cls.getName());
    }
}
