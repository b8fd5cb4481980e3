// Stand-in for AfterPermissionGranted of easypermissions (pub.devrel:easypermissions; the served
// 3.0.0 needs AndroidX): marks a no-argument method that EasyPermissions runs again once the
// request with this code is fully granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
