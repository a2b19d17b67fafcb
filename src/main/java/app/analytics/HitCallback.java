/*
 * Remote-callable interface for dispatching a hit's parameter map, a long, a string and entries.
 */
package app.analytics;

import android.os.IInterface;

import java.util.List;
import java.util.Map;

public interface HitCallback extends IInterface {
    void dispatchHit(Map map, long j, String str, List<HitEntry> list) throws android.os.RemoteException;
}
