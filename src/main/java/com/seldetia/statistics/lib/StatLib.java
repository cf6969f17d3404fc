/*
 * Client side of a statistics-server connection: it opens a TCP socket to a configured host and
 * port, starts a listening thread on it, and encodes each request as a PackedMsg that carries a
 * fresh request ID. Requests need an open connection from SOpenServer or SOpenServerEx, since
 * MessageSentInt writes to the socket those create, unless batch mode is queuing them for one
 * later batch message. Every request kind draws its ID from one synchronized per-instance counter,
 * and the tenant, user-request and time-profile values stored by the SSetNext methods are stamped
 * onto later requests until they are changed. Opening a group-level statistic adds a delta entry
 * keyed by request ID, and SCloseStat removes it. Static helpers translate between numeric codes
 * and names for intervals, categories, subjects, actions and media activities, and classify
 * categories and actions.
 */
package com.seldetia.statistics.lib;

import Genesys.ComLib.CLSocket;
import Genesys.ComLib.ComLib;
import Genesys.ComLib.Config;
import Genesys.ComLib.PackedMsg;
import Genesys.ComLib.TKV.TKVList;
import Genesys.ComLib.XKV.XKVList;
import Genesys.ComLib.log.LibLogger;
import Genesys.ComLib.protocol.Protocol;
import Genesys.ComLib.protocol.addp.ADDP;

import com.seldetia.statistics.util.WeakList;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance keeps its own connection, request counter, sticky request settings, batch queue
 * and delta map. The protocol built by SetADDP and the list of instances are static, so every
 * instance shares them.
 */
public class StatLib {

    /**
     * Holds the last request ID handed out. getNextRequestID pre-increments it, so the first
     * request gets 1, and old-API, new-API, profile and data-stream requests all take their IDs
     * from it.
     */
    private int nextRequestID = 0;					// These variables will be used for setting correct AttrReqID and AttrUserRequestID of messages
    /**
     * Stamped on stat and data-stream opens until it is changed again. Nothing resets it after
     * use, so consecutive requests repeat the same value.
     */
    private int nextUserRequestID = 0;				// Set by SSetNextUserRequestID()
    /**
     * Both stay null until SSetNextTenantProfile runs, and they are passed to AddStringAttrib on
     * every stat request even while null.
     */
    private String nextTenantID = null;							// These variables will be valued in SSetNextTenantProfile()
    private String nextTenantPassword = null;

    private String serverName = null;
    private String serverPort = null;
    private String unixSocketPath = null;
    private String clientName = null;
    private int clientID = 0;

    private boolean isConnected = false;			// Currently unused

    /**
     * Sent in both the register and unregister messages, next to the protocol string below.
     */
    private static int TSTATLIB_INTERNAL_VERSION = 7;
    private static String StatExchangeProtocol = "StatExchangeProtocol 2.0.4";

    // This variables will be used for calculation of ACMReport delta
    Hashtable deltaLists;

    // Time profile name sent with SOpenStat requests for current interval
    private String CurrentTimeProfileSSUseOnly;

    /**
     * Created and started by SOpenServerEx on the new socket. SCloseServerSpecial sets its stopper
     * flag and drops the reference, and SetADDP can reconfigure it only while it is set.
     */
    protected SServerListenThreadExt listenThread;

    /**
     * The target of every unbatched send. It stays null until SOpenServerEx manages to create it.
     */
    private CLSocket socket;

    /** stored Dispacther */
    private I_Dispatch iDispatch;

    /**
     * Weak list of all StatLib objects
     */
    private static StatLibList list = new StatLibList();

    /**
     * Copied into every SEvent this class sends and matched by StatLibList.findObject. It starts
     * at 0, which is enough to make SOpenServer attempt to close a previous connection first.
     */
    int nServer = 0;

    int LastVoidValueCategory = 0;
    int LastVoidValueObject = 0;

    public SServerVersion versionInfo = null;
    public int compatibilityLevel = 0;
    /**
     * Filled by getActionsMaskSize from SDNAction.SDNActionsCount and stays 0 until that method
     * runs.
     */
    public static int SMaxActionsCount;
    public static boolean showNotMatchedCurrentStateEvents = true;

    /**
     * Starts false, so SStartBatchMode refuses with -1 until this is set to true.
     */
    public boolean batchModeSupported = false;
    public boolean batchModeOn = false;
    /**
     * While batch mode is on, this queue holds the raw message buffers under keys msg-1, msg-2 and
     * so on, and it is null outside batch mode. nPendingMessages counts the queued buffers and
     * supplies the next key suffix.
     */
    TKVList pendingMessages = null;
    int nPendingMessages = 0;
    /**
     * When true, SDataStreamSend switches large items from the 2-byte length prefix to the 4-byte
     * one.
     */
    public boolean bigKVListsInDataStreams = false;

    static
    {
        new ADDP(); // make class reachable for class loader
    }

    /**
     * Static, so a protocol set through SetADDP on any instance replaces the one held for all
     * instances.
     */
    static Protocol proto = null;

    private final LibLogger logger = ComLib.createLogger(StatLib.class);

    /**
     * Builds a protocol from opt, adding protocol=addp when that key cannot be read, stores it in
     * the shared static field and pushes it into this instance's listening thread. It returns 0
     * only when a listener exists; otherwise it returns -1, but the static protocol has already
     * been replaced by then.
     */
    public int SetADDP(XKVList opt)
    {
        try
        {
            // The returned value is discarded, so the call only tests whether the key is present,
            // and any exception it throws is treated as a missing key.
            opt.getStringValue("protocol");
        }
        catch(Exception ex)
        {
            logger.debug("SetADDP(): error getting protocol attribute - using 'addp' by default", ex);
            opt.addString("protocol", "addp");
        };

        proto = Protocol.createFromXKVList(opt);

        if( listenThread != null )
        {
            listenThread.setProtocol( proto );
            listenThread.reconfig();
            return 0;
        };

        return -1 ;
    };


    //***************************************************************
    // default constructor
    //***************************************************************
    public StatLib() {
        versionInfo = new SServerVersion();	// We will create object, which will be filled after successfull Open server procedure

        deltaLists = new Hashtable();
		// Registers this instance in the static list so StatLibList.findObject can locate it by
		// nServer; finalize takes it out again.
		list.add(this);
    }

    /**
     * Runs only when the garbage collector finalizes the object, so leaving the list is not tied
     * to SCloseServer or SCloseServerSpecial.
     */
    protected void finalize() {
		list.remove(this);
	}

    //***************************************************************
    // MessageSentInt:
    //***************************************************************
    private int MessageSentInt(PackedMsg smsg) {
        // SStartBatchMode creates the queue before it sets this flag, so the queue exists on the
        // batch path whenever the flag was set through that method.
        if (batchModeOn)              // insert into queue
        {
            byte[] b = smsg.RetrBuf();
            // The pre-increment makes the first key msg-1. After three queued messages
            // nPendingMessages is 3, which is the count SEndBatchMode sends.
            String key = "msg-" + (++nPendingMessages);

            pendingMessages.TKVListAddBinary(key, b);
        } else
        {
            try
            {
                smsg.SendToSocket(socket);
            }
            catch(Exception e)
            {
                logger.error("MessageSentInt(): exception sending message", e);
                return (-1);
            }
        };
        return (0);
    }

    public boolean isBatchModeSupported() { return batchModeSupported; }
    /**
     * Returns -1 when the server does not support batching or when a batch is already open, so an
     * open batch's queue is never replaced. Otherwise it installs an empty queue, turns queuing on
     * and returns 0.
     */
    public int SStartBatchMode() {
        if ((!batchModeSupported) || batchModeOn) return (-1);
        else
        {
            pendingMessages = new TKVList();
            batchModeOn = true;
            return (0);
        }
    }

    /**
     * Wraps every queued buffer in one batch message together with their count, sends it, and then
     * clears the queue whatever the result. If no queue exists because batch mode was never
     * started, it sends nothing and returns 0; a batch that was started but is still empty is sent
     * with a count of 0.
     */
    public int SEndBatchMode()
    {
        int ret;

        // This must be cleared before MessageSentInt below is called. Otherwise the batch message
        // itself would be queued into pendingMessages instead of being written to the socket.
        batchModeOn = false;

        if ( pendingMessages != null )
        {
            PackedMsg smsg = new PackedMsg(SMessage.XM_BATCH_CMDS);
            // add the list of pending messages needed by the server...
            smsg.AddIntAttrib(SServer.XAL_BATCH_COUNT, nPendingMessages);
            try
            {
                smsg.AddKVListAttrib(SServer.XAB_BATCH_CMDS, pendingMessages);
                ret = MessageSentInt(smsg);
            }
            catch(Exception e)
            {
                logger.error("SEndBatchMode(): exception sending message", e);
                ret = -1;
            }
        } else
            ret = 0;

        // Reset even after a failed send, so the queued requests are dropped and the next batch
        // starts again at key msg-1.
        pendingMessages = null; nPendingMessages = 0;

        return (ret);
    }

