/*
 * Decodes binary current-state payloads into state objects, and rebuilds full state buffers from
 * difference-encoded updates. Each reader takes a shared SBytes cursor and consumes its fields in
 * wire order, passing the cursor down to nested readers for groups, agents, places, DNs and
 * actions. Because every read advances the same cursor, one misread length shifts every later
 * field. The version argument adds optional trailing fields, and target-state snapshots and deltas
 * have their own entry points.
 */
package com.seldetia.statistics.lib;

import Genesys.TLib.TConnectionID;

public
class SObjectImpl
{
  /**
   * Starts reading at offset 2, skipping the first two bytes, then branches on a 16-bit category
   * code. Any category other than the three handled returns null.
   */
  static Object VoidValueCreate(byte[] pRawCurrState, int version)
  {
    SBytes pRawData = new SBytes( pRawCurrState, 2 );

    switch( pRawData.getUShort() )
    {
      // current states snapshot
      case SCategory.SCurrentState:
        return VoidValueCurrStateCreate( pRawData, version );

      // current state reasons snapshot
      case SCategory.SCurrentStateReasons:
        return VoidValueCurrStateReasonsCreate( pRawData );

      // plain user data
      case SServer.HEADER_USER_DATA:
        return pRawData.getUserData();
    }
    return null;
  }

  static Object VoidValueCurrStateCreate(SBytes pRawData,
                                                 int version)
  {
    // Branches on the object type code. RegDN, RoutePoint and Queue share one DN layout, and types
    // with no case, such as Switch or Tenant, return null.
    switch( pRawData.getUShort() )
    {
      // void current state
      case SObject.SObjectAgent:
        return VVCurrStateAgentCreate( pRawData, null, version );

      case SObject.SObjectAgentPlace:
        return VVCurrStatePlaceCreate( pRawData, null, version );

      case SObject.SObjectGroupAgents:
        return VVCurrStateGroupAgentsCreate( pRawData, null, version );

      case SObject.SObjectGroupPlaces:
        return VVCurrStateGroupPlacesCreate( pRawData, null, version );

      case SObject.SObjectGroupQueues:
        return VVCurrStateGroupQueuesCreate( pRawData, null );

      case SObject.SObjectRegDN:
      case SObject.SObjectRoutePoint:
      case SObject.SObjectQueue:
        return VVCurrStateDNCreate( pRawData, null );

      case SObject.SObjectCampaign:
        return VVCurrStateCampaignCreate( pRawData );

      case SObject.SObjectCampaignGroup:
        return VVCurrStateCampaignGroupCreate( pRawData );
    }
    return null;
  }

  /**
   * The layout is a group ID string, a 16-bit status, a 32-bit start time and a 16-bit member
   * count, followed by that many agent records. A zero count leaves agents null rather than an
   * empty array. The method fills pInfo when it is given and creates a new object otherwise.
   */
  static SStateGroupStatus VVCurrStateGroupAgentsCreate(SBytes pRawData,
                                                        SStateGroupStatus pInfo,
                                                        int version)
  {
    if( null == pInfo )
      pInfo = new SStateGroupStatus();

    // id
    pInfo.groupID = pRawData.getString();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // qty
    int nQty = pRawData.getUShort();

    if( 0 != nQty )
    {
      pInfo.agents = new SStateAgentStatus[nQty];

      // map
      for( int nA = 0; nA < nQty; nA++ )
      {
        SStateAgentStatus pA = VVCurrStateAgentCreate( pRawData, null, version );
        pInfo.agents[nA] = pA;
      }
    }
    else
      pInfo.agents = null;
    return pInfo;
  }

  /**
   * Reads the agent ID, status and start time, then a 16-bit flag. When the flag is nonzero, a
   * place record follows and is parsed into this same object, which sets placeID and DNs and
   * replaces status and tmStart with the place's values. The login ID is read afterwards, because
   * the place reader resets loginID to null.
   */
  static SStateAgentStatus VVCurrStateAgentCreate(SBytes pRawData,
                                                  SStateAgentStatus pInfo,
                                                  int version)
  {
    if( pInfo == null )
    {
      pInfo = new SStateAgentStatus();
    }

    pInfo.agentID = pRawData.getString();
    pInfo.placeID = null;
    pInfo.status = pRawData.getUShort();
    pInfo.tmStart = pRawData.getULong();

    if( 0 == pRawData.getUShort() ) // onDNs == false
    {
      pInfo.DNs = null;
    }
    else
    {
      // Passing a non-null pInfo makes the place reader treat this as embedded, so it skips its
      // own version 2 agentID/loginID trailer.
      VVCurrStatePlaceCreate( pRawData, pInfo, version );
    }

    if( version > 0 )
    {
      pInfo.loginID = pRawData.getString();
    }
    else
      pInfo.loginID = null;
    return pInfo;
  }

