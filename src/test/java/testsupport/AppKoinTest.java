package testsupport;

import androidx.test.core.app.ApplicationProvider;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Tests of the presenters against the stand-in backend with a Koin of their own holding the app's module
 * (appKoin), opened before each test and closed after it; run them with a plain application, as the app's
 * would hold the module already.
 */
public abstract class AppKoinTest extends BackendTest {
    private KoinApplication application;
    private Koin koin;

    @Before
    public void startKoin() {
        application = appKoin(ApplicationProvider.getApplicationContext());
        koin = application.getKoin();
    }

    @After
    public void closeKoin() {
        application.close();
    }

    /** What the module gives for that type, with those definition parameters. */
    protected <T> T get(Class<T> type, Object... parameters) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, () -> new DefinitionParameters(java.util.Arrays.asList(parameters)));
    }
}
