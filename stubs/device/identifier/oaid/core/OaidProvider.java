// Stand-in for the OAID provider under device.identifier.oaid (device-only, not served). No vendor
// OAID service exists on this device, so a request fails instead of inventing an id.
package device.identifier.oaid.core;

import android.app.Application;
import android.content.Context;

public class OaidProvider {
    private OaidProvider() {
    }

    public static void register(Application application) {
    }

    public static void requestOaid(Context context, OaidListener listener) {
        listener.onOaidFailed(new UnsupportedOperationException("no OAID service on this device"));
    }
}
