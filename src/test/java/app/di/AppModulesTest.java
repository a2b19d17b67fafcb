package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.BackendTest.appKoin;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.MainPresenter;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.DefinitionParameters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's Koin module, as ModuleDefinitions fills it, on the real Koin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // its own Koin: the app's would hold the module already
public class AppModulesTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private KoinApplication application;
    private Koin koin;

    @Before
    public void setUp() {
        application = appKoin(context);
        koin = application.getKoin();
    }

    @After
    public void tearDown() {
        application.close();
        LiquidDatabase.Companion.getDatabase().close();
        LiquidDatabase.Companion.setInstance(null);
    }

    /** Every entry builds an object of its key (the section id some presenters take comes as a parameter, the coupons-for-action presenter's two as two). */
    @Test
    public void everyDefinitionResolvesToItsType() {
        assertEquals(44, AppModules.appModule.b().getDefinitions().size());
        for (BeanDefinition<?> definition : AppModules.appModule.b().getDefinitions()) {
            Class<?> key = JvmClassMappingKt.getJavaClass(definition.getPrimaryType());
            Object value = koin.get(definition.getPrimaryType(), null, () -> new DefinitionParameters(
                    key == CouponsForActionPresenter.class ? Arrays.asList(7L, 8L) : Collections.singletonList(7L)));
            // the client's key is an alias subclass of the OkHttpClient it builds
            Class<?> type = key == qd.w.class ? okhttp3.OkHttpClient.class : key;
            assertTrue(key.getName(), type.isInstance(value));
            if (value instanceof CouponsForActionPresenter) {
                assertEquals(8L, ((CouponsForActionPresenter) value).getActionSection());
            }
        }
    }

    /** Entries passing 1 are singles, those passing 2 factories. */
    @Test
    public void repositoriesAreSharedAndPresentersNew() {
        assertSame(koin.get(JvmClassMappingKt.getKotlinClass(StoreRepository.class), null, null),
                koin.get(JvmClassMappingKt.getKotlinClass(StoreRepository.class), null, null));
        assertNotSame(koin.get(JvmClassMappingKt.getKotlinClass(MainPresenter.class), null, null),
                koin.get(JvmClassMappingKt.getKotlinClass(MainPresenter.class), null, null));
        long singles = AppModules.appModule.b().getDefinitions().stream().filter(d -> d.getKind() == Kind.Single).count();
        assertEquals(13, singles);
    }
}