    /**
     * Returns a new request ID for the suspend message, or -1 on send failure. req_id itself is
     * only carried as the associated request ID.
     */
    public int SSuspendNotification(int req_id)
    {
        return OldRequestHandle(req_id, SMessage.XM_SUSPEND_NOTIFICATION);
    }

    /**
     * Same shape as SSuspendNotification: the caller gets the resume message's own new ID, not
     * req_id.
     */
    public int SResumeNotification(int req_id)
    {
        return OldRequestHandle(req_id, SMessage.XM_RESUME_NOTIFICATION);
    }

    /**
     * Looks up host, port and unix-socket-path in the section named by server in sserver.cfg,
     * which is read relative to the working directory, and hands them to SOpenServerEx. If the
     * file cannot be read it sends a not-connected event and returns -1; a null server returns -1
     * without any event.
     */
    public int SOpenServer(String server,
                           String clientName,
                           int clientID,
                           I_Dispatch DispatchFunction,
                           int propconnection) {
        // Since nServer starts at 0, this attempts an unregister and close of any previous
        // connection before the server argument is even checked.
        if (nServer >= 0) SCloseServer();	// Close connection if it was opened

        if( server == null ) return -1;

        Config cfg = new Config();

        try
        {
            cfg.readFile("sserver.cfg");
        }
        catch(IOException e)
        {
            logger.error("SOpenServer(): error reading file 'sserver.cfg'", e);
            // We send event that server is not connected
            sendSEventServerNotConnected( DispatchFunction );
            return -1;
        };

        // Missing options come back as null. A null port falls back to 3030 in SOpenServerEx, and
        // InetAddress.getByName resolves a null host as the loopback address.
        String host = cfg.getOption(server, "host", null);
        String port = cfg.getOption(server, "port", null);
        String usockpath = cfg.getOption(server, "unix-socket-path", null);

        return SOpenServerEx(
                host,
                port,
                usockpath,
                clientName,
                clientID,
                DispatchFunction,
                propconnection
               );
    };

    /**
     * Builds an SEvent tagged with nServer and delivers it through the given handler. An exception
     * thrown by the handler is logged and never reaches the caller.
     */
    private void sendSEventServerConnected( I_Dispatch DispatchFunction )
    {
        logger.debug("sendSEventServerConnected(): begin");
        try
        {
            SEvent ev = new SEvent();
            ev.eventType = SEventType.SEventServerConnected;
            ev.server = nServer;
            try
            {
                DispatchFunction.DispatchFunction(ev);
                logger.debug("sendSEventServerConnected(): done");
            }
            catch( Exception x )
            {
                logger.error("sendSEventServerConnected(): exception", x);
            };
        }
        finally
        {
            logger.debug("sendSEventServerConnected(): exit");
        };
    };

    /**
     * Uses the same delivery rules as the connected event. Most failure paths of opening call it,
     * so the handler learns of the failure as well as receiving the -1 result.
     */
    private void sendSEventServerNotConnected( I_Dispatch DispatchFunction )
    {
        logger.debug("sendSEventServerNotConnected(): begin");
        try
        {
            SEvent ev = new SEvent();
            ev.eventType = SEventType.SEventServerNotConnected;
            ev.server = nServer;
            try
            {
                DispatchFunction.DispatchFunction(ev);
                logger.debug("sendSEventServerNotConnected(): done");
            }
            catch( Exception x )
            {
                logger.error("sendSEventServerNotConnected(): exception", x);
            };
        }
        finally
        {
            logger.debug("sendSEventServerNotConnected(): exit");
        };
    };

    /**
     * Uses the handler that SOpenServerEx stored rather than a parameter. If iDispatch is null,
     * the exception is thrown inside the inner try and only logged.
     */
    private void sendSEventServerDisconnected()
    {
        logger.debug("sendSEventServerDisconnected(): begin");
        try
        {
            SEvent ev = new SEvent();
            ev.eventType = SEventType.SEventServerDisconnected;
            ev.server = nServer;
            try
            {
                iDispatch.DispatchFunction(ev);
                logger.debug("sendSEventServerDisconnected(): done");
            }
            catch( Exception x )
            {
                logger.error("sendSEventServerDisconnected(): exception", x);
            };
        }
        finally
        {
            logger.debug("sendSEventServerDisconnected(): exit");
        };
    };

    //***************************************************************
    // opens connection with ACMReport server
    //***************************************************************
    public int SOpenServerEx(String statServerName,
                             String statServerPort,
                             String serverUnixSocketPath,
                             String clientName,
                             int clientID,
                             I_Dispatch DispatchFunction,
                             int propconnection) {


        // Returns before the handler is stored and without sending any event.
        if( null == clientName ) return -1;  // incorrect argument value
        // Default port used when none is configured. It is parsed with Integer.parseInt below, so
        // a non-numeric string produces a not-connected event and -1.
        if( null == statServerPort ) statServerPort = "3030";
        iDispatch = DispatchFunction;


        // Only 0 and 1 pass this check; a value such as 2 or -1 fails with a not-connected event.
        if (propconnection < 0 || propconnection > 1)
        {
            logger.error("SOpenServerEx(): wrong openMode value");
            sendSEventServerNotConnected(DispatchFunction);
            return -1;	// Incorrect second argument value
        };

        // propconnection argument is only validated

        // If we return -1 we send before event that server is not connected

        // Initializing socket and connection to server
        InetAddress sip = null;
        try
        {
            sip = InetAddress.getByName(statServerName);
        }
        catch(UnknownHostException e)
        {
            logger.error("SOpenServerEx(): exception getting server host", e);
            sendSEventServerNotConnected(DispatchFunction);
            return -1;
        }

        try
        {
            // The port string is parsed before the socket constructor runs, so a port such as 30a0
            // is reported through the NumberFormatException branch without any connection attempt.
            this.socket = new CLSocket(sip, Integer.parseInt(statServerPort));
        }
        catch(NumberFormatException e)
        {
            logger.error("SOpenServerEx(): wrong server port number (" + statServerPort + ")", e);
            sendSEventServerNotConnected(DispatchFunction);
            return -1;
        }
        catch(SocketException e)
        {
            logger.error("SOpenServerEx(): error initializing socket to server", e);
            sendSEventServerNotConnected(DispatchFunction);
            return -1;
        }
        catch(IOException e)
        {
            logger.error("SOpenServerEx(): error opening socket to server", e);
            sendSEventServerNotConnected( DispatchFunction );
            return -1;
        };

        // Start the listening thread
        this.listenThread = new SServerListenThreadExt(this.socket, DispatchFunction, this);
        this.listenThread.start();

        PackedMsg smsg = new PackedMsg(SMessage.XM_REGISTER_CLIENT);
        smsg.AddStringAttrib(SServer.XAS_PROTOCOL, StatExchangeProtocol);
        smsg.AddIntAttrib(SServer.XAL_LIB_INTERNAL_VERSION, TSTATLIB_INTERNAL_VERSION);
        smsg.AddStringAttrib(SServer.XAS_CLIENT_NAME, clientName);
        smsg.AddIntAttrib(SServer.XAL_CLIENT_ID, clientID);

        // If batch mode is on at this point, the register message is queued instead of sent, and
        // the call still counts as a success.
        int ret = this.MessageSentInt(smsg);

        if( ret == -1 )	// Send error
        {
            logger.error("SOpenServerEx(): error sending first client message");
            // Closes the socket and flags the listener without sending an unregister message,
            // because the link has just failed.
            this.SCloseServerSpecial();
            this.sendSEventServerNotConnected(DispatchFunction);
            return ret;
        };

        // Save connection parameters
        this.serverPort = statServerPort;
        this.unixSocketPath = serverUnixSocketPath;
        this.clientName = clientName;
        this.clientID = clientID;

        this.sendSEventServerConnected(DispatchFunction);

        return 0;
    };

    //***************************************************************
    // closes connection with ACMReport server
    //***************************************************************
    public int SCloseServer() {
        logger.debug("SCloseServer()");
        PackedMsg smsg = new PackedMsg(SMessage.XM_UNREGISTER_CLIENT);
        smsg.AddStringAttrib(SServer.XAS_PROTOCOL, StatExchangeProtocol);
        smsg.AddIntAttrib(SServer.XAL_LIB_INTERNAL_VERSION, TSTATLIB_INTERNAL_VERSION);
        smsg.AddStringAttrib(SServer.XAS_CLIENT_NAME, clientName);

        int ret = this.MessageSentInt(smsg);

        if( ret == -1 )
        {
            this.SCloseServerSpecial();	// the link is broken: release it all the same
            return ret;
        };

        return this.SCloseServerSpecial();
    };

    /**
     * Releases the connection without telling the server: it closes the socket if there is one and
     * flags the listening thread to stop. It returns -1 only when closing the socket throws, and
     * in that case it returns before the listener is flagged.
     */
    public int SCloseServerSpecial()
    {
        logger.debug("SCloseServerSpecial()");
        try
        {
            if( this.socket != null ) this.socket.close();
        }
        catch(IOException e)
        {
            logger.error("SCloseServerSpecial(): socket close error", e);
            return -1;
        }

        if( this.listenThread != null )
        {
            // The thread is only signalled through its stopper flag and is not waited for. Once
            // the reference is dropped, SetADDP returns -1 until a new open creates another
            // listener.
            this.listenThread.stopper = true;
            this.listenThread = null;
        };

        return 0;
    }

