// Stand-in for the proprietary transport library: only the type is used.
package Genesys.TLib;

public class ReconnectTimer {
}
