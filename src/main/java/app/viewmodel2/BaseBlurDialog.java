/*
 * Base for data-bound dialog fragments that can blur the host activity behind them. onCreateDialog
 * builds the Dialog on App.currentContext, inflates the subclass layout, gets a view model scoped
 * to this fragment, links it back to the dialog and binds both. When the subclass enables blur, it
 * also starts a BlurController before setupViews runs. The controller is kept in blurrer, and both
 * onDismiss and dismissWithBlur end the blur through it, so the activity is not left blurred after
 * the dialog closes.
 */
package app.viewmodel2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import blur.BlurController;
import blur.DismissListener;

import blurengine.BlurCallback;
import blurengine.BlurEngine;

import studio.raltevio.mafiakiller.App;

public abstract class BaseBlurDialog<T extends ViewDataBinding, V extends BaseViewModel> extends BaseHiltDialogFragment {
    public T binding;
    public BlurController blurrer;
    public View root;
    public V viewModel;

    public abstract boolean allowsCancel();

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    public abstract boolean isBlurEnabled();

    public abstract void onClick(View view);

    public abstract void setupViews();

    public void dismissWithBlur() {
        // blurrer stays null unless isBlurEnabled returned true when the dialog was built, so for
        // plain dialogs this only dismisses.
        BlurController blurController = this.blurrer;
        if (blurController != null) {
            blurController.onBlurringFinish(null);
        }
        dismiss();
    }

    public int getThemeResId() {
        return -1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host context is an AppCompatActivity.
        AppCompatActivity hostActivity = (AppCompatActivity) context;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog;
        // The value -1 from the default getThemeResId means no theme; a subclass returns a theme
        // resource to get the themed constructor.
        if (getThemeResId() != -1) {
            dialog = new Dialog(App.currentContext, getThemeResId());
        } else {
            dialog = new Dialog(App.currentContext);
        }
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        // The view model comes from this fragment's store through the factory in
        // BaseHiltDialogFragment, so it lives as long as the fragment, not the Dialog object.
        BaseViewModel baseViewModel = (BaseViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(getViewModelClass());
        this.viewModel = (V) baseViewModel;
        View view = this.binding.e;
        this.root = view;
        // owner and navigator both point back at this dialog, and are set before the binding
        // receives the view model.
        baseViewModel.owner = this;
        baseViewModel.navigator = this;
        this.binding.s(baseViewModel);
        this.binding.q(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(this.root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
        dialog.getWindow().clearFlags(8);
        setCancelable(allowsCancel());
        if (isBlurEnabled()) {
            // The blur host is App.currentContext, the same activity the Dialog was just created
            // on.
            AppCompatActivity hostActivity = App.currentContext;
            BlurController blurController = new BlurController(hostActivity);
            this.blurrer = blurController;
            blurController.dialog = dialog;
            try {
                BlurEngine blurEngine = blurController.engine;
                // prepare and register run under the engine's lock, so other code that locks the
                // engine cannot run between them.
                synchronized (blurEngine) {
                    blurEngine.prepare();
                    blurEngine.register(hostActivity, new BlurCallback(blurEngine, hostActivity));
                }
                blurController.attach();
                blurController.show();
                dialog.getWindow().clearFlags(2);
            } catch (RuntimeException ignored) {
                blurController.engine.release();
            }
            dialog.setOnDismissListener(new DismissListener(this.blurrer));
            // With blur on, the dialog is shown here, before setupViews and before the show
            // listener is set.
            dialog.show();
        }
        setupViews();
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Final, so every subclass ends the blur before the fragment's own dismiss handling runs.
        BlurController blurController = this.blurrer;
        if (blurController != null) {
            blurController.onBlurringFinish(null);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Runs action on the main thread after the current work (app.tasks.MultiCallback posts range selections this way). */
    public void postAction(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }
}