    private static void initLibrary()
    {
    };

    public static void runLibrary()
    {
    };

    public static void exitLibrary()
    {
    };

    //***************************************************************
    // getActionsMaskSize:
    //***************************************************************
    public static int getActionsMaskSize()
    {
        // Computes the number of bytes needed for one bit per DN action by rounding
        // SDNActionsCount up to whole bytes, and also stores the count in the static
        // SMaxActionsCount. For example, 20 actions give (20 - 1) / 8 + 1 = 2 + 1 = 3 bytes, and
        // 16 actions give 15 / 8 + 1 = 2.
        SMaxActionsCount = SDNAction.SDNActionsCount;

        return ((SMaxActionsCount - 1) / 8 + 1);
    }   // End getActionsMaskSize()

    //***************************************************************
    // SGetIntervalName:
    //***************************************************************
    public static String SGetIntervalName(int IntervalValue)
    {
        // A negative index, or one at or past the array length, gives the placeholder <Incorrect
        // Index> instead of an array exception.
        if (IntervalValue >= 0 && IntervalValue < SInterval.IntervalNames.length)	// Checking for incorrect key value
            return SInterval.IntervalNames[IntervalValue];
        else return "<Incorrect Index>";
    }   // End SGetIntervalName()

    //***************************************************************
    // SGetIntervalByName:
    //***************************************************************
    // We have Names of interval and retrieve corresponding constants

    public static int SGetIntervalByName(String IntervalName)
    {
        // Scans linearly and without regard to case, returning the index of the first interval
        // name equal to IntervalName. A null name matches nothing and gives -1. On the last pass,
        // at the array length, the comparison is against the placeholder that SGetIntervalName
        // returns for that index.
        for (int i = 0; i <= SInterval.IntervalNames.length; i++)
        {
            if (SGetIntervalName(i).equalsIgnoreCase(IntervalName))
                return i;
        }

        return -1;			// Fail to find name specified
    }   // End SGetIntervalByName()

    //***************************************************************
    // SGetNotificationModeName:
    //***************************************************************
    // To get notification mode name string by mode number

    public static String SGetNotificationModeName(int NotificationModeValue)
    {
        // Same bounds rule as SGetIntervalName, applied to the notification mode names.
        if (NotificationModeValue >= 0 && NotificationModeValue < SNotificationMode.NotificationModeName.length)
            return SNotificationMode.NotificationModeName[NotificationModeValue];
        else
            return "<Incorrect Index>";
    }   // End SGetNotificationModeName()

    //***************************************************************
    // SGetCategoryName:
    //***************************************************************
    // To get category name string by category number

    public static String SGetCategoryName(int CategoryValue)
    {
        if (CategoryValue >= 0 && CategoryValue < SCategory.CategoryName.length)
            return SCategory.CategoryName[CategoryValue];
        else
            return "<Incorrect Index>";
    }   // End SGetCategoryName()

    //***************************************************************
    // SGetCategoryByName:
    //***************************************************************
    // To get category constant (number) by category name

    public static int SGetCategoryByName(String CategoryName)
    {
        // Same scan as SGetIntervalByName, over SCategory.CategoryName, so a category is found by
        // its position in that array without regard to case, with -1 when nothing matches.
        for (int i = 0; i <= SCategory.CategoryName.length; i++)
        {
            if (SGetCategoryName(i).equalsIgnoreCase(CategoryName))
                return i;
        }

        return -1;
    }   // End SGetCategoryByName()

    //***************************************************************
    // SGetCategoryIsHistorical:
    //***************************************************************
    // To get category type by category number

    public static int SGetCategoryIsHistorical(int CategoryValue)
    {
        // Returns 0 for the current-value categories listed and 1 for every other code, including
        // codes that are not categories at all.
        switch (CategoryValue)
        {
            case SCategory.SCurrentState:
            case SCategory.SCurrentTime:
            case SCategory.SCurrentNumber:
            case SCategory.SCurrentMaxTime:
            case SCategory.SCurrentMinTime:
            case SCategory.SCurrentAverageTime:
            case SCategory.SCurrentRelativeTimePercentage:
            case SCategory.SCurrentRelativeNumberPercentage:
            case SCategory.SCurrentNumberInTimeRange:
            case SCategory.SCurrentNumberInTimeRangePercentage:
            case SCategory.SCurrentCustomValue:
            case SCategory.SCurrentAverageCustomValue:
            case SCategory.SCurrentMinCustomValue:
            case SCategory.SCurrentMaxCustomValue:
            case SCategory.SEstimTimeToComplete:
            case SCategory.SCurrentStateReasons:
            case SCategory.SCurrentTargetState:
            {
                return 0;
            }
            default:
            {
                return 1;
            }
        }
    }   // End SGetCategoryIsHistorical()

    //***************************************************************
    // SGetCategoryIsCustomValue:
    //***************************************************************
    // To get category type by category number

    public static int SGetCategoryIsCustomValue(int CategoryValue)
    {
        // Treats every code from STotalCustomValue through SCurrentMaxCustomValue inclusive as a
        // custom value, so any code in that numeric range returns 1 whichever category it is.
        if (CategoryValue >= SCategory.STotalCustomValue &&
            CategoryValue <= SCategory.SCurrentMaxCustomValue)
        {
            return (1);		// Custom value categories
        } else
        {
            return (0);
        }
    }   // End SGetCategoryIsCustomValue()

    //***************************************************************
    // SGetCategoryIsTimeRangeApplicable:
    //***************************************************************
    // To get category type by category number

    public static int SGetCategoryIsTimeRangeApplicable(int CategoryValue)
    {
        // Returns 1 for the six categories listed. NewRequestHandle uses this result to decide
        // whether tmStart and tmEnd are sent as a second pair of range limits.
        switch (CategoryValue)
        {
            case SCategory.SRelativeNumberPercentage:
            case SCategory.STotalNumberInTimeRange:
            case SCategory.STotalNumberInTimeRangePercentage:
            case SCategory.SCurrentNumberInTimeRange:
            case SCategory.SCurrentNumberInTimeRangePercentage:
            case SCategory.SServiceFactor1:
            {
                return 1;		// These are time ranges applicable
            }
            default:
            {
                return 0;
            }
        }
    }   // End SGetCategoryIsTimeRangeApplicable()

    //***************************************************************
    // SGetCategoryValueType:
    //***************************************************************
    // To get category value type

    public static int SGetCategoryValueType(int CategoryValue)
    {
        // Sorts categories into long, float and current-state value types. Any code not listed
        // gives SValueUnknown.
        switch (CategoryValue)
        {
            case SCategory.STotalTime:
            case SCategory.STotalNumber:
            case SCategory.SMaxTime:
            case SCategory.SMinTime:
            case SCategory.STotalNumberInTimeRange:
            case SCategory.SCurrentTime:
            case SCategory.SCurrentNumber:
            case SCategory.SCurrentMaxTime:
            case SCategory.SCurrentMinTime:
            case SCategory.SCurrentNumberInTimeRange:
            case SCategory.STotalNumberErrors:
            case SCategory.SEstimWaitingTime:
            case SCategory.SEstimTimeToComplete:
            case SCategory.STotalAdjustedTime:
            case SCategory.STotalAdjustedNumber:
            case SCategory.STotalTimeInTimeRange:
            case SCategory.SMinNumber:
            case SCategory.SMaxNumber:
            {
                return SCategoryValueType.SValueLong;	// Categories with discrete values
            }
            case SCategory.SAverageTime:
            case SCategory.SElapsedTimePercentage:
            case SCategory.SRelativeTimePercentage:
            case SCategory.SRelativeNumberPercentage:
            case SCategory.STotalNumberInTimeRangePercentage:
            case SCategory.SCurrentAverageTime:
            case SCategory.SCurrentRelativeTimePercentage:
            case SCategory.SCurrentRelativeNumberPercentage:
            case SCategory.SCurrentNumberInTimeRangePercentage:
            case SCategory.STotalNumberPerSecond:
            case SCategory.SEstimTimeToEndCurrentNumber:
            case SCategory.SServiceFactor1:
            case SCategory.SLoadBalance1:
            case SCategory.STotalCustomValue:
            case SCategory.SAverageCustomValue:
            case SCategory.SMinCustomValue:
            case SCategory.SMaxCustomValue:
            case SCategory.SCurrentCustomValue:
            case SCategory.SCurrentAverageCustomValue:
            case SCategory.SCurrentMinCustomValue:
            case SCategory.SCurrentMaxCustomValue:
            case SCategory.SLoadBalance:
            case SCategory.SRelativeNumber:
            case SCategory.SAverageOfCurrentNumber:
            case SCategory.SAverageOfCurrentTime:
            case SCategory.SJavaCategory:
            case SCategory.SAverageNumberPerRelativeHour:
            {
                return SCategoryValueType.SValueFloat;	// Categories with continuous values
            }
            case SCategory.SCurrentState:
            case SCategory.SCurrentStateReasons:
            case SCategory.SCurrentTargetState:
            {
                return SCategoryValueType.SValueCurrentState;		// These are categories with special values
            }
            default:
            {
                return SCategoryValueType.SValueUnknown;	// Incorrect values
            }
        }
    }   // End SGetCategoryValueType()

