package app.model;

import java.io.Serializable;

/**
 * One VPN server of the list.
 */
public class ServerInfo implements Serializable {
    public String hostName;
    public String ip;
    public long score;
    public int ping;
    public long speed;
    public String countryName;
    public String countryCode;
    /** The OpenVPN config, Base64. */
    public String configData;
    /** 0 to 3, from the server's measurements. */
    public int quality;
    public String city;
    public int additional;
}
