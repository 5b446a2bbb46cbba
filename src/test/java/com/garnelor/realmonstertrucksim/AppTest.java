/*
 * Robolectric tests that check the generated resource classes and the manifest against the running
 * application. One test maps every R field back to its resource type and entry name and inflates
 * each layout. It then requires each view id to appear in some inflated layout and checks the
 * label and icon. The other test checks the push-message permission is signature-protected and
 * requested.
 */
package com.garnelor.realmonstertrucksim;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyResourceOfRResolvesAndEveryLayoutInflates() throws Exception {
    Resources res = app.getResources();
    List<View> layouts = new ArrayList<>();
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // Fields are static, so a null receiver reads the id.
        int id = f.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(f.getName(), res.getResourceEntryName(id));
        // Inflated without a parent, so each layout stays its own root for the id search below.
        if (type == R.layout.class) layouts.add(LayoutInflater.from(app).inflate(id, null));
      }
    }
    for (Field f : R.id.class.getFields()) {
      int id = f.getInt(null);
      // The field name becomes the failure message, naming any id no layout contains.
      assertTrue(f.getName(), layouts.stream().anyMatch(v -> v.findViewById(id) != null));
    }
    assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
    assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
  }

  @Test
  public void declaresAndRequestsThePushMessagePermission() throws Exception {
    PackageManager pm = app.getPackageManager();
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
  }
}