    //***************************************************************
    // SGetCategoryValueTypeName:
    //***************************************************************
    // To get category type name by its number

    public static String SGetCategoryValueTypeName(int CategoryValueType)
    {
        // Same bounds rule as the other name lookups, applied to the value type names.
        if (CategoryValueType >= 0 && CategoryValueType < SCategoryValueType.CategoryValueTypeName.length)
        {
            return SCategoryValueType.CategoryValueTypeName[CategoryValueType];
        } else return "<Incorrect Index>";
    }   // End SGetCategoryValueTypeName()

    //***************************************************************
    // SGetSubjectName:
    //***************************************************************
    // To get subject name by subject number

    public static String SGetSubjectName(int SubjectValue)
    {
        // Any index outside the array gives the placeholder instead of an exception.
        if (SubjectValue >= 0 && SubjectValue < SSubject.SubjectName.length)		// Checking for incorrect key value
            return SSubject.SubjectName[SubjectValue];
        else return "<Incorrect Index>";
    }   // End SGetSubjectName()
    //***************************************************************
    // SGetSubjectByName:
    //***************************************************************
    // We have Names of subject and retrieve corresponding constants

    public static int SGetSubjectByName(String SubjectName)
    {
        // Returns the index of the first subject name equal to SubjectName, ignoring case. On the
        // very first pass, if subject 0 does not match, the aliases Action and Status return 0 and
        // 1 at once, before any other subject names are compared. A null SubjectName throws
        // NullPointerException at the alias check, and a name that matches nothing gives -1.
        for (int i = 0; i <= SSubject.SubjectName.length; i++)
        {
            if (SGetSubjectName(i).equalsIgnoreCase(SubjectName))
                return i;
            else if (SubjectName.equalsIgnoreCase("Action"))
                return 0;
            else if (SubjectName.equalsIgnoreCase("Status"))
                return 1;
        }

        return -1;			// Fail to find name specified
    }

    //***************************************************************
    // SGetDNActionName:
    //***************************************************************
    // Returns name for the specified DN action constant

    public static String SGetDNActionName(int action)	// Returns name for the specified DN action constant
    {
        // The bound is SDNAction.SDNActionsCount, not the length of DNActionsNames, so that count
        // must not exceed the array length.
        if (action >= 0 && action < SDNAction.SDNActionsCount)
            return SDNAction.DNActionsNames[action];
        else return "<Incorrect Index>";
    }   // End SGetDNActionName()
    //***************************************************************
    // isDNStatus:
    //***************************************************************
    // For GetActionMask() we are interested in filtering of actions and statuses

    public static int isDNStatus(int DNAction)
    {
        // Returns 1 for codes that are statuses rather than actions: the range SDNANotMonitored
        // through SDNAAfterCallWork, SDNACallOnHold, and the range SDNASM_Engaged through
        // SDNALoggedOut. Every other code, including out-of-range ones, gives 0.
        if (DNAction >= SDNAction.SDNANotMonitored && DNAction <= SDNAction.SDNAAfterCallWork)
        {
            return 1;
        }

        if (DNAction == SDNAction.SDNACallOnHold) return 1;	// %13

        if (DNAction >= SDNAction.SDNASM_Engaged &&
            DNAction <= SDNAction.SDNALoggedOut) return 1;		// %16-%23
        return 0;
    }

    //***************************************************************
// SGetDNActionByName:
//***************************************************************
// should return index in DNActionsNames[]
//***************************************************************
    public static int SGetDNActionByName(String actionName)
	{
		/* compatibility with other libraries */
		if( actionName.equalsIgnoreCase("OfflineWorkType1") ) return SDNAction.SDNAOfflineWorkType1;

		// After the OfflineWorkType1 special case, two case-insensitive scans look for the name
		// and return the first matching code, or -1. A null actionName has already thrown
		// NullPointerException at that special case.
		int action;
		for(action=SDNAction.SDNANotMonitored; action <= SDNAction.SDNACallOnHold; action++)	// Status constant 13 is available for request as action too
		{
			if(SGetDNActionName(action).equalsIgnoreCase(actionName))
				return action;
		}
		// The second scan resumes at SDNASM_Engaged, so codes strictly between SDNACallOnHold and
		// SDNASM_Engaged are never returned by name.
		for(action=SDNAction.SDNASM_Engaged;action<SDNAction.SDNActionsCount; action++)
		{
			if(SGetDNActionName(action).equalsIgnoreCase(actionName))
				return action;
		}
		return -1;
	}
    //********************************************
    public static String SGetRPActionName(int action)	// Returns name for the specified RP action constant
    {
        // Bounded by SRPAction.SRPActionsCount, which must not exceed the length of the
        // SRPActionName array.
        if (action >= 0 && action < SRPAction.SRPActionsCount)
            return SRPAction.SRPActionName[action];
        else return "<Incorrect Index>";
    }

    //***********************************************
// SIsRPStatus - codes of RP actions vs. status
//***********************************************
    public static int isRPStatus(int action)
	{
		// RP statuses are the range SRPANotMonitored through SRPANotReadyForNextCall, plus
		// SRPACallWait and SRPAWaitForNextCall. Any other code, valid or not, gives 0.
		if((action >= SRPAction.SRPANotMonitored) && (action <= SRPAction.SRPANotReadyForNextCall))
			return 1;
		else if(action == SRPAction.SRPACallWait)
			return 1;
		else if(action == SRPAction.SRPAWaitForNextCall)
			return 1;
		else
			return 0;
	}
    //***************************************************************
// SGetRPActionByName:
//***************************************************************
// should return index in SRPActionName[]
//***************************************************************
    public static int SGetRPActionByName(String actionName)
	{
		// Scans every RP action without regard to case. A null name matches nothing and gives -1,
		// because equalsIgnoreCase(null) is false.
		for(int action=0;
        action < SRPAction.SRPActionsCount;
        action++)
		{
			if(SGetRPActionName(action).equalsIgnoreCase(actionName))
				return action;
		}

		return -1;
	}
    //***************************************************************
    // SGetCMPActionByName:
    //***************************************************************
    public static int SGetCMPActionByName(String action_name)
    {
        // Same pattern for campaign actions: the first case-insensitive match wins, and -1 is
        // returned otherwise.
        for(int i=0; i<SCampaignAction.SCMPActionsCount; i++)
        {
            if(SGetCMPActionName(i).equalsIgnoreCase(action_name)) return i;
        };
        return -1;
    }

    //***************************************************************
    // SGetCMPActionName:
    //***************************************************************
    public static String SGetCMPActionName(int action)
    {
        if ( action >=0 && action<SCampaignAction.SCMPActionsCount )
            return SCampaignAction.SCMPActionsNames[action];
        else
            return "<Incorrect Index>";
    }

    //***************************************************************
    // SGetMediaActivityName:
    //***************************************************************
    // Return names of different media activities

    public static String SGetMediaActivityName(int activity)
    {
        // Only the twelve codes below have names, and any other code gives <Incorrect Activity>.
        // The name returned for SMAInteractionHandlingUnknown, HandlingUnknown, is not one that
        // SGetMediaActivityByName accepts; that method uses Handling for the same code.
        switch (activity)
        {
            case SMediaActivity.SMAActive:
            {
                return "Active";
            }
            case SMediaActivity.SMAAvailable:
            {
                return "Available";
            }
            case SMediaActivity.SMANotAvailable:
            {
                return "NotAvailable";
            }
            case SMediaActivity.SMABlocked:
            {
                return "Blocked";
            }
            case SMediaActivity.SMAInteractionDeliveringStarted:
            {
                return "DeliveringStarted";
            }
            case SMediaActivity.SMAInteractionDelivering:
            {
                return "Delivering";
            }
            case SMediaActivity.SMAInteractionAccepted:
            {
                return "Accepted";
            }
            case SMediaActivity.SMAInteractionRejected:
            {
                return "Rejected";
            }
            case SMediaActivity.SMAInteractionHandlingUnknown:
            {
                return "HandlingUnknown";
            }
            case SMediaActivity.SMAInteractionHandlingInternal:
            {
                return "HandlingInternal";
            }
            case SMediaActivity.SMAInteractionHandlingOutbound:
            {
                return "HandlingOutbound";
            }
            case SMediaActivity.SMAInteractionHandlingInbound:
            {
                return "HandlingInbound";
            }
            default:
            {
                return "<Incorrect Activity>";
            }
        }
    }   // End SGetMediaActivityName()

    //***************************************************************
    // SGetMediaActivityByName:
    //***************************************************************
    // Return codes of different media activities by name

