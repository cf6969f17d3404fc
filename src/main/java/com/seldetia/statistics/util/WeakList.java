/*
 * Holds objects through weak references in a growable array, so entries vanish once the garbage
 * collector reclaims their objects. Most operations first drain a ReferenceQueue shared by every
 * instance, nulling any slot whose reference was enqueued. add reuses null or cleared slots before
 * growing the array, and contains, list and remove skip empty slots.
 */
package com.seldetia.statistics.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public class WeakList 
{

    /**
     * Allocated on the first add and set back to null by clear; a slot may be null or hold a
     * reference whose referent is already gone.
     */
    private Reference [] table;
    
    // this queue is shared by all instances of the class
    private static ReferenceQueue queue = new ReferenceQueue();
    
    /**
     * Size of the first table; after that the table grows one slot at a time.
     */
    public static final int INITIAL_SIZE = 2; 

    public WeakList()
    {
    }
    
    /**
     * Reuses the first null or cleared slot, and copies into a table one slot longer only when
     * every slot is live. For example, a third add to the full two-slot table yields three slots.
     * Duplicates are not checked, so the same object added twice takes two slots.
     */
    public void add(Object obj)
    {
        if( obj == null)
            throw new NullPointerException( "Argument 'obj' is null");
    
        if( table != null)
        {
            // Draining first turns enqueued slots into nulls that the scan below can reuse.
            processQueue();
            for( int i = 0; i < table.length; i++)
            {
                if( table[i] == null || table[i].get() == null)
                {
                    table[i] = new WeakReference( obj, queue);
                    return;
                }
            }

            Reference [] newTable = new Reference[ table.length + 1];
            System.arraycopy( table, 0, newTable, 0, table.length);
            newTable[ table.length] = new WeakReference( obj, queue);
            table = newTable;
        }
        else
        {
            table = new Reference[ INITIAL_SIZE];
            table[0] = new WeakReference( obj, queue);
        }
    }

    /**
     * Drops the whole table, so the next add starts again from a two-slot array; the queue is
     * still drained of any enqueued references.
     */
    public void clear()
    {
        if( table != null)
        {
            for( int i = 0; i < table.length; i++)
                table[i] = null;
            table = null;
        }
        processQueue();
    }

    /**
     * Compares by identity, so an equal but distinct object is not found.
     */
    public boolean contains( Object obj)
    {
        if( table == null)
            return false;

        processQueue();
        for( int i = 0; i < table.length; i++)
        {
            Reference ref = table[i];
            if( ref != null && ref.get() == obj)
                return true;
        }

        return false;
    }

    /**
     * The counter advances only for a live referent, so a cleared slot's null is overwritten by
     * the next live one. Slots [a, cleared, b] fill the buffer as [a, b, null], and then [a, b] is
     * copied out.
     */
    public Object [] list()
    {
        if( table == null)
            return new Object[0];

        processQueue();

        Object [] tmpHolder = new Object[ table.length];
        int counter = 0;
        for( int i = 0; i < table.length; i++)
        {
            Reference ref = table[i];

            if( ref != null)
            {
                tmpHolder[counter] = ref.get();
                if( tmpHolder[counter] != null)
                    counter++;
            }
        }

        if( counter == 0)
            return new Object[0];

        // When every slot was live, the buffer itself is returned without copying.
        if( counter == tmpHolder.length)
            return tmpHolder;
        
        Object [] ret = new Object[ counter];
        System.arraycopy( tmpHolder, 0, ret, 0, counter);
        return ret;
    }

    /**
     * Builds its arrays with the given component type through reflection, so the result can be
     * cast to that array type. Storing an object of another type throws ArrayStoreException.
     */
    public Object [] list( Class type)
    {
        if( table == null)
            return (Object[])Array.newInstance( type, 0);

        processQueue();

        Object [] tmpHolder = (Object[])Array.newInstance( type, table.length);
        int counter = 0;
        for( int i = 0; i < table.length; i++)
        {
            Reference ref = table[i];

            if( ref != null)
            {
                tmpHolder[counter] = ref.get();
                if( tmpHolder[counter] != null)
                    counter++;
            }
        }

        if( counter == 0)
            return (Object[])Array.newInstance( type, 0);

        if( counter == tmpHolder.length)
            return tmpHolder;
        
        Object [] ret = (Object[])Array.newInstance( type, counter);
        System.arraycopy( tmpHolder, 0, ret, 0, counter);
        return ret;
    }
 
    
    /**
     * Lists two Integers, then drops every strong reference, requests collection and lists again;
     * what the later lists print depends on when the collector actually runs.
     */
    public static void main( String []args)
    {
        try
        {
            Integer i1 = new Integer(1);
            Integer i2 = new Integer(2);
            WeakList vect = new WeakList();
            vect.add( i1);
            vect.add( i2);
            Integer [] ctxes = (Integer [])vect.list( Integer.class);
            for( int i = 0; i < ctxes.length; i++)
            {
                System.out.println( ctxes[i]);
                ctxes[i] = null;
            }
            i1 = i2 = null;
            Runtime.getRuntime().gc();
            ctxes = (Integer [])vect.list( Integer.class);
            for( int i = 0; i < ctxes.length; i++)
            {
                System.out.println( ctxes[i]);
                ctxes[i] = null;
            }
            Runtime.getRuntime().gc();
            ctxes = (Integer [])vect.list( Integer.class);
            for( int i = 0; i < ctxes.length; i++)
                System.out.println( ctxes[i]);
        }
        catch( Exception e)
        {
            System.out.println( e);
            e.printStackTrace();
        }
    }

    // empties the slots whose referents have been collected
    private void processQueue()
    {
        // Polls without blocking until the queue is empty; each polled reference is matched by
        // identity and only its first slot is nulled.
        Reference ref = queue.poll();
        while( ref != null)
        {
            // The table can be null after clear while references are still queued.
            if( table != null)
            {
                for( int i = 0; i < table.length; i++)
                {
                    if( table[i] == ref)
                    {
                        table[i] = null;
                        break;
                    }
                }
            }
            ref = queue.poll();
        }
    }

    /**
     * Nulls only the first slot holding obj by identity and returns obj, or returns null when it
     * is absent. The table never shrinks.
     */
    public Object remove(Object obj)
    {
        if( obj == null)
            throw new NullPointerException( "Argument 'obj' is null");

        if( table == null)
            return null;
      
        processQueue();
        for( int i = 0; i < table.length; i++)
        {
            Reference ref = table[i];
            if( ref != null && ref.get() == obj)
            {
                table[i] = null;
                return obj;
            }
        }

        return null;
    }
    
}
