package workdata;

import androidx.work.impl.model.PreferenceDao;

/**
 * Stand-in for WorkManager's PreferenceDao_Impl (final in the library) under the name the decompiled
 * code uses: getLongValue and insertPreference hand on to the real DAO.
 */
public final class PreferenceDaoImpl {
    private final PreferenceDao dao;

    public PreferenceDaoImpl(PreferenceDao dao) {
        this.dao = dao;
    }

    public Long getLongValue(String key) {
        return dao.getLongValue(key);
    }

    public void insertPreference(Preference preference) {
        dao.insertPreference(preference);
    }
}