    public static int SGetMediaActivityByName(String activity)
    {
        // Each activity is accepted both bare and with the Interaction prefix, ignoring case. A
        // null activity throws NullPointerException at this first comparison, and an unknown name
        // gives -1.
        if (activity.equalsIgnoreCase("Active"))
        {
            return SMediaActivity.SMAActive;
        } else if (activity.equalsIgnoreCase("Available"))
        {
            return SMediaActivity.SMAAvailable;
        } else if (activity.equalsIgnoreCase("NotAvailable"))
        {
            return SMediaActivity.SMANotAvailable;
        } else if (activity.equalsIgnoreCase("Blocked"))
        {
            return SMediaActivity.SMABlocked;
        } else if (activity.equalsIgnoreCase("Delivering"))
        {
            return SMediaActivity.SMAInteractionDelivering;
        } else if (activity.equalsIgnoreCase("InteractionDelivering"))
        {
            return SMediaActivity.SMAInteractionDelivering;
        } else if (activity.equalsIgnoreCase("Handling"))
        {
            return SMediaActivity.SMAInteractionHandlingUnknown;
        } else if (activity.equalsIgnoreCase("InteractionHandling"))
        {
            return SMediaActivity.SMAInteractionHandlingUnknown;
        } else if (activity.equalsIgnoreCase("HandlingInternal"))
        {
            return SMediaActivity.SMAInteractionHandlingInternal;
        } else if (activity.equalsIgnoreCase("InteractionHandlingInternal"))
        {
            return SMediaActivity.SMAInteractionHandlingInternal;
        } else if (activity.equalsIgnoreCase("HandlingOutbound"))
        {
            return SMediaActivity.SMAInteractionHandlingOutbound;
        } else if (activity.equalsIgnoreCase("InteractionHandlingOutbound"))
        {
            return SMediaActivity.SMAInteractionHandlingOutbound;
        } else if (activity.equalsIgnoreCase("HandlingInbound"))
        {
            return SMediaActivity.SMAInteractionHandlingInbound;
        } else if (activity.equalsIgnoreCase("InteractionHandlingInbound"))
        {
            return SMediaActivity.SMAInteractionHandlingInbound;
        } else if (activity.equalsIgnoreCase("HandlingStarted"))
        {
            // HandlingStarted has a code of its own, while the inbound, outbound and internal
            // Started forms below map to the same codes as the names without Started.
            return SMediaActivity.SMAInteractionHandlingUnknownStarted;
        } else if (activity.equalsIgnoreCase("InteractionHandlingStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingUnknownStarted;
        } else if (activity.equalsIgnoreCase("HandlingInboundStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingInbound;
        } else if (activity.equalsIgnoreCase("InteractionHandlingInboundStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingInbound;
        } else if (activity.equalsIgnoreCase("HandlingOutboundStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingOutbound;
        } else if (activity.equalsIgnoreCase("InteractionHandlingOutboundStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingOutbound;
        } else if (activity.equalsIgnoreCase("HandlingInternalStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingInternal;
        } else if (activity.equalsIgnoreCase("InteractionHandlingInternalStarted"))
        {
            return SMediaActivity.SMAInteractionHandlingInternal;
        }
        // Some additional codes

        else if (activity.equalsIgnoreCase("DeliveringStarted"))
        {
            return SMediaActivity.SMAInteractionDeliveringStarted;
        } else if (activity.equalsIgnoreCase("InteractionDeliveringStarted"))
        {
            return SMediaActivity.SMAInteractionDeliveringStarted;
        } else if (activity.equalsIgnoreCase("Accepted"))
        {
            return SMediaActivity.SMAInteractionAccepted;
        } else if (activity.equalsIgnoreCase("InteractionAccepted"))
        {
            return SMediaActivity.SMAInteractionAccepted;
        } else if (activity.equalsIgnoreCase("Rejected"))
        {
            return SMediaActivity.SMAInteractionRejected;
        } else if (activity.equalsIgnoreCase("InteractionRejected"))
        {
            return SMediaActivity.SMAInteractionRejected;
        } else if (activity.equalsIgnoreCase("InteractionTransferMade"))
        {
            return SMediaActivity.SMAInteractionTransferMade;
        } else if (activity.equalsIgnoreCase("TransferMade"))
        {
            return SMediaActivity.SMAInteractionTransferMade;
        } else if (activity.equalsIgnoreCase("InteractionTransferMadeUnknown"))
        {
            return SMediaActivity.SMAInteractionTransferMadeUnknown;
        } else if (activity.equalsIgnoreCase("TransferMadeUnknown"))
        {
            return SMediaActivity.SMAInteractionTransferMadeUnknown;
        } else if (activity.equalsIgnoreCase("InteractionTransferMadeInternal"))
        {
            return SMediaActivity.SMAInteractionTransferMadeInternal;
        } else if (activity.equalsIgnoreCase("TransferMadeInternal"))
        {
            return SMediaActivity.SMAInteractionTransferMadeInternal;
        } else if (activity.equalsIgnoreCase("InteractionTransferMadeInbound"))
        {
            return SMediaActivity.SMAInteractionTransferMadeInbound;
        } else if (activity.equalsIgnoreCase("TransferMadeInbound"))
        {
            return SMediaActivity.SMAInteractionTransferMadeInbound;
        } else if (activity.equalsIgnoreCase("InteractionTransferMadeOutbound"))
        {
            return SMediaActivity.SMAInteractionTransferMadeOutbound;
        } else if (activity.equalsIgnoreCase("TransferMadeOutbound"))
        {
            return SMediaActivity.SMAInteractionTransferMadeOutbound;
        } else if (activity.equalsIgnoreCase("Revoked"))
        {
            return SMediaActivity.SMAInteractionRevoked;
        } else if (activity.equalsIgnoreCase("Started"))
        {
            return SMediaActivity.SMAInteractionStartedUnknown;
        } else if (activity.equalsIgnoreCase("StartedInternal"))
        {
            return SMediaActivity.SMAInteractionStartedInternal;
        } else if (activity.equalsIgnoreCase("StartedInbound"))
        {
            return SMediaActivity.SMAInteractionStartedInbound;
        } else if (activity.equalsIgnoreCase("StartedOutbound"))
        {
            return SMediaActivity.SMAInteractionStartedOutbound;
        } else if (activity.equalsIgnoreCase("Stopped"))
        {
            return SMediaActivity.SMAInteractionStoppedUnknown;
        } else if (activity.equalsIgnoreCase("StoppedInternal"))
        {
            return SMediaActivity.SMAInteractionStoppedInternal;
        } else if (activity.equalsIgnoreCase("StoppedInbound"))
        {
            return SMediaActivity.SMAInteractionStoppedInbound;
        } else if (activity.equalsIgnoreCase("StoppedOutbound"))
        {
            return SMediaActivity.SMAInteractionStoppedOutbound;
        } else
            return -1;
    }

    //***************************************************************
    // SGetProfileName:
    //***************************************************************
    // We have objects from high dll layer, and interested in proper name of statserver profile

    public static String SGetProfileName(int ProfileID)
    {
        if (ProfileID >= 0 && ProfileID < SProfile.ProfileName.length)
            return SProfile.ProfileName[ProfileID];
        else return "<Incorrect Index>";
    }   // End SGetProfileName()

    //***************************************************************
    // SGetActionName:
    //***************************************************************
    // We have objects from high dll layer, and interested in proper getting of the user selected action mask and action names

    public static String SGetActionName(int action_type, int action)	// Returns name for the specified action constant
    {
        // Types 1 and 2 are looked up as DN actions and types 3 and 4 as RP actions. Any other
        // type gives <Unsupported Type> without reading action.
        switch (action_type)
        {
            case 1:
            case 2:
            {
                return SGetDNActionName(action);
            }
            case 3:
            case 4:
            {
                return SGetRPActionName(action);
            }
            default:
            {
                return "<Unsupported Type>";
            }
        }
    }

    //***************************************************************
    // SGetActionDataType:
    //***************************************************************
    // Returns data type of the value for the specified action constant

    public static int SGetActionDataType(int action_type, int action)
    {
        // DN and RP actions default to SCallData unless they are listed as carrying no data.
        // Action types other than 1 to 4 always give SNoData.
        switch (action_type)
        {
            case 1:			// DN actions and statuses
            case 2:
            {
                switch (action)
                {
                    case SDNAction.SDNANotMonitored:// The cases for correct values and consider them as integer numbers
                    case SDNAction.SDNAMonitored:
                    case SDNAction.SDNAOfflineWorkType2:
                    case SDNAction.SDNABreakType1:
                    case SDNAction.SDNABreakType2:
                    {
                        return SActionDataType.SNoData;
                    }
                    default:
                    {
                        // Besides the five listed codes, every DN code strictly between
                        // SDNACallOnHold and SDNACallUnknown carries no data. Any other code
                        // leaves the switch and reaches the SCallData return.
                        if ((action > SDNAction.SDNACallOnHold) &&
                            (action < SDNAction.SDNACallUnknown))
                        {
                            return SActionDataType.SNoData;
                        }
                    }
                };
                return SActionDataType.SCallData;
            }
            case 3:			// RP actions and statuses
            case 4:
            {
                // Twelve RP codes carry no call data. Every other code, including unknown ones,
                // falls through to SCallData.
                switch (action)
                {
                    case SRPAction.SRPANotMonitored:// The cases for correct values and consider them as integer numbers
                    case SRPAction.SRPAMonitored:
                    case SRPAction.SRPANotReadyForNextCall:
                    case SRPAction.SRPACallSilenceTreatment:
                    case SRPAction.SRPACallRingBackTreatment:
                    case SRPAction.SRPACallMusicTreatmentType1:
                    case SRPAction.SRPACallMusicTreatmentType2:
                    case SRPAction.SRPACallVoiceTreatmentType1:
                    case SRPAction.SRPACallVoiceTreatmentType2:			// 0-8 and 54-56
                    case SRPAction.SRPAAgentLogin:
                    case SRPAction.SRPAAgentActive:
                    case SRPAction.SRPAAgentReady:
                    {
                        return SActionDataType.SNoData;
                    }
                }
                return SActionDataType.SCallData;
            }
            default:						// other cases
            {
                return SActionDataType.SNoData;
            }
        }
    }	// End SGetActionDataType()

    //***************************************************************
    // SGetDNTypeName:
    //***************************************************************
    // Get name of DN type by it's constant (int number)

    public static String SGetDNTypeName(int DNType)	// Returns name for the specified DN type constant
    {
        if (DNType >= 0 && DNType < SDNType.DNTypeName.length)
            return SDNType.DNTypeName[DNType];
        else return "<Incorrect Index>";
    }	// End SGetDNTypeName()

    //***************************************************************
    // SCompareRequestParams:
    //***************************************************************
    // Compare two SRequestParams structures

    public static int SCompareRequestParams(SRequestParams params1, SRequestParams params2)
    {
        // Returns 0 when SRequestParams.Compare reports the two as equal and -1 otherwise,
        // matching the 0 and -1 status style of the other methods.
        if (SRequestParams.Compare(params1, params2)) return 0; else return -1;
    }

    //***************************************************************
    // SGetStat section
    //***************************************************************

    private synchronized int getNextRequestID()							// just for guarantee increasing RequestID order
    {
        // Synchronized so that concurrent callers each get a distinct value that is higher than
        // any given out before. The first ID is 1, and close, peek, profile and data-stream
        // requests use the same counter.
        ++nextRequestID;
        return (nextRequestID);
    }

    /**
     * Returns 1 only for SCurrentState on objects of type SObjectGroupAgents or SObjectGroupPlaces
     * whose subject is not SSubjectGroupStatus. For such SOpenStat requests, NewRequestHandle
     * creates a delta entry.
     */
    private int isDeepStatRequest(int category, int objectType, int subject)
    {
        if (category != SCategory.SCurrentState) return 0;
        if ((objectType != SObject.SObjectGroupAgents) && (objectType != SObject.SObjectGroupPlaces)) return 0;
        if (subject == SSubject.SSubjectGroupStatus) return 0;

        return 1;
    }

    // Prefixes data with its total length as 2 bytes
    private byte[] packBytes2BString(byte[] barray)
    {
        // The prefix counts its own two bytes: 3 data bytes become 5 bytes, 0x00 0x05 followed by
        // the data. Only the low 16 bits of len + 2 are kept, so the prefix is exact only for data
        // of at most 65533 bytes.
        int len = barray.length;

        byte[] out = new byte[len + 2];

        out[0] = (byte) ((len + 2) >> 8);
        out[1] = (byte) (len + 2);

        for (int i = 0; i < len; i++)
        {
            out[i + 2] = barray[i];
        }

        return out;
    }

    // Prefixes data with its total length as 4 bytes
    private byte[] packBytes2Binary(byte[] barray)
    {
        // Same scheme with a 4-byte big-endian length that includes itself: 3 data bytes give a
        // size of 7 and the header 0x00 0x00 0x00 0x07.
        int size = 4 + barray.length;

        byte[] out = new byte[size];

        out[0] = (byte) (size >> 24);
        out[1] = (byte) (size >> 16);
        out[2] = (byte) (size >> 8);
        out[3] = (byte) (size);

        for (int i = 0; i < barray.length; i++)
        {
            out[i + 4] = barray[i];
        }

        return out;
    }

    //***************************************************************
    // NewRequestHandle:
    //***************************************************************
    // All requests except SCloseStat should be increased in the order of requests id - by one

    private int NewRequestHandle(SRequestParams requestParams, int operationCode)
    {
        // Checks the category, takes a fresh request ID and builds the full old-API request from
        // requestParams plus the sticky tenant and user-request values. It then adds delta
        // tracking for deep SOpenStat requests and sends the message. The result is the new
        // request ID, or -1 when a check or the send fails.
        int nReqID;
        int nDeepStat;

        if( null == requestParams )
        {
            logger.error("NewRequestHandle(): null value for 'params'");
            return -1;
        };

        // Category 42 is not accepted by SGetStat/SOpenStat requests
        if ((operationCode == SMessage.XM_OPEN_STAT || operationCode == SMessage.XM_GET_STAT)
            && requestParams.category == SCategory.SJavaCategory)
        {
            logger.error("NewRequestHandle(): wrong arguments");
            return -1;	// Incorrect values for category
        };

        // Both category checks run before a request ID is taken, so a refused call leaves the
        // counter unchanged.
        if( requestParams.category == SCategory.SLoadBalance1 )
        {
            logger.error("NewRequestHandle(): LoadBalance statistics not accessible by old API");
            return -1;
        };
        nDeepStat = isDeepStatRequest(requestParams.category, requestParams.objectType, requestParams.subject);

        nReqID = getNextRequestID();
        PackedMsg smsg = new PackedMsg(operationCode);
        smsg.AddIntAttrib(SServer.XAL_OBJECT, requestParams.objectType);
        smsg.AddStringAttrib(SServer.XAS_OBJECT_ID, requestParams.objectID);
        // Both values are whatever SSetNextTenantProfile stored last, or null if it was never
        // called.
        smsg.AddStringAttrib(SServer.XAS_TENANT_ID, this.nextTenantID);
        smsg.AddStringAttrib(SServer.XAS_TENANT_PASSWORD, this.nextTenantPassword);
        smsg.AddIntAttrib(SServer.XAL_CATEGORY, requestParams.category);
        // Each mask gets a 2-byte length prefix from packBytes2BString. On the SGetStat and
        // SOpenStat paths, validateSRequestParams has already checked that both masks are
        // non-null.
        smsg.AddBstringAttrib(SServer.XAB_MAIN_MASK, packBytes2BString(requestParams.MainActionsMask));
        smsg.AddIntAttrib(SServer.XAL_SUBJECT, requestParams.subject);
        smsg.AddIntAttrib(SServer.XAL_INTERVAL, requestParams.interval);
        smsg.AddIntAttrib(SServer.XAL_TM_LENGTH, requestParams.tmLength);
        smsg.AddIntAttrib(SServer.XAL_NOTIFICATION_MODE, requestParams.notificationMode);
        smsg.AddIntAttrib(SServer.XAL_INSENS_PERCENTAGE, requestParams.insensitivityPercentage);
        smsg.AddIntAttrib(SServer.XAL_TM_NOTIFICATION_FREQ, requestParams.tmNotificationFrequency);
        smsg.AddBstringAttrib(SServer.XAB_REL_MASK, packBytes2BString(requestParams.RelActionsMask));
        smsg.AddIntAttrib(SServer.XAL_TM_LEFT_RANGE_LIMIT, requestParams.tmLeftRangeLimit);
        smsg.AddIntAttrib(SServer.XAL_TM_RIGHT_RANGE_LIMIT, requestParams.tmRightRangeLimit);
        smsg.AddStringAttrib(SServer.XAS_DN_SPT, requestParams.sDNSPT);
        smsg.AddStringAttrib(SServer.XAS_AGENT_SPT, requestParams.agentSPT);
        smsg.AddStringAttrib(SServer.XAS_GROUP_SPT, requestParams.groupSPT);
        smsg.AddStringAttrib(SServer.XAS_RP_SPT, requestParams.sRPSPT);
        smsg.AddStringAttrib(SServer.XAS_ACTION_FILTER, requestParams.actionFilter);

        smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);
        // The value from SSetNextUserRequestID is not cleared here, so later requests repeat it.
        smsg.AddIntAttrib(SServer.XAL_USER_REQ_ID, nextUserRequestID);

        // Only a growing-window SOpenStat carries a time profile: the name set by
        // SSetNextTimeProfile, or the default profile when none is set. SGetStat and all other
        // intervals send no profile.
        if ((operationCode == SMessage.XM_OPEN_STAT) && requestParams.interval == SInterval.SGrowingWindow && CurrentTimeProfileSSUseOnly == null)
        {
            smsg.AddStringAttrib(SServer.XAS_TIME_PROFILE, SProfile.DefaultTimeProfileSSUseOnly);
        } else if ((operationCode == SMessage.XM_OPEN_STAT) && requestParams.interval == SInterval.SGrowingWindow && CurrentTimeProfileSSUseOnly != null)
        {
            smsg.AddStringAttrib(SServer.XAS_TIME_PROFILE, CurrentTimeProfileSSUseOnly);
        }

        // For time-range categories, tmStart and tmEnd are sent as a second pair of limits, in
        // addition to tmLeftRangeLimit and tmRightRangeLimit added above.
        if (SGetCategoryIsTimeRangeApplicable(requestParams.category) == 1)
        {
            smsg.AddIntAttrib(SServer.XAL_TM_LEFT_RANGE_LIMIT2, requestParams.tmStart);
            smsg.AddIntAttrib(SServer.XAL_TM_RIGHT_RANGE_LIMIT2, requestParams.tmEnd);
        }

        // The delta entry is stored before sending, keyed by the new ID, with oldValue starting
        // null.
        if ((nDeepStat == 1) && operationCode == SMessage.XM_OPEN_STAT)
        {
            SDeltaElem deltaElem = new SDeltaElem();
            deltaElem.oldValue = null;
            deltaLists.put(new Integer(nReqID), deltaElem);
        }

        // In batch mode this only queues the message, so the returned ID is already valid before
        // the server has seen the request.
        int ret = this.MessageSentInt(smsg);

        if (ret == -1)
        {
            nReqID = -1;    // reset new request ID place before
        };

        return (nReqID);
    }

    //***************************************************************
    // DeltaDeletion:
    //***************************************************************
    // This function provides deleting information about RequestID from Delta Lists in case if Request is closed

    int DeltaDeletion(int RequestID)
    {
        // Walks every key and removes the one equal to RequestID. An ID with no entry is a no-op
        // that still returns 0, and any exception, such as one from a null map, is logged and
        // gives -1.
        try
        {
            Enumeration keyList = deltaLists.keys();
            Integer currentKey;

            while (keyList.hasMoreElements())
            {
                currentKey = (Integer) keyList.nextElement();

                if (RequestID == currentKey.intValue())
                {
                    deltaLists.remove(currentKey);
                };
            };
            return 0;
        } catch (Exception e)
        {
            logger.error("DeltaList isn't initiated", e);
            return -1;
        }
    }

    //***************************************************************
    // OldRequestHandle:
    //***************************************************************
    // Sends request referring to a previously opened request

    private int OldRequestHandle(int ReferenceID, int operationCode)
    {
        // Builds a follow-up message for an earlier request: it gets a new request ID of its own
        // and carries ReferenceID as the associated ID. The caller gets the new ID, not
        // ReferenceID, or -1 when sending fails.
        int nReqID = getNextRequestID();
        PackedMsg smsg = new PackedMsg(operationCode);
        smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);
        smsg.AddIntAttrib(SServer.XAL_ASSOC_REQ_ID, ReferenceID);

        // Delta tracking is dropped before sending, so the entry is gone even if the close message
        // then fails to send.
        if (operationCode == SMessage.XM_CLOSE_STAT)
        {
            DeltaDeletion(ReferenceID);
        }

        int ret = this.MessageSentInt(smsg);

        if (ret == -1)
        {
            nReqID = -1;    // reset new request ID place before
            return (nReqID);
        };

        return (nReqID);
    }

    //***************************************************************
    // SGetStat:
    //***************************************************************

    public int SGetStat(SRequestParams requestParams)
    {
        // Throws NullPointerException for null params or masks before any request ID is taken.
        validateSRequestParams(requestParams);
        return NewRequestHandle(requestParams, SMessage.XM_GET_STAT);
    }

    //***************************************************************
    // SOpenStat section
    //***************************************************************

    //***************************************************************
    // SOpenStat:
    //***************************************************************

    public int SOpenStat(SRequestParams requestParams)
    {
        // Same validation as SGetStat. On the open path NewRequestHandle also adds a time profile
        // and, for deep requests, delta tracking.
        validateSRequestParams(requestParams);
        return NewRequestHandle(requestParams, SMessage.XM_OPEN_STAT);
    }

    //***************************************************************
    // SPeekStat section
    //***************************************************************

    //***************************************************************
    // SPeekStat:
    //***************************************************************

    public int SPeekStat(int OpenStatResReqID)
    {
        // OpenStatResReqID is the ID returned by an earlier SOpenStat; the peek message gets an ID
        // of its own.
        return OldRequestHandle(OpenStatResReqID, SMessage.XM_PEEK_STAT);
    }

    //***************************************************************
    // SCloseStat section
    //***************************************************************

    //***************************************************************
    // SCloseStat:
    //***************************************************************

    public int SCloseStat(int OpenStatResReqID)
    {
        // Through OldRequestHandle this also removes any delta entry kept for OpenStatResReqID.
        return OldRequestHandle(OpenStatResReqID, SMessage.XM_CLOSE_STAT);
    }


    //***************************************************************
// NewAPIMessageCreate
//***************************************************************
// Auxilliary function for putting different actins in the smsg structure

    private PackedMsg NewAPIMessageCreate(int operationCode, int objectType, String objectID, String objectName, TKVList filterList)
	{
		// Builds the part that new-API requests share: object type and ID, statistic type name,
		// optional packed filter and the sticky tenant values. The caller then adds request IDs
		// and mode values.
		PackedMsg smsg = new  PackedMsg(operationCode);

		smsg.AddIntAttrib(SServer.XAL_OBJECT, objectType);		// Same as for SGetStat
		smsg.AddStringAttrib(SServer.XAS_OBJECT_ID, objectID);	// Same as for SGetStat
		smsg.AddStringAttrib(SServer.XAS_STATTYPE, objectName);

		// If packing the filter throws, the error is logged and the message is still built without
		// the filter, so it is sent unfiltered.
		if(filterList != null)
		try
		{
			smsg.AddBstringAttrib(SServer.XAB_VOID_VALUE, filterList.pack_kv_list());
		}
		catch(Exception e)
		{
            logger.error("NewAPIMessageCreate(): exception", e);
		};

		// Starting at this point we add also to this message Tenant ID and Tenant Password.
		// Also they will be keeped and reused for all consequent requests till they will be changed.
		smsg.AddStringAttrib(SServer.XAS_TENANT_ID, this.nextTenantID);			// These values will be filled in Tenant selection procedure
        smsg.AddStringAttrib(SServer.XAS_TENANT_PASSWORD, this.nextTenantPassword);	// These values will be filled in Tenant selection procedure

		return smsg;
	}

    //***************************************************************
// SLGetStat
//***************************************************************

    public int SLGetStat(int objectType, String objectID, String objectName, TKVList filterList)
	{
		// A one-shot new-API request with no notification mode and no delta tracking. It returns
		// the new ID, or -1 on send failure.
		int nReqID = getNextRequestID();

		PackedMsg smsg = NewAPIMessageCreate(SMessage.XM_NEW_API_GET_STAT, objectType, objectID, objectName, filterList);

		smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);	         // Always nReqID
		smsg.AddIntAttrib(SServer.XAL_USER_REQ_ID, this.nextUserRequestID);	// Set previously in SSetNextUserRequestID()

		int ret = this.MessageSentInt(smsg);

		if(ret == -1)
		{
			nReqID = -1;    // reset new request ID place before
			return(nReqID);
		};

		return(nReqID);
	}

    //***************************************************************
    // SLOpenStat
    //***************************************************************


    public int SLOpenStat(int objectType,
                          String objectID,
                          String objectName,
                          TKVList filterList,
                          int notificationMode,
                          int insensitivityPercentage           )
    {
        // Passes every argument unchanged to SLOpenStatNative.
        return SLOpenStatNative(objectType, objectID, objectName, filterList, notificationMode, insensitivityPercentage);
    }

    public int SLOpenStatNative(int objectType,
                                String objectID,
                                String objectName,
                                TKVList filterList,
                                int notificationMode,
                                int insensitivityPercentage           )
    {
        // Takes a request ID, builds the new-API open message with notification mode and
        // insensitivity percentage, and sends it. It returns the new ID, or -1 on send failure.
        int nReqID = getNextRequestID();

        PackedMsg smsg = NewAPIMessageCreate(SMessage.XM_NEW_API_OPEN_STAT, objectType, objectID, objectName, filterList);

        smsg.AddIntAttrib(SServer.XAL_NOTIFICATION_MODE, notificationMode);
        smsg.AddIntAttrib(SServer.XAL_INSENS_PERCENTAGE, insensitivityPercentage);
        smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);	            // Always nReqID
        smsg.AddIntAttrib(SServer.XAL_USER_REQ_ID, this.nextUserRequestID);	// Set previously in SSetNextUserRequestID()

        // Delta support on the client side
        if ((objectType == SObject.SObjectGroupAgents) || (objectType == SObject.SObjectGroupPlaces))
        {
            SDeltaElem deltaElem = new SDeltaElem();
            deltaElem.oldValue = null;
            deltaLists.put(new Integer(nReqID), deltaElem);

        }

        int ret = this.MessageSentInt(smsg);

        if (ret == -1)
        {
            nReqID = -1;    // reset new request ID place before
            return (nReqID);
        };

        return (nReqID);
    }
	// End SLOpenStat()

	//***************************************************************
	// SGetProfile:
	//***************************************************************

	public int SGetProfile(int ProfileID)	// Returns ID request sent for this profile
	{
		// Sends ProfileID in the long-value attribute under a new request ID; no user request ID
		// and no tenant values are attached.
		int nReqID = getNextRequestID();
		PackedMsg smsg = new PackedMsg(SMessage.XM_GET_PROFILE);

		smsg.AddIntAttrib(SServer.XAL_LONG_VALUE, ProfileID);
		smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);

		int ret = this.MessageSentInt(smsg);

		if(ret == -1)
		{
			nReqID = -1;    // reset new request ID place before
			return(nReqID);
		};

		return(nReqID);
	}

    //********************************************************************************
    // SSetNextUserRequestID:
    //********************************************************************************
    // Set value, which will be passed to the statistics server in UserRequestID param
    // of following SXXXStat() call

    public int SSetNextUserRequestID(int UserRequestID)
    {
        // No range check is made. The value stays in effect for every later request that carries a
        // user request ID until this method is called again.
        this.nextUserRequestID = UserRequestID;
        return 0;
    }
    //********************************************************************************
    // SSetNextTenantProfile:
    //********************************************************************************
    // Save Tenant ID and Tenant password in variables nextTenantID and nextTenantPassword
    // They will be used at creating of each next statistic request message

    public int SSetNextTenantProfile(STenantProfile tProfile)
    {
        // A null tProfile throws NullPointerException; null fields inside it are stored as they
        // are.
        this.nextTenantID = tProfile.tenantID;
        this.nextTenantPassword = tProfile.password;
        return 0;	// Success always at this moment
    }

    //********************************************************************************
    // SSetNextTimeProfile:
    //********************************************************************************
    // Save Time Profile name in the variable CurrentTimeProfileSSUseOnly
    // which will be used at creating of SOpenStat requests

    public int SSetNextTimeProfile(String TimeProfile)
    {
        // Passing null brings back the default profile on the next growing-window SOpenStat.
        CurrentTimeProfileSSUseOnly = TimeProfile;
        return 0;	// Success always at this moment
    }

    //***************************************************************
    // SDataStreamOpen:
    //***************************************************************

    public int SDataStreamOpen(SDataStreamInfo DataStreamInfo)
    {
        // Checks that the stream info, protocol info, protocol name, data source type and data
        // source name are present, and that a unicast stream has a consumer URL; any missing value
        // gives -1 without sending. The ID is taken before these checks, so a rejected call still
        // advances the counter and leaves a gap in the ID sequence.
        int nReqID = getNextRequestID();

        if (DataStreamInfo == null)
        {
            return (-1);
        }
        if (DataStreamInfo.protocolInfo == null)
        {
            return (-1);
        } else
        {
            if (DataStreamInfo.protocolInfo.name == null)
            {
                return (-1);
            } else
            {
                if (DataStreamInfo.protocolInfo.dataSourceType == null)
                {
                    return (-1);
                }
            };
        };
        if (DataStreamInfo.dataSourceName == null)
        {
            return (-1);
        }
        if ((DataStreamInfo.type == SDataStreamType.SDataStreamUnicast) && (DataStreamInfo.dataConsumerURL == null))
        {
            return (-1);
        }

        PackedMsg smsg = new PackedMsg(SMessage.XM_DATASTREAM_OPEN);
        smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);
        smsg.AddIntAttrib(SServer.XAL_USER_REQ_ID, this.nextUserRequestID);	// This will be his values returned by server in notifications
        smsg.AddStringAttrib(SServer.XAS_DS_PROTOCOL_NAME, DataStreamInfo.protocolInfo.name);
        smsg.AddStringAttrib(SServer.XAS_DS_PROTOCOL_DATASOURCE_TYPE, DataStreamInfo.protocolInfo.dataSourceType);
        smsg.AddIntAttrib(SServer.XAL_DS_PROTOCOL_VERSION_MAJOR, DataStreamInfo.protocolInfo.versionMajor);
        smsg.AddIntAttrib(SServer.XAL_DS_PROTOCOL_VERSION_MINOR, DataStreamInfo.protocolInfo.versionMinor);
        // Options are optional. When present they are packed and given a 2-byte length prefix, and
        // a packing error aborts the open with -1.
        if (DataStreamInfo.protocolInfo.options != null)
        {
            try
            {
                byte buffer[] = DataStreamInfo.protocolInfo.options.pack_kv_list();
                smsg.AddBstringAttrib(SServer.XAB_DS_PROTOCOL_OPTIONS, packBytes2BString(buffer));
            }
            catch (Exception e)
            {
                logger.error("SDataStreamOpen(): protocol info init exception", e);
                return (-1);
            }
        }

        smsg.AddIntAttrib(SServer.XAL_DS_DATASTREAM_TYPE, DataStreamInfo.type);
        smsg.AddStringAttrib(SServer.XAS_DS_DATASTREAM_DATASOURCE_NAME, DataStreamInfo.dataSourceName);
        // The consumer URL is sent only for unicast streams, which matches the check above.
        if (DataStreamInfo.type == SDataStreamType.SDataStreamUnicast)
        {
            smsg.AddStringAttrib(SServer.XAS_DS_DATASTREAM_DATACONSUMER_URL, DataStreamInfo.dataConsumerURL);
        }

        int ret = this.MessageSentInt(smsg);

        if (ret == -1)
        {
            nReqID = -1;    // reset new request ID place before
            return (nReqID);
        };

        return (nReqID);    // Return new data stream request ID
    }

