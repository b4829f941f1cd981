package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelProxy;

/*
 * Stand-in for the shortened install-referrer service proxy of play-services (not served), written
 * from its caller in app/tasks (WorkTask): sends the parcel to the bound service.
 */
public class A_2 extends C_2 implements ParcelProxy {
    public IBinder remote;

    @Override
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    @Override
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