  /**
   * Reads the place ID, status, start time and a counted list of DN records. A null pInfo marks a
   * standalone place: agentID starts null, and only with version 2 do the agentID and loginID
   * strings follow the DNs. Embedded callers pass their own object and read any agent fields
   * themselves.
   */
  static SStateAgentStatus VVCurrStatePlaceCreate(SBytes pRawData,
                                                  SStateAgentStatus pInfo,
                                                  int version)
  {
    boolean isSingle = false;

    if( pInfo == null )
    {
      isSingle = true;
      pInfo = new SStateAgentStatus();
      pInfo.agentID = null;
    }

    // id
    pInfo.placeID = pRawData.getString();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // agent
    pInfo.loginID = null;

    // map
    int nQty = pRawData.getUShort();

    if( nQty != 0 )
    {
      pInfo.DNs = new SStateDNStatus[nQty];

      for( int nRD = 0; nRD < nQty; nRD++ )
      {
        pInfo.DNs[nRD] = VVCurrStateDNCreate( pRawData, null );
      }
    }
    else
    {
      pInfo.DNs = null;
    }

    if( isSingle && version == 2 )
    {
      pInfo.agentID = pRawData.getString();
      pInfo.loginID = pRawData.getString();
    }
    return pInfo;
  }

  static SStateDNStatus VVCurrStateDNCreate(SBytes pRawData, SStateDNStatus pInfo)
  {
    if( pInfo == null )
    {
      pInfo = new SStateDNStatus();
    }

    // id
    pInfo.dn = pRawData.getString();

    // id
    pInfo.switchID = pRawData.getString();

    // type
    pInfo.type = pRawData.getUShort();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // count
    int nDNActions = pRawData.getUShort();

    if( nDNActions != 0 )
    {
      pInfo.actions = new SStateDNAction[nDNActions];

      for( int nA = 0; nA < nDNActions; nA++ )
      {
        // Java evaluates constructor arguments left to right, so the action code, its start time
        // and its data are read in that wire order.
        SStateDNAction pA = new SStateDNAction( pRawData.getUShort(),
            pRawData.getULong(),
            VVCurrStateActionDataCreate( pRawData ) );
        pInfo.actions[nA] = pA;
      }
    }
    else
      pInfo.actions = null;
    return pInfo;
  }

  /**
   * Only call data is decoded. Any other data type returns null after consuming just the 16-bit
   * type code.
   */
  static Object VVCurrStateActionDataCreate(SBytes pRawData)
  {
    int actionDataType = pRawData.getUShort();

    switch( actionDataType )
    {
      // call data
      case SActionDataType.SCallData:
      {
        SDataCall pData = new SDataCall();
        byte[] id = new byte[8];

        // connection id is sent as two 32-bit values, low byte first
        int id0 = pRawData.getULong();
        // x << 24 >> 24 keeps the low eight bits. For id0 = 0x11223344, the bytes become 0x44,
        // 0x33, 0x22 and 0x11.
        id[0] = ( byte )( id0 << 24 >> 24 );
        id[1] = ( byte )( id0 >> 8 << 24 >> 24 );
        id[2] = ( byte )( id0 >> 16 << 24 >> 24 );
        id[3] = ( byte )( id0 >> 24 );

        int id1 = pRawData.getULong();
        id[4] = ( byte )( id1 << 24 >> 24 );
        id[5] = ( byte )( id1 >> 8 << 24 >> 24 );
        id[6] = ( byte )( id1 >> 16 << 24 >> 24 );
        id[7] = ( byte )( id1 >> 24 );

        pData.connID = new TConnectionID( id, 0 );

        pData.sDNIS = pRawData.getString();
        pData.sANI = pRawData.getString();
        pData.userData = pRawData.getUserData();
        return pData;
      }
    }
    return null;
  }

