/*
 * Groups one permission name string as a constant in a nested holder class.
 */
package ti.modules.titanium.ui;

/**
 * Android manifest permission names.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.app.permission.C2D_MESSAGE";
    }
}
