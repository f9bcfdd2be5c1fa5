package de.blinkt.openvpn.core;

import q9.g_2;
import q9.n_2;

/**
 * Stand-in for the OpenVPN service (a device is not rebuilt): connecting keeps the profile and a
 * management object in y, which stops the tunnel.
 */
public class OpenVPNService {
    public String profile;
    /** The management link of the running tunnel. */
    public g_2 y;

    /** Starts a tunnel with the OpenVPN config. */
    public void a(String config) {
        profile = config;
        q9.m_2.connectedProfile = config;
        y = new g_2();
        n_2.active = true;
    }
}
