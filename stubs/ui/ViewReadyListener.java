package ui;

/** Stand-in: GoogleMap.OnMapLoadedCallback (g7.a_2.b_2) under a renamed name, onMapLoaded as onViewReady. */
public interface ViewReadyListener extends g7.a_2.b_2 {
    void onViewReady();

    @Override
    default void d() {
        onViewReady();
    }
}
