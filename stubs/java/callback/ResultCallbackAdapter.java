package callback;

import androidx.activity.result.ActivityResultCallback;

import app.functions.OneArgFunction;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Hands an activity result to a function. */
public final class ResultCallbackAdapter implements ActivityResultCallback {
    public final OneArgFunction handler;

    public ResultCallbackAdapter(OneArgFunction handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityResult(Object result) {
        handler.invoke(result);
    }
}
