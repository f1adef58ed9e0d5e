// Stand-in for rebus.permissionutils (not served): the two storage permissions the code asks for.
package rebus.permissionutils;

import android.Manifest;

public enum PermissionEnum {
  READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
  WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

  private final String permission;

  PermissionEnum(String permission) {
    this.permission = permission;
  }

  public String getPermission() {
    return permission;
  }
}
