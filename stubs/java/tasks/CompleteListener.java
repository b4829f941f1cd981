package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/*
 * Stand-in for play-services' OnCompleteListener under the name app/messaging uses.
 */
public interface CompleteListener extends OnCompleteListener {
}
