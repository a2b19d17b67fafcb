package appmeasurement;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the measurement service's binder interface (obfuscated in Play services), called
 * members only. measurementservice.MeasurementService is its other name.
 */
public interface MeasurementService extends IInterface {
    void reset() throws RemoteException;

    void setConsent(ConsentSettings settings) throws RemoteException;

    void resetData(measurementservice.RequestInfo request) throws RemoteException;
}
