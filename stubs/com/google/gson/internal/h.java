package com.google.gson.internal;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for an R8-merged class of the decompiled code (not Gson's): static members of several
 * libraries under one obfuscated name. Each member hands on to the function it stands for: l =
 * Long.compare, C = CollectionsKt.getLastIndex, K = listOf, Z = CollectionsKt.throwIndexOverflow,
 * i and x = the code PermissionsDispatcher generates for the fragments' location request (the
 * permissions, and "request them, or with them held call the fragment's requestLocation").
 * J = listOf(element); the app's formatting helpers, in com.zalnetia.core.utils.UiHelpers: D = a
 * store's open status, E = a driving time, z and A = a distance (A as written in a country), M = a
 * receipt amount, m = a store's metadata. c/B (Koin) belong to the DI layer.
 */
public final class h {
    /** The location permission the generated dispatcher asks for. */
    public static final String[] i = {"android.permission.ACCESS_FINE_LOCATION"};
    /** The generated dispatcher's request code (the fragments check for 0). */
    private static final int REQUEST_LOCATION = 0;

    private h() {
    }

    /** Koin's androidContext() on a definition's scope (org.koin.android.ext.koin.ModuleExtKt) */
    public static android.content.Context c(xe.b_2 scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope.a);
    }

    /** Koin's getKoin() on an Android component (org.koin.android.ext.android.ComponentCallbackExtKt) */
    public static oe.a_2 B(android.content.ComponentCallbacks component) {
        return new oe.a_2(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component));
    }

    /** The country-code provider singleton; b() is the calling codes listed first. */
    public static CountryCodes y() {
        return CountryCodes.INSTANCE;
    }

    /** The calling codes a country list puts first: RegistrationPresenter's firstCodes. */
    public static final class CountryCodes {
        static final CountryCodes INSTANCE = new CountryCodes();

        public List<String> b() {
            return com.zalnetia.core.screens.registration.RegistrationPresenter.Companion.getFirstCodes();
        }
    }

    /** Long.compare */
    public static int l(long first, long second) {
        return Long.compare(first, second);
    }

    public static int C(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> K(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void Z() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** requestLocationWithPermissionCheck as PermissionsDispatcher generates it. */
    public static void x(Fragment target) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target.requireContext(), i)) {
            try {
                Method method = target.getClass().getDeclaredMethod("requestLocation");
                method.setAccessible(true);
                method.invoke(target);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        } else {
            target.requestPermissions(i, REQUEST_LOCATION);
        }
    }

    /** listOf(element) */
    public static <T> List<T> J(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The store's metadata entries from the JSON the server gives. */
    public static List<com.zalnetia.core.db.model.StoreMetadata> m(String json) {
        return com.zalnetia.core.utils.UiHelpers.storeMetadata(json);
    }

    public static String D(com.zalnetia.core.db.model.Store store) {
        return com.zalnetia.core.utils.UiHelpers.openStatus(store);
    }

    public static String E(long seconds) {
        return com.zalnetia.core.utils.UiHelpers.durationText(seconds);
    }

    public static String z(long meters) {
        return com.zalnetia.core.utils.UiHelpers.distanceText(meters);
    }

    public static String A(long meters, String displayCountry) {
        return com.zalnetia.core.utils.UiHelpers.distanceText(meters, displayCountry);
    }

    public static String M(Double price) {
        return com.zalnetia.core.utils.UiHelpers.receiptPrice(price);
    }
}
