// Stand-in for the OAID provider under device.identifier.oaid (device-only, not served): the result of an OAID request.
package device.identifier.oaid.core;

public interface OaidListener {
    void onOaidReceived(String oaid);

    void onOaidFailed(Exception e);
}
