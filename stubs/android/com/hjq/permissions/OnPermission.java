// Replacement for the XXPermissions library, which no registry serves: the outcome of a request.
// hasPermission gets the granted permissions (isAll when none was refused); noPermission gets the
// refused ones (quick when one of them is refused for good, so only the settings page can grant it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
