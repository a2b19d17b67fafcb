package mapview;

/**
 * Stand-in for map listener names of the decompiled code: OnLayoutReadyListener is
 * GoogleMap.OnMapLoadedCallback (g7.a_2.b_2), onMapLoaded as onLayoutReady.
 */
public final class GoogleMapWrapper {
    private GoogleMapWrapper() {
    }

    public interface OnLayoutReadyListener extends g7.a_2.b_2 {
        void onLayoutReady();

        @Override
        default void d() {
            onLayoutReady();
        }
    }
}
