package pa;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings by its real name (the body is pa.g_2). */
public class FirebaseRemoteConfigSettings extends g_2 {
    public FirebaseRemoteConfigSettings(g_2.a_2 builder) {
        super(builder);
    }

    public static class Builder extends g_2.a_2 {
    }
}
