// Stand-in for the proprietary transport library: the type of a message receiver.
package Genesys.ComLib.Pack;

public interface DispatchHandler {
}
