/*
 * Takes the result of a last-known-location request and, when the device has a fix, asks the
 * registration store picker's presenter for the stores nearest that point.
 */
package location;

import android.location.Location;

import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

/** The store picker's last known location: the stores are listed nearest first from it. */
public final class StoreLocationListener implements OnSuccessListener<Location> {
    public final RegistrationStoresFragment fragment;

    public StoreLocationListener(RegistrationStoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Location location) {
        // A null location means no fix is known, so no lookup is made.
        if (location != null) {
            fragment.getPresenter().getClosest(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
