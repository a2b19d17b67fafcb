package h7;

import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;

/**
 * Stand-in for Play services' IUiSettingsDelegate (the remote side of UiSettings) under its
 * obfuscated name, over the real UiSettings. The code calls three members without arguments (R8
 * dropped the constant ones); read here as: Z0 = setMyLocationButtonEnabled(false) (the store maps
 * have their own current-location item), H0 = setMapToolbarEnabled(false), B =
 * setZoomControlsEnabled(true).
 */
public final class e_2 {
    private final UiSettings settings;

    public e_2(UiSettings settings) {
        this.settings = settings;
    }

    public void Z0() throws RemoteException {
        settings.setMyLocationButtonEnabled(false);
    }

    public void H0() throws RemoteException {
        settings.setMapToolbarEnabled(false);
    }

    public void B() throws RemoteException {
        settings.setZoomControlsEnabled(true);
    }
}
