package comparators;

import android.location.Location;

import com.app.main.map.StoreSearchActivity;
import com.app.main.rating.reviews.ReviewsNearFragment;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.db.model.Store;

import java.util.Comparator;

/**
 * Nearest first: orders by the distance from the screen's last location. Kind 0: the stores of the
 * store search (StoreSearchActivity); kind 1: the statistics of the reviews near the user
 * (ReviewsNearFragment, which app.observers.ScreenObserver names app.comparators.ReviewsNearComparator).
 * Before a location is known every pair counts as equal, so the order stays; a store without
 * coordinates counts as at 0, 0, as in StoresPresenter.sortingStoreList.
 */
public final class StoreComparator implements Comparator<Object> {
    public final int kind;
    public final Object screen;

    public StoreComparator(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final int compare(Object first, Object second) {
        Location location = kind == 0
                ? ((StoreSearchActivity) screen).lastLocation
                : ((ReviewsNearFragment) screen).getLastLocation();
        if (location == null) {
            return 0;
        }
        return Float.compare(distance(location, first), distance(location, second));
    }

    private float distance(Location location, Object item) {
        double latitude;
        double longitude;
        if (kind == 0) {
            Store store = (Store) item;
            latitude = store.getLatitude() != null ? store.getLatitude() : 0.0;
            longitude = store.getLongitude() != null ? store.getLongitude() : 0.0;
        } else {
            RatingsStatistics statistics = (RatingsStatistics) item;
            latitude = statistics.getLatitude();
            longitude = statistics.getLongitude();
        }
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, results);
        return results[0];
    }
}