  /**
   * Has the same header as the agent group, but members are place records created here and passed
   * in. The place reader therefore treats each one as embedded and reads no per-place trailer.
   */
  static SStateGroupStatus VVCurrStateGroupPlacesCreate(SBytes pRawData,
                                           SStateGroupStatus pInfo,
                                           int version)
  {
    if( pInfo == null )
    {
      pInfo = new SStateGroupStatus();
    }

    // id
    pInfo.groupID = pRawData.getString();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // qty
    int nQty = pRawData.getUShort();

    if( 0 != nQty )
    {

      pInfo.agents = new SStateAgentStatus[nQty];

      // map
      for( int nRD = 0; nRD < nQty; nRD++ )
      {
        pInfo.agents[nRD] = new SStateAgentStatus();
        pInfo.agents[nRD].agentID = null;

        VVCurrStatePlaceCreate( pRawData, pInfo.agents[nRD], version );
      }

      // With version 2, the agentID/loginID pairs follow all the places as one block and are
      // matched to places by position.
      if( version == 2 )
      {
        for( int nRD = 0; nRD < nQty; nRD++ )
        {
          pInfo.agents[nRD].agentID = pRawData.getString();
          pInfo.agents[nRD].loginID = pRawData.getString();
        }
      }
    }
    else
      pInfo.agents = null;
    return pInfo;
  }

  /**
   * Reads only the group header and skips the 16-bit member count without reading any members, so
   * agents is always null here.
   */
  static SStateGroupStatus VVCurrStateGroupQueuesCreate(SBytes pRawData,
                                           SStateGroupStatus pInfo)
  {
    if( pInfo == null )
    {
      pInfo = new SStateGroupStatus();
    }

    // id
    pInfo.groupID = pRawData.getString();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // qty
    pRawData.pointer += 2;
    pInfo.agents = null;
    return pInfo;
  }

  /**
   * The layout is an ID string, a 32-bit DBID, a status and a start time, then actions in the DN
   * action form: code, time and action data.
   */
  static SStateCampaignStatus VVCurrStateCampaignCreate(SBytes pRawData)
  {
    SStateCampaignStatus pInfo = new SStateCampaignStatus();
    // id
    pInfo.campaignID = pRawData.getString();

    // dbid
    pInfo.campaignDBID = pRawData.getULong();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // count
    int nCampaignActions = pRawData.getUShort();

    if( nCampaignActions != 0 )
    {
      pInfo.actions = new SStateDNAction[nCampaignActions];

      for( int nA = 0; nA < nCampaignActions; nA++ )
      {
        pInfo.actions[nA] = new SStateDNAction();
        pInfo.actions[nA].action = pRawData.getUShort();
        pInfo.actions[nA].tmStart = pRawData.getULong();
        pInfo.actions[nA].obj = VVCurrStateActionDataCreate( pRawData );
      }
    }
    else
      pInfo.actions = null;
    return pInfo;
  }

  /**
   * Adds a group ID, a group DBID and a 16-bit group type to the campaign layout. The type comes
   * after the start time and before the action count.
   */
  static SStateCampaignGroupStatus VVCurrStateCampaignGroupCreate(SBytes pRawData)
  {
    SStateCampaignGroupStatus pInfo = new SStateCampaignGroupStatus();
    // id
    pInfo.campaignID = pRawData.getString();

    // dbid
    pInfo.campaignDBID = pRawData.getULong();

    // grid
    pInfo.groupID = pRawData.getString();

    // grdbid
    pInfo.groupDBID = pRawData.getULong();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // type
    pInfo.groupType = pRawData.getUShort();

    int nCampaignActions = pRawData.getUShort();

    if( nCampaignActions != 0 )
    {
      pInfo.actions = new SStateDNAction[nCampaignActions];

      for( int nA = 0; nA < nCampaignActions; nA++ )
      {
        pInfo.actions[nA] = new SStateDNAction();
        pInfo.actions[nA].action = pRawData.getUShort();
        pInfo.actions[nA].tmStart = pRawData.getULong();
        pInfo.actions[nA].obj = VVCurrStateActionDataCreate( pRawData );
      }
    }
    else
      pInfo.actions = null;
    return pInfo;
  }

  /**
   * Reason snapshots are decoded only for agents and agent groups; any other type yields null.
   */
  static Object VoidValueCurrStateReasonsCreate(SBytes pRawData)
  {
    switch( pRawData.getUShort() )
    {
      case SObject.SObjectAgent:
        return VVCurrStateReasonsAgentCreate( pRawData, null );
      case SObject.SObjectGroupAgents:
        return VVCurrStateReasonsGroupAgentsCreate( pRawData, null );
    }
    return null;
  }

