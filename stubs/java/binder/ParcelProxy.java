package binder;

import android.os.Parcel;
import android.os.RemoteException;

/*
 * Stand-in for the shortened binder proxy base of play-services (not served under this name),
 * written from its caller in app/tasks (WorkTask): obtains a request parcel and sends it.
 */
public interface ParcelProxy {
    Parcel obtainParcel();

    Parcel transact(Parcel data, int code) throws RemoteException;
}
