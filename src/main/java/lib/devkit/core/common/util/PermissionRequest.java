package lib.devkit.core.common.util;

/**
 * Handed to a rationale dialog: proceed asks for the permissions again, cancel gives up.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
