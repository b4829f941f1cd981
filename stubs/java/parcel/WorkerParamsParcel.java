package parcel;

/*
 * Stand-in for WorkManager multiprocess's ParcelableRemoteWorkRequest (worker class name and parameters).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class WorkerParamsParcel implements android.os.Parcelable {
    public final String workerClassName;
    public final Object params;

    public WorkerParamsParcel(String workerClassName, Object params) {
        this.workerClassName = workerClassName;
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(workerClassName);
    }
}
