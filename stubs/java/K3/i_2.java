package K3;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

/*
 * Stand-in for play-services' Rpc response wait (shortened, written from its caller
 * app/background/TaskRunnable kind 11): ends the wait with an error; true when this call ended it.
 */
public class i_2 {
    public final TaskCompletionSource<Object> response = new TaskCompletionSource<>();

    public boolean b(IOException error) {
        return response.trySetException(error);
    }
}
