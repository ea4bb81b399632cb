/*
 * Replaces the emulator-detection library that MyBaseApp reaches as emulatordetect.EmulatorDetector
 * and emulatorcheck.EmulatorChecker (not served by any registry): tells from the build properties
 * whether the app runs on an Android emulator.
 */
package emulatordetect;

import android.content.Context;
import android.os.Build;

public class EmulatorDetector {

    public interface Callback {
        /** The check has finished. */
        void onChecked();

        void onResult(boolean isEmulator);
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || product.contains("sdk_gphone") || product.contains("google_sdk") || product.contains("emulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static void check(Context context, Callback callback) {
        boolean emulator = isEmulator(context);
        callback.onChecked();
        callback.onResult(emulator);
    }
}
