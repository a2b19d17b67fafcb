package com.app.main.map;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalnetia.core.repository.StoreRepository;

import dk.releaze.seveneleven.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** A store's detail (the com.app screen the store search opens) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest extends BackendTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Location refused, the server's first store (loaded as the map loads them) shows its hours, status, address and phone. */
    @Test
    public void showsTheStore() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        io(koin(StoreRepository.class).loadStores());
        Intent open = new Intent(app, StoreDetailActivity.class).putExtra("storeId", 101L).putExtra("storeName", "Central Station");
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open).setup().get();
        detail.onConnected(null); // Play services' part: the location client is connected
        detail.onRequestPermissionsResult(2025, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        View screen = detail.getWindow().getDecorView();
        until(() -> text(screen, R.id.mondayValue).equals("Mon-Fri 06:00-23:00"));
        assertEquals("Sat-Sun 07:00-23:00", text(screen, R.id.tuesdayValue));
        assertEquals("Open", text(screen, R.id.openStatus));
        assertEquals("Station Square 1", text(screen, R.id.storeAddress));
        assertEquals("+4533110101", text(screen, R.id.callValue));
    }
}
