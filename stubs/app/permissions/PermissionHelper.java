package app.permissions;

/** Stand-in: another name of PermissionsDispatcher's PermissionUtils in the decompiled code; see permissions.dispatcher.PermissionUtils. */
public final class PermissionHelper extends permissions.dispatcher.PermissionUtils {
    private PermissionHelper() {
    }
}
