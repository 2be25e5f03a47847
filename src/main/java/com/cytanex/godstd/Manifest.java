package com.cytanex.godstd;

/** Explains application's important data to the APK tools.
 *
 */
public final class Manifest {

    /**
     * Names carry the package prefix, keeping this permission specific to this app.
     */
    public static final class permission {
        /** Permission for receiving cloud-to-device messages. */
        public static final String C2D_MESSAGE = "com.cytanex.godstd.permission.C2D_MESSAGE";
    }
}