  /**
   * Each member is read as an agent reasons record and copied into an SStateAgentStatus. The group
   * thus keeps the element type of a plain state snapshot while also carrying reasonsList.
   */
  static SStateGroupStatus VVCurrStateReasonsGroupAgentsCreate(SBytes pRawData,
                                                SStateGroupStatus pInfo)
  {
    if( pInfo == null )
    {
      pInfo = new SStateGroupStatus();
    }

    // id
    pInfo.groupID = pRawData.getString();

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // qty
    int nQty = pRawData.getUShort();

    if( 0 != nQty )
    {
      pInfo.agents = new SStateAgentStatus[nQty];

      // map
      for( int nA = 0; nA < nQty; nA++ )
      {
        SStateAgentReasons pAR = VVCurrStateReasonsAgentCreate( pRawData, null );
        pInfo.agents[nA] = new SStateAgentStatus();

        pInfo.agents[nA].agentID = pAR.agentID;
        pInfo.agents[nA].placeID = pAR.placeID;
        pInfo.agents[nA].status = pAR.status;
        pInfo.agents[nA].tmStart = pAR.tmStart;
        pInfo.agents[nA].loginID = pAR.loginID;
        pInfo.agents[nA].reasonsList = pAR.reasonsList;
      }
    }
    else
      pInfo.agents = null;
    return pInfo;
  }

  /**
   * The layout is agent ID, status, start time, a skipped 16-bit count, the reasons as user data,
   * then the login ID. There is no place part, so placeID is null.
   */
  static SStateAgentReasons VVCurrStateReasonsAgentCreate(SBytes pRawData,
                                             SStateAgentReasons pInfo)
  {
    if( pInfo == null )
    {
      pInfo = new SStateAgentReasons();
    }

    // id
    pInfo.agentID = pRawData.getString();

    pInfo.placeID = null;

    // status
    pInfo.status = pRawData.getUShort();

    // status time
    pInfo.tmStart = pRawData.getULong();

    // qty
    pRawData.pointer += 2;
    pInfo.notUsed = -1;

    // data
    pInfo.reasonsList = pRawData.getUserData();

    // agent
    pInfo.loginID = pRawData.getString();
    return pInfo;
  }

  /**
   * Reads from offset 0, unlike VoidValueCreate: a 16-bit count, then that many target-state
   * records. A zero count leaves targetState null.
   */
  static protected
      SCurrentTargetStateSnapshot ReadCurrentTargetStateSnapshot(byte[] bData,
                                                                     int version)
  {
    SCurrentTargetStateSnapshot pData = new SCurrentTargetStateSnapshot();

    SBytes pRawData = new SBytes( bData, 0 );
    int nQty = pRawData.getUShort();

    // map
    if( 0 != nQty )
    {
      pData.targetState = new SCurrentTargetStateInfo[nQty];

      for( int nA = 0; nA < nQty; nA++ )
        pData.targetState[nA] = ReadCurrentTargetState( pRawData );
    }
    else
      pData.targetState = null;
    return pData;
  }

  /**
   * The layout is a count of request ID pairs followed by exactly one target-state record, which
   * is read even when the count is zero.
   */
  static protected
      SCurrentTargetStateDelta ReadCurrentTargetStateDelta(byte[] bData, int version)
  {
    SCurrentTargetStateDelta pData = new SCurrentTargetStateDelta();

    SBytes pRawData = new SBytes( bData, 0 );
    int nQty = pRawData.getUShort();

    // map
    if( 0 != nQty )
    {
      pData.reqInfo = new SRequestInfo[nQty];

      for( int nA = 0; nA < nQty; nA++ )
      {
        pData.reqInfo[nA] = ReadRequestPair( pRawData );
      }
    }
    else
      pData.reqInfo = null;

    pData.targetState = ReadCurrentTargetState( pRawData );
    return pData;
  }

  /**
   * Reads two 32-bit DBIDs and three ID strings, then counted lists of media capacity entries and
   * DN records, each null when its count is zero. A trailing 32-bit value greater than zero means
   * extension user data follows; otherwise extensions is null.
   */
  static SCurrentTargetStateInfo ReadCurrentTargetState(SBytes pRawData)
  {
    SCurrentTargetStateInfo pInfo = new SCurrentTargetStateInfo();
    int nQty = 0;
    int nQty2 = 0;
    int nA = 0;

    // id
    pInfo.agentDBID = pRawData.getULong();

    // id
    pInfo.placeDBID = pRawData.getULong();

    // id
    pInfo.agentID = pRawData.getString();

    // id
    pInfo.placeID = pRawData.getString();

    // id
    pInfo.loginID = pRawData.getString();

    // mediaCap qty
    nQty = pRawData.getUShort();

    if( nQty != 0 )
    {
      pInfo.mediaCapacity = new SMediaCapacityInfo[nQty];

      // map
      for( nA = 0; nA < nQty; nA++ )
      {
        pInfo.mediaCapacity[nA] = ReadMediaCapacityInfo( pRawData );
      }
    }

    else
      pInfo.mediaCapacity = null;

    // DN qty
    nQty2 = pRawData.getUShort();

    if( nQty2 != 0 )
    {
      pInfo.DNs = new SStateDNStatus[nQty2];

      // map
      for( nA = 0; nA < nQty2; nA++ )
      {
        pInfo.DNs[nA] = VVCurrStateDNCreate( pRawData, null );
      }
    }
    else
      pInfo.DNs = null;

    // data
    if( pRawData.getULong() > 0 )
      pInfo.extensions = pRawData.getUserData();
    else
      pInfo.extensions = null;
    return pInfo;
  }

