package app.model;

import android.os.RemoteException;

/** Stand-in for the ad loader builder of the ad SDK. */
public class p_2 extends y1_2 {
    public p_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void B3(mg listener) throws RemoteException {
        nativeListener = listener;
    }

    public void d2(ht2 listener) throws RemoteException {
        adListener = listener;
    }

    public x1_2 b() throws RemoteException {
        return new x1_2(this);
    }
}
