// Stand-in for rebus.permissionutils (not served): asks through the platform's own permission request.
package rebus.permissionutils;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class PermissionManager {
  private static final int REQUEST_CODE = 100;
  private final Context context;
  private final List<String> permissions = new ArrayList<>();
  private boolean askAgain;

  private PermissionManager(Context context) {
    this.context = context;
  }

  public static PermissionManager with(Context context) {
    return new PermissionManager(context);
  }

  public PermissionManager permission(PermissionEnum... permissions) {
    for (PermissionEnum permission : permissions) {
      this.permissions.add(permission.getPermission());
    }
    return this;
  }

  public PermissionManager askagain(boolean askAgain) {
    this.askAgain = askAgain;
    return this;
  }

  /**
   * Requests the permissions that are not granted yet from the context's activity. Without askagain,
   * a permission the user has already refused is not asked for again.
   */
  public void ask() {
    Activity activity = (Activity) context;
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (activity.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED
          && (askAgain || !activity.shouldShowRequestPermissionRationale(permission))) {
        missing.add(permission);
      }
    }
    if (!missing.isEmpty()) {
      activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }
  }
}