    //***************************************************************
    // SDataStreamSend:
    //***************************************************************

    public int SDataStreamSend(int DataStreamItemID, TKVList DataStreamItem)
    {
        // Sends one packed key-value item for the stream identified by DataStreamItemID and
        // returns a new request ID of its own. A null or unpackable item throws inside the try and
        // gives -1 before anything is sent.
        int nReqID = getNextRequestID();
        PackedMsg smsg = new PackedMsg(SMessage.XM_DATASTREAM_SEND);
        smsg.AddIntAttrib(SServer.XAL_REQ_ID, nReqID);
        smsg.AddIntAttrib(SServer.XAL_ASSOC_REQ_ID, DataStreamItemID);

        try
        {
            byte[] dsi = DataStreamItem.pack_kv_list();
            // The 2-byte prefix counts itself, so 65534 data bytes would need a total of 65536,
            // one more than 16 bits can hold. From that size on, when bigKVListsInDataStreams is
            // set, the 4-byte binary form is used instead.
            if (bigKVListsInDataStreams && dsi.length >= (64 * 1024 - 2))
            {
                smsg.AddBinaryAttrib(SServer.XAB_DS_DATA, packBytes2Binary(dsi));
            } else
                smsg.AddBstringAttrib(SServer.XAB_DS_DATA, packBytes2BString(dsi));
        }
        catch(Exception e)
        {
            logger.error("SDataStreamSend(): error sending data", e);
            return(-1);
        };

        if(MessageSentInt(smsg) == -1)
        {
            nReqID = -1;    // reset new request ID place before
            return(nReqID);
        };

		return(nReqID);
	}

