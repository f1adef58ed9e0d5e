// Stand-in for rebus.permissionutils (not served): checks through the platform's own permission call.
package rebus.permissionutils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
  private PermissionUtils() {}

  /** True when every one of the permissions is granted. */
  public static boolean isGranted(Context context, PermissionEnum... permissions) {
    for (PermissionEnum permission : permissions) {
      if (context.checkSelfPermission(permission.getPermission()) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
