package com.seldetia.statistics.lib;

import Genesys.ComLib.Pack.DispatchHandler;

/**
 * Implementers must also satisfy DispatchHandler, which this interface extends.
 */
public interface I_Dispatch extends DispatchHandler {

	/** User must override this method to have receive event from server **/
	void DispatchFunction(SEvent statEvent);
};
