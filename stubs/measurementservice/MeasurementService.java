package measurementservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the measurement service's binder interface (obfuscated in Play services), called
 * members only.
 */
public interface MeasurementService extends IInterface {
    void resetData(RequestInfo request) throws RemoteException;
}
