import com.seldetia.statistics.lib.I_Dispatch;
import com.seldetia.statistics.lib.SActionsMask;
import com.seldetia.statistics.lib.SCategory;
import com.seldetia.statistics.lib.SEvent;
import com.seldetia.statistics.lib.SNotificationMode;
import com.seldetia.statistics.lib.SObject;
import com.seldetia.statistics.lib.SProfile;
import com.seldetia.statistics.lib.SRequestParams;
import com.seldetia.statistics.lib.StatLib;

/**
 * Opens the [StatServer] section of sserver.cfg, asks a few statistics of the sample data and prints each SEvent.
 * Run from the project root, while the stand-in server runs: java -cp target/classes example/StatLibExample.java
 */
public class StatLibExample {
    public static void main(String[] args) throws InterruptedException {
        StatLib lib = new StatLib();
        I_Dispatch print = event -> System.out.println(event);
        if (lib.SOpenServer("StatServer", "StatLibExample", 1, print, 0) != 0)
            return;
        Thread.sleep(500);
        System.out.println("Server version: " + lib.versionInfo.version);

        SRequestParams params = new SRequestParams();
        params.objectType = SObject.SObjectAgent;
        params.objectID = "KSippola";
        params.category = SCategory.STotalNumber;
        params.MainActionsMask = new SActionsMask().getBytes();
        params.RelActionsMask = new SActionsMask().getBytes();
        lib.SSetNextUserRequestID(100);
        lib.SGetStat(params);                                   // a one-shot

        params.category = SCategory.STotalTime;
        params.notificationMode = SNotificationMode.SChangesBasedNotification;
        lib.SSetNextUserRequestID(101);
        int subscription = lib.SOpenStat(params);               // a subscription

        lib.SSetNextUserRequestID(102);
        lib.SLGetStat(SObject.SObjectAgent, "KSippola", "Total_Calls", null);  // a stat type
        lib.SGetProfile(SProfile.SPFStatTypes);                 // a profile

        Thread.sleep(1000);
        lib.SCloseStat(subscription);
        Thread.sleep(500);
        lib.SCloseServer();
    }
}