	//***************************************************************
	// SDataStreamClose:
	//***************************************************************

	public int SDataStreamClose(int OpenStatResReqID)
	{
		// Closes the stream under a new request ID, with OpenStatResReqID as the associated ID.
		return OldRequestHandle(OpenStatResReqID, SMessage.XM_DATASTREAM_CLOSE);
	}

    /**
     * Throws NullPointerException naming the missing piece. It returns normally when the params
     * and both action masks are present and leaves every other field unchecked.
     */
    public void validateSRequestParams(SRequestParams requestParams) {
        if (requestParams == null) {
            throw new NullPointerException("requestParams is null");
        }
        if (requestParams.MainActionsMask == null) {
            throw new NullPointerException("requestParams.MainActionsMask is null");
        }
        if (requestParams.RelActionsMask == null) {
            throw new NullPointerException("requestParams.RelActionsMask is null");
        }
    }

	/**
	 * also allows to find StatLib object by nServer
	 */
	static class StatLibList {
        /**
         * Every StatLib that is constructed is added here by its constructor and removed again in
         * finalize.
         */
        private WeakList weakList = new WeakList();

        public StatLibList() {
        }

        public void remove(StatLib obj) {
            weakList.remove(obj);
        }

        public void add(StatLib obj) {
            weakList.add(obj);
        }

        public void clear() {
            weakList.clear();
        }

        /**
         * Returns StatLib with specified server.
         */
        public StatLib findObject(int server) {
            // Returns the first listed instance whose nServer equals server, or null if there is
            // none. Instances that share a server number are not told apart.
            Object[] objlist = weakList.list();
            for (int i = 0; i < objlist.length; i++) {
                StatLib lib = (StatLib)objlist[i];
                if (lib.nServer == server) return (lib);
            };
            return (null);
        }
    }
}