  /**
   * The layout is fixed: a media type string followed by four 32-bit values.
   */
  static SMediaCapacityInfo ReadMediaCapacityInfo(SBytes pRawData)
  {
    SMediaCapacityInfo pInfo = new SMediaCapacityInfo();
    // media type
    pInfo.mediaType = pRawData.getString();

    // interactions
    pInfo.currentInteractions = pRawData.getULong();

    pInfo.maxInteractions = pRawData.getULong();

    pInfo.currentMargin = pRawData.getULong();

    pInfo.tmServer = pRawData.getULong();
    return pInfo;
  }

  static SRequestInfo ReadRequestPair(SBytes pRawData)
  {
    SRequestInfo pInfo = new SRequestInfo();

    pInfo.reqID = pRawData.getULong();
    pInfo.userReqID = pRawData.getULong();
    return pInfo;
  }

  /**
   * Each operator record holds a destination, a source, a 16-bit length and a one-byte operator.
   * Destination and source are 32 bits wide in big mode and 16 bits otherwise. Each operator
   * writes nLength bytes at nDestination of a fresh zeroed buffer of the new size, so bytes that
   * no operator covers stay zero.
   */
  static byte[] DiffUnpacker(byte[] pOldState, byte[] pNewState)
  {
    SBytes pData = new SBytes( pNewState, 0 );

    // a zero short size means the real size follows as a 32-bit value
    int nNewStateSize = pData.getUShort();
    int nOperators = pData.getUShort();
    int bBig = 0;

    if( nNewStateSize == 0 )
    {
      bBig = 1;
      nNewStateSize = pData.getULong();
    }

    byte[] pState = new byte[nNewStateSize];

    // 'C' copies from the old state, otherwise from the delta data after the operators
    if( bBig == 1 )
    {
      // Delta data starts right after the operator table, at 11 bytes per operator (4 + 4 + 2 +
      // 1). The start is computed before the loop because reading operators advances pointer. For
      // 2 operators after the 8-byte big header, delta data begins at 8 + 22 = 30.
      int nDeltaPointer = pData.pointer + 11 * nOperators;

      for( int nA = 0; nA < nOperators; nA++ )
      {
        int nDestination = pData.getULong();
        int nSource = pData.getULong();
        int nLength = pData.getUShort();

        if( pData.getChar() == 'C' )
          bytesCopy( pState, nDestination, pOldState, nSource, nLength );
        else
          bytesCopy( pState, nDestination, pNewState, nDeltaPointer + nSource, nLength );
      }
    }

    else
    {
      // Small operators are 7 bytes (2 + 2 + 2 + 1). With 3 operators after the 4-byte header, the
      // table ends at 25, so a non-'C' operator with source 5 copies from pNewState[30].
      int nDeltaPointer = pData.pointer + 7 * nOperators;

      for( int nA = 0; nA < nOperators; nA++ )
      {
        int nDestination = pData.getUShort();
        int nSource = pData.getUShort();
        int nLength = pData.getUShort();

        if( pData.getChar() == 'C' )
          bytesCopy( pState, nDestination, pOldState, nSource, nLength );
        else
          bytesCopy( pState, nDestination, pNewState, nDeltaPointer + nSource, nLength );
      }
    }

    return pState;
  }

  /**
   * Copies byte by byte. Any exception, such as an index past either array, is caught and ends the
   * copy, leaving bytes already written in place and the rest of dest unchanged.
   */
  static void bytesCopy(byte[] dest, int dstOff, byte[] src, int srcOff, int length)
  {
    try
    {
      for( int i = 0; i < length; i++ )
        dest[dstOff + i] = src[srcOff + i];
    } catch( Exception ex )
    {
    }
  }
}
